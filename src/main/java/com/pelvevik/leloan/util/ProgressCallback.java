/*
 * Reports progress out of total, with done marking completion.
 */
package com.pelvevik.leloan.util;

public interface ProgressCallback {
    void onProgress(long progress, long total, boolean done);
}
