/*
 * Starts a Lecunbao reload when the user pulls to refresh; the reload is posted to run one second
 * later on a Handler bound to the calling thread's looper.
 */
package com.pelvevik.leloan.fragment;

import android.os.Handler;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;

class LecunbaoRefreshListener extends PtrDefaultHandler {
    final ProductLecunbaoFragment fragment;

    LecunbaoRefreshListener(ProductLecunbaoFragment productLecunbaoFragment) {
        this.fragment = productLecunbaoFragment;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        new Handler().postDelayed(new LecunbaoRefreshTask(this), 1000);
    }
}
