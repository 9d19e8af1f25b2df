/*
 * Delayed task created by the Lejihua refresh listener; when it runs, it calls reload on the
 * listener's fragment.
 */
package com.pelvevik.leloan.fragment;

class LejihuaRefreshTask implements Runnable {
    final LejihuaRefreshListener listener;

    LejihuaRefreshTask(LejihuaRefreshListener lejihuaRefreshListener) {
        this.listener = lejihuaRefreshListener;
    }

    @Override
    public void run() {
        this.listener.fragment.reload();
    }
}
