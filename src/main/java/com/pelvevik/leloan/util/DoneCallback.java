/*
 * Callback with a single no-argument completion notice, onDone.
 */
package com.pelvevik.leloan.util;

public interface DoneCallback {
    void onDone();
}
