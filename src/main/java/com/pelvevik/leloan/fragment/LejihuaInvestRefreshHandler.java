/*
 * Starts a pull-to-refresh by posting a LejihuaInvestRefreshRunnable with a 1000 ms delay to the
 * Looper of the thread that calls onRefreshBegin. The runnable then calls resetAndLoad.
 */
package com.pelvevik.leloan.fragment;

import android.os.Handler;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

class LejihuaInvestRefreshHandler extends PtrDefaultHandler {
    final LejihuaInvestFragment fragment;

    LejihuaInvestRefreshHandler(LejihuaInvestFragment lejihuaInvestFragment) {
        fragment = lejihuaInvestFragment;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
        (new Handler()).postDelayed(new LejihuaInvestRefreshRunnable(this), 1000L);
    }
}
