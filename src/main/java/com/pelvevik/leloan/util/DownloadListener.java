package com.pelvevik.leloan.util;

/**
 * onNetworkFailure, onFailure and onSuccess end a download; onSuccess receives the file path.
 */
public interface DownloadListener {
    void onNetworkFailure();

    void onFailure(String errorMessage);

    void onSuccess(String destination);
}
