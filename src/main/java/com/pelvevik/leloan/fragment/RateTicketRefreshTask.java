/*
 * Runs the delayed step of a pull-to-refresh by resetting paging on the fragment reached through
 * the handler.
 */
package com.pelvevik.leloan.fragment;

class RateTicketRefreshTask implements Runnable {
    final RateTicketRefreshHandler handler;

    RateTicketRefreshTask(RateTicketRefreshHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.fragment.resetPaging();
    }
}
