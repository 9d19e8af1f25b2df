/*
 * Runnable posted by the Sanbiao invest refresh listener; when it runs, it calls refresh on that
 * listener's fragment.
 */
package com.pelvevik.leloan.fragment;

class SanbiaoInvestRefreshTask implements Runnable {
    final SanbiaoInvestRefreshListener listener;

    SanbiaoInvestRefreshTask(SanbiaoInvestRefreshListener sanbiaoInvestRefreshListener) {
        this.listener = sanbiaoInvestRefreshListener;
    }

    @Override
    public void run() {
        this.listener.fragment.refresh();
    }
}
