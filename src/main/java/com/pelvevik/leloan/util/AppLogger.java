/*
 * Log sink whose log method discards both tag and message.
 */
package com.pelvevik.leloan.util;

public class AppLogger {

    public static void log(String tag, String message) {
    }
}
