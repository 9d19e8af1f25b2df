/*
 * Runnable posted after a pull-to-refresh; it reaches the fragment through its listener and calls
 * reload on it.
 */
package com.pelvevik.leloan.fragment;

class LecunbaoRefreshTask implements Runnable {
    final LecunbaoRefreshListener listener;

    LecunbaoRefreshTask(LecunbaoRefreshListener lecunbaoRefreshListener) {
        this.listener = lecunbaoRefreshListener;
    }

    @Override
    public void run() {
        this.listener.fragment.reload();
    }
}
