package com.pelvevik.leloan.util;

/**
 * onFailure and onSuccess end a download; onSuccess receives the file path.
 */
public interface DownloadListener {
    void onStart();

    void onFailure(String errorMessage);

    void onSuccess(String destination);
}
