package com.pelvevik.leloan.util;

/**
 * Posted for network failures. It calls onNetworkFailure, not onError.
 */
class FailureRunnable implements Runnable {

    final OkHttpCallback owner;

    FailureRunnable(OkHttpCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.callback.onNetworkFailure();
    }
}
