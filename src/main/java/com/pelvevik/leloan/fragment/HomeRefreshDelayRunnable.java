/*
 * Delayed task posted by HomePullRefreshListener that runs the home fragment's data refresh.
 */
package com.pelvevik.leloan.fragment;

class HomeRefreshDelayRunnable implements Runnable {

    final HomePullRefreshListener owner;

    HomeRefreshDelayRunnable(HomePullRefreshListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.fragment.refreshData();
    }
}
