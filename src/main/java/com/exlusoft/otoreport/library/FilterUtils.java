package com.exlusoft.otoreport.library;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Menu filtering and the backend call.
 */
public class FilterUtils {
    private static final String[] FIELDS = {"idmem", "regid", "aksi", "data1", "data2", "jenis", "data3", "cid", "lac", "mcc", "mnc"};

    /**
     * True when the item is non-empty and the filter, a list such as "|a|b|", holds "|item|".
     */
    public static boolean matches(String item, String filter) {
        return !item.isEmpty() && filter.contains("|" + item + "|");
    }

    /**
     * True for the text of a JSON object or array.
     */
    public boolean isJson(String text) {
        try {
            new JSONObject(text);
            return true;
        } catch (Exception notObject) {
            try {
                new JSONArray(text);
                return true;
            } catch (Exception notArray) {
                return false;
            }
        }
    }

    /**
     * Posts the eleven values as a form to the backend named by setting, and returns its JSON
     * reply, or null when the call or the reply fails.
     */
    public JSONObject sendRequest(String idmem, String regId, String action, String data1, String data2, String type,
                                  String data3, String cid, String lac, String mcc, String mnc) {
        String[] values = {idmem, regId, action, data1, data2, type, data3, cid, lac, mcc, mnc};
        StringBuilder form = new StringBuilder();
        try {
            for (int i = 0; i < FIELDS.length; i++) {
                form.append(i == 0 ? "" : "&").append(FIELDS[i]).append('=')
                        .append(URLEncoder.encode(values[i] == null ? "" : values[i], "UTF-8"));
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(setting.serverUrl).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream reply = new ByteArrayOutputStream();
                in.transferTo(reply);
                return new JSONObject(reply.toString("UTF-8"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
