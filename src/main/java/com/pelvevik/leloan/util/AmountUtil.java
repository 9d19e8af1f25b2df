package com.pelvevik.leloan.util;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.Charset;
import java.security.SecureRandom;

/**
 * Reversible encoding of the values kept in preferences and intent extras, and random digits.
 */
public class AmountUtil {

    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * Encodes the user id before it is stored; decrypt gives it back.
     */
    public static String encrypt(String text) {
        // Null and "" both give "", so a null id comes back from decrypt as "", not null.
        if (TextUtils.isEmpty(text)) return "";
        // NO_WRAP keeps the result on one line; decrypt must decode with the same flag.
        return Base64.encodeToString(text.getBytes(UTF8), Base64.NO_WRAP);
    }

    /**
     * Decodes what encrypt stored; an empty or unreadable value gives "".
     */
    public static String decrypt(String text) {
        if (TextUtils.isEmpty(text)) return "";
        try {
            return new String(Base64.decode(text, Base64.NO_WRAP), UTF8);
        } catch (IllegalArgumentException e) {
            return "";
        }
    }

    /**
     * Encodes a pay password before it is put into an Intent; encryptPassword reverses it.
     */
    public static String convert(String password) {
        return encrypt(password);
    }

    /**
     * Takes the output of convert and returns its decoded text.
     */
    public static String encryptPassword(String converted) {
        return decrypt(converted);
    }

    /**
     * Each character is a digit 0-9, and leading zeros are kept: n = 4 can give "0371". n = 0
     * gives "", and a negative n throws from the StringBuilder.
     */
    public static String randomDigits(int n) {
        StringBuilder sb = new StringBuilder(n);
        for (int i = 0; i < n; i++) {
            sb.append(RANDOM.nextInt(10));
        }
        return sb.toString();
    }
}
