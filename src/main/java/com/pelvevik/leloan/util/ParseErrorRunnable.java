/*
 * Main-thread task that reports a fixed parse-failure message through onError.
 */
package com.pelvevik.leloan.util;

class ParseErrorRunnable implements Runnable {

    final OkHttpCallback owner;

    ParseErrorRunnable(OkHttpCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.callback.onError("数据解析失败");
    }
}
