package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the app's backend, which is not part of this project: a small HTTP server on
 * loopback that answers the app's form posts from its own data file (data.json in its folder) and
 * serves the banner images in gambar/. Replies carry "0001" (code: "00" ok, "04" unknown member),
 * "0101" (payload) and "1001" (count). Titles and messages of dialogs go out AES-encrypted the way
 * the app's AesLib decrypts them. Run: java backend.BackendServer [port] [folder].
 */
public class BackendServer {
    static final int PAGE = 5;
    private final JSONObject data;
    private final Path folder;
    private final HttpServer server;

    public BackendServer(int port, Path folder) throws Exception {
        this.folder = folder;
        this.data = new JSONObject(Files.readString(folder.resolve("data.json")));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws Exception {
        new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 18765, Path.of(args.length > 1 ? args[1] : "stubs/backend"));
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/gambar/")) {
                send(exchange, "image/png", Files.readAllBytes(folder.resolve("gambar").resolve(Path.of(path).getFileName())));
                return;
            }
            Map<String, String> form = new HashMap<>();
            for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                String[] kv = pair.split("=", 2);
                form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
            String host = "http://" + exchange.getLocalAddress().getHostString() + ":" + exchange.getLocalAddress().getPort();
            send(exchange, "application/json", reply(form, host).toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    JSONObject reply(Map<String, String> form, String host) throws Exception {
        String action = form.getOrDefault("aksi", "");
        JSONObject update = data.optJSONObject("update");
        if (action.equals("sldr2") && update != null) {
            return new JSONObject().put("0101", encrypt(update.getString("title")))
                    .put("0102", encrypt(update.getString("message"))).put("0103", encrypt(update.getString("button")));
        }
        String idmem = form.getOrDefault("idmem", "");
        JSONObject member = data.getJSONObject("members").optJSONObject(idmem);
        if (member == null) {
            return new JSONObject().put("0001", "04").put("0101", encrypt("Sesi berakhir"))
                    .put("0102", encrypt("Akun " + idmem + " tidak dikenal. Silakan masuk lagi."));
        }
        JSONObject ok = new JSONObject().put("0001", "00");
        switch (action) {
            case "profil":
                return ok.put("0101", member).put("1001", 1);
            case "sldr2":
                JSONArray banners = new JSONArray();
                JSONArray all = data.getJSONArray("banners");
                for (int i = 0; i < all.length(); i++) {
                    JSONObject banner = all.getJSONObject(i);
                    if (banner.getString("type").equals(form.get("jenis"))) {
                        banners.put(new JSONObject().put("gambar", host + "/gambar/" + banner.getString("image"))
                                .put("jenis", banner.getString("jenis")).put("linkweb", banner.getString("link")));
                    }
                }
                return ok.put("0101", banners).put("1001", banners.length());
            case "pesan":
            case "downline":
                JSONArray rows = data.getJSONObject(action).optJSONArray(idmem);
                rows = rows == null ? new JSONArray() : rows;
                int start = Integer.parseInt(form.getOrDefault("data1", "0"));
                JSONArray page = new JSONArray();
                for (int i = start; i < Math.min(rows.length(), start + PAGE); i++) {
                    page.put(rows.get(i));
                }
                return ok.put("0101", page).put("1001", rows.length());
            default:
                return new JSONObject().put("0001", "99");
        }
    }

    /** Base64 of a random 16-byte IV and the AES-CBC cipher text under SHA-256 of the app's key. */
    static String encrypt(String text) throws Exception {
        byte[] key = MessageDigest.getInstance("SHA-256").digest("app.home.backend".getBytes(StandardCharsets.UTF_8));
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        byte[] sealed = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
        byte[] out = new byte[16 + sealed.length];
        System.arraycopy(iv, 0, out, 0, 16);
        System.arraycopy(sealed, 0, out, 16, sealed.length);
        return Base64.getEncoder().encodeToString(out);
    }
}
