/*
 * Encrypts text to Base64 and decrypts it back with a DES key passed as a string. encode and
 * decode share one cipher setup, so both sides need the same key string. Any failure yields an
 * empty string instead of an exception.
 */
package com.prinolix.qrcode.shandong.tengzhou.utils;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES (ECB, PKCS5) with the key's first 8 bytes; cipher text as Base64.
 */
public class DESUtils {

    public static String encode(String src, String key) {
        try {
            byte[] out = cipher(Cipher.ENCRYPT_MODE, key).doFinal(src.getBytes(StandardCharsets.UTF_8));
            return android.util.Base64.encodeToString(out, android.util.Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }

    public static String decode(String src, String key) {
        try {
            // The input is decoded with NO_WRAP, the same flag encode writes with.
            byte[] out = cipher(Cipher.DECRYPT_MODE, key).doFinal(android.util.Base64.decode(src, android.util.Base64.NO_WRAP));
            return new String(out, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    private static Cipher cipher(int mode, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        // DESKeySpec uses only the first 8 bytes of the key's UTF-8 form. A key shorter than 8
        // bytes throws, and the caller then returns an empty string.
        cipher.init(mode, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(key.getBytes(StandardCharsets.UTF_8))));
        return cipher;
    }
}
