/*
 * Builds the MD5 signature sent with vivo trade requests from the request parameters and the app
 * key.
 */
package com.garrino.game.mypay.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

/**
 * vivo's request signature: the non-empty parameters but signature and signMethod, sorted by name
 * as name=value joined with "&", then "&" and md5(appKey); the md5 of that is the signature.
 */
public class VivoSignUtils {

    public static String getVivoSign(Map<String, String> params, String appKey) {
        StringBuilder sb = new StringBuilder();
        // A TreeMap sorts keys in natural String order, so the caller's map order never changes
        // the signature; a null key throws here.
        for (Map.Entry<String, String> e : new TreeMap<String, String>(params).entrySet()) {
            String key = e.getKey();
            String value = e.getValue();
            if (value == null || value.isEmpty() || key.equals("signature") || key.equals("signMethod")) {
                continue;
            }
            sb.append(key).append('=').append(value).append('&');
        }
        // The loop's trailing & separates the last pair from the hashed key; with no kept
        // parameter the input is md5(appKey) alone.
        sb.append(md5(appKey));
        return md5(sb.toString());
    }

    private static String md5(String s) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // %02x keeps each byte's leading zero, so the result is 32 lowercase hex
                // characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this only wraps the checked exception.
            throw new IllegalStateException(e);
        }
    }
}
