/*
 * Main-thread task that hands a parsed, successful response to onSuccess.
 */
package com.pelvevik.leloan.util;

import com.pelvevik.leloan.model.BaseResponse;

class SuccessRunnable implements Runnable {

    final OkHttpCallback owner;

    final BaseResponse response;

    SuccessRunnable(OkHttpCallback owner, BaseResponse response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public void run() {
        // owner is a raw OkHttpCallback, so a response of the wrong class fails as a
        // ClassCastException when onSuccess is entered and is reported as a parse failure instead.
        try {
            owner.callback.onSuccess(response);
        } catch (ClassCastException e) {
            owner.callback.onError("数据解析失败");
        }
    }
}
