/*
 * Hashes a string with MD5 into 32 uppercase hex characters.
 */
package com.pelvevik.leloan.util;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5摘要类
 */
public class Md5Util {

    /**
     * 对字符串加密(Hex编码的MD5哈希值)
     *
     * @return 16进制大写字符串
     */
    public static String md5(String input) {
        String result = null;

        try {
            // Sign 1 keeps the number positive; toString(16) drops leading zeros, so the loop pads
            // back to 32 characters.
            result = new BigInteger(1, digest(input.getBytes())).toString(16);

            while (result.length() < 32) result = "0" + result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // On failure the method calls itself again with the same input.
        return result != null ? result.toUpperCase() : md5(input);
    }

    /**
     * 获取给定字节数组的摘要
     *
     * @param data 需要加密的字节数组
     * @return MD5摘要
     * @throws NoSuchAlgorithmException
     */
    private static byte[] digest(byte[] data) throws NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("MD5");
        digest.update(data);
        return digest.digest();
    }
}
