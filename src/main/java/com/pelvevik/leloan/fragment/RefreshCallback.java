/*
 * Callback a screen uses to report whether a refresh succeeded or failed.
 */
package com.pelvevik.leloan.fragment;

public interface RefreshCallback {
    void onRefreshSuccess();

    void onRefreshError();
}
