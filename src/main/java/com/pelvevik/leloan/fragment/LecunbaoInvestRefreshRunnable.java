/*
 * Runs after the refresh handler's delay and reaches the fragment through the handler's field to
 * call resetAndLoad.
 */
package com.pelvevik.leloan.fragment;

class LecunbaoInvestRefreshRunnable
    implements Runnable {
    final LecunbaoInvestRefreshHandler handler;

    LecunbaoInvestRefreshRunnable(LecunbaoInvestRefreshHandler lecunbaoInvestRefreshHandler) {
        handler = lecunbaoInvestRefreshHandler;
    }

    @Override
    public void run() {
        handler.fragment.resetAndLoad();
    }
}
