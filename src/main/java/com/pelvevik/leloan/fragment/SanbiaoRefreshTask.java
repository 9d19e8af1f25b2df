/*
 * Delayed task that, once the Handler runs it, calls refresh on the Sanbiao product fragment held
 * by its listener.
 */
package com.pelvevik.leloan.fragment;

class SanbiaoRefreshTask implements Runnable {
    final SanbiaoRefreshListener listener;

    SanbiaoRefreshTask(SanbiaoRefreshListener sanbiaoRefreshListener) {
        this.listener = sanbiaoRefreshListener;
    }

    @Override
    public void run() {
        this.listener.fragment.refresh();
    }
}
