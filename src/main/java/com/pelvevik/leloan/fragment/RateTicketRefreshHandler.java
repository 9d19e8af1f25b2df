/*
 * Reacts to a pull-to-refresh on the fragment's PtrFrameLayout by scheduling a
 * RateTicketRefreshTask, which resets the fragment's paging one second later.
 */
package com.pelvevik.leloan.fragment;

import android.os.Handler;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;

class RateTicketRefreshHandler extends PtrDefaultHandler {
    final BonusRateTicketFragment fragment;

    RateTicketRefreshHandler(BonusRateTicketFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // A new Handler binds to the calling thread's looper, so the task runs on that thread
        // after 1000 ms.
        new Handler().postDelayed(new RateTicketRefreshTask(this), 1000);
    }
}
