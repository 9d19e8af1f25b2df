/*
 * Starts a pull-to-refresh by posting a LecunbaoInvestRefreshRunnable with a 1000 ms delay to the
 * Looper of the thread that calls onRefreshBegin. The runnable then calls resetAndLoad on the
 * fragment.
 */
package com.pelvevik.leloan.fragment;

import android.os.Handler;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

class LecunbaoInvestRefreshHandler extends PtrDefaultHandler {
    final LecunbaoInvestFragment fragment;

    LecunbaoInvestRefreshHandler(LecunbaoInvestFragment lecunbaoInvestFragment) {
        fragment = lecunbaoInvestFragment;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
        (new Handler()).postDelayed(new LecunbaoInvestRefreshRunnable(this), 1000L);
    }
}
