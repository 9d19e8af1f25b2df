/*
 * On pull-to-refresh, schedules the Sanbiao invest fragment's refresh to run one second later
 * through a Handler on the current thread's looper, instead of refreshing at once.
 */
package com.pelvevik.leloan.fragment;

import android.os.Handler;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;

class SanbiaoInvestRefreshListener extends PtrDefaultHandler {
    final SanbiaoInvestFragment fragment;

    SanbiaoInvestRefreshListener(SanbiaoInvestFragment sanbiaoInvestFragment) {
        this.fragment = sanbiaoInvestFragment;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        new Handler().postDelayed(new SanbiaoInvestRefreshTask(this), 1000);
    }
}
