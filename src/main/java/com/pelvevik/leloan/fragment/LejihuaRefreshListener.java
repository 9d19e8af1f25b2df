/*
 * On pull-to-refresh, posts a Lejihua reload to run one second later through a new Handler on the
 * current thread's looper, instead of reloading immediately.
 */
package com.pelvevik.leloan.fragment;

import android.os.Handler;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;

class LejihuaRefreshListener extends PtrDefaultHandler {
    final ProductLejihuaFragment fragment;

    LejihuaRefreshListener(ProductLejihuaFragment productLejihuaFragment) {
        this.fragment = productLejihuaFragment;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        new Handler().postDelayed(new LejihuaRefreshTask(this), 1000);
    }
}
