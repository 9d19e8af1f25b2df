/*
 * Main-thread task posted by OkHttpCallback for a non-2xx response; it logs the response with the
 * request tag and reports a fixed server-error message through onError.
 */
package com.pelvevik.leloan.util;

import okhttp3.Response;

class HttpErrorRunnable implements Runnable {

    final OkHttpCallback owner;

    final Response response;

    HttpErrorRunnable(OkHttpCallback owner, Response response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public void run() {
        AppLogger.log("OkHttpApi", owner.tag + ": " + ": Unexpected code " + response);
        owner.callback.onError("服务器错误");
    }
}
