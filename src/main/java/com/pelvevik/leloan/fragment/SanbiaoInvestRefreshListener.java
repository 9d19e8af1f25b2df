package com.pelvevik.leloan.fragment;

import android.os.Handler;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.c;

/**
 * A pull-to-refresh handler that calls refresh after a one-second delay.
 */
class SanbiaoInvestRefreshListener extends c {
    final SanbiaoInvestFragment fragment;

    SanbiaoInvestRefreshListener(SanbiaoInvestFragment sanbiaoInvestFragment) {
        this.fragment = sanbiaoInvestFragment;
    }

    @Override
    public void a(PtrFrameLayout frame) {
        new Handler().postDelayed(new SanbiaoInvestRefreshTask(this), 1000);
    }
}
