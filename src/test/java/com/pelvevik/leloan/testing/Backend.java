package com.pelvevik.leloan.testing;

import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import com.pelvevik.leloan.util.DebouncedClickListener;
import com.pelvevik.leloan.util.okhttp.OkHttpApi;

import java.lang.reflect.Field;

import backend.LendingBackend;
import okhttp3.OkHttpClient;

import org.robolectric.shadows.ShadowPausedLooper;
import butterknife.internal.DebouncingOnClickListener;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the stand-in backend once and points the JVM's HTTP proxy at it, so that the app's
 * requests to http://api.example/ reach it; runs the main looper until a callback has answered.
 * Each start also ends the requests that an earlier test left running, drops what they posted,
 * forgets the local-broadcast receivers of earlier tests' screens, and reopens the click
 * debouncers, whose static flags outlive a test whose posted reset was dropped.
 */
public final class Backend {

    private static LendingBackend server, own;

    private Backend() {}

    public static synchronized void start() {
        // The shared backend starts once per JVM and stays up across tests. Port 0 lets it pick a
        // free port.
        if (server == null) {
            server = LendingBackend.start(0);
        }
        // OkHttp's default proxy selection reads these properties, so every plain http request
        // goes to the backend.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        OkHttpClient client = OkHttpApi.getOkHttpClient();
        if (client != null) {
            // Cancelled calls may still be finishing. This waits up to five seconds, so their
            // callbacks do not land in this test.
            client.dispatcher().cancelAll();
            long end = System.currentTimeMillis() + 5000;
            while (client.dispatcher().runningCallsCount() > 0 && System.currentTimeMillis() < end) {
                Thread.yield();
            }
            // Pooled connections still lead to the proxy of the last start. Evicting them makes
            // the next request follow the current port.
            client.connectionPool().evictAll();
        }
        // This drops the main-looper work that earlier tests posted.
        ShadowPausedLooper.resetLoopers();
        try {
            Field enabled = DebouncedClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            Field again = DebouncingOnClickListener.class.getDeclaredField("ENABLE_AGAIN");
            again.setAccessible(true);
            ((Runnable) again.get(null)).run();
            Field broadcasts = LocalBroadcastManager.class.getDeclaredField("mInstance");
            broadcasts.setAccessible(true);
            // With the singleton cleared, the next getInstance builds a manager with no receivers
            // from earlier tests.
            broadcasts.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts a backend of the test's own, which the app reaches until the next start(): for a state other tests must not see. */
    public static synchronized LendingBackend startOwn() {
        start();
        if (own != null) {
            // Only one own backend runs at a time; the previous one is stopped.
            own.stop();
        }
        own = LendingBackend.start(0);
        System.setProperty("http.proxyPort", String.valueOf(own.port()));
        return own;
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
            // Idling delivers callbacks that OkHttp's threads posted. The sleep gives those
            // threads time to answer.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // The interrupt flag is kept, and the wait returns without the condition having
                // been met.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
