package com.pelvevik.leloan.testing;

import android.os.Looper;

import backend.LendingBackend;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the stand-in backend once and points the JVM's HTTP proxy at it, so that the app's
 * requests to http://api.example/ reach it; runs the main looper until a callback has answered.
 */
public final class Backend {

    private static LendingBackend server;

    private Backend() {}

    public static synchronized void start() {
        if (server == null) {
            server = LendingBackend.start(0);
        }
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
    }

    public interface Condition {
        boolean met();
    }

    /** Runs posted main-looper work until the condition holds, for at most ten seconds. */
    public static void await(Condition condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.met()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no answer from the backend in time");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
