/*
 * Runs once the refresh handler's delay has passed and calls resetAndLoad on the fragment held by
 * that handler.
 */
package com.pelvevik.leloan.fragment;

class LejihuaInvestRefreshRunnable
    implements Runnable {
    final LejihuaInvestRefreshHandler handler;

    LejihuaInvestRefreshRunnable(LejihuaInvestRefreshHandler lejihuaInvestRefreshHandler) {
        handler = lejihuaInvestRefreshHandler;
    }

    @Override
    public void run() {
        handler.fragment.resetAndLoad();
    }
}
