package com.pelvevik.leloan.util;

/**
 * Posted for network failures. It calls onStart, not onError.
 */
class FailureRunnable implements Runnable {

    final OkHttpCallback owner;

    FailureRunnable(OkHttpCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.callback.onStart();
    }
}
