/*
 * Pull handler for the Lebaoli invest list. A pull waits one second on a new Handler, then a
 * LebaoliInvestRefreshRunnable calls the fragment's reload.
 */
package com.pelvevik.leloan.fragment;

import android.os.Handler;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

class LebaoliInvestPullListener extends PtrDefaultHandler {

    final LebaoliInvestFragment fragment;

    LebaoliInvestPullListener(LebaoliInvestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
        new Handler().postDelayed(new LebaoliInvestRefreshRunnable(this), 1000);
    }
}
