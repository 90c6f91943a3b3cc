package com.exlusoft.otoreport.library;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decrypts the backend's encrypted fields: Base64 of a 16-byte IV followed by AES-CBC
 * (PKCS5 padding) cipher text, under the SHA-256 of the key. An empty key means the app's key.
 */
public class AesLib {
    static final String DEFAULT_KEY = "app.home.backend";

    public byte[] decrypt(String text, String key) throws Exception {
        byte[] data = Base64.decode(text, Base64.DEFAULT);
        byte[] secret = MessageDigest.getInstance("SHA-256")
                .digest((key.isEmpty() ? DEFAULT_KEY : key).getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(secret, "AES"), new IvParameterSpec(Arrays.copyOf(data, 16)));
        return cipher.doFinal(data, 16, data.length - 16);
    }
}
