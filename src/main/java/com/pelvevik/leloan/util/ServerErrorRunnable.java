/*
 * Main-thread task for a parsed response whose isSuccessful is false; it passes errorMsg to
 * onError.
 */
package com.pelvevik.leloan.util;

import com.pelvevik.leloan.model.BaseResponse;

class ServerErrorRunnable implements Runnable {

    final OkHttpCallback owner;

    final BaseResponse response;

    ServerErrorRunnable(OkHttpCallback owner, BaseResponse response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public void run() {
        // Appending "" turns a null errorMsg into the text "null" instead of passing null.
        owner.callback.onError(response.errorMsg + "");
    }
}
