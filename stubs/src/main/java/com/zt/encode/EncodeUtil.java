// Stand-in for com.zt.encode.EncodeUtil: builds a unique ad order id from a timestamp.
package com.zt.encode;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public final class EncodeUtil {
    private static final SecureRandom RANDOM = new SecureRandom();

    private EncodeUtil() {
    }

    /** 32 hex digits: MD5 of the timestamp, a nano clock and a random number. */
    public static String getOrderId(String timestamp) {
        String seed = timestamp + ":" + System.nanoTime() + ":" + RANDOM.nextLong();
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(seed.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(32);
            for (byte b : d) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
