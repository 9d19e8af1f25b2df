/*
 * Responds to a pull-to-refresh on the Sanbiao product list by posting the fragment's refresh to
 * run one second later on a Handler for the current thread.
 */
package com.pelvevik.leloan.fragment;

import android.os.Handler;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;

class SanbiaoRefreshListener extends PtrDefaultHandler {
    final ProductSanbiaoFragment fragment;

    SanbiaoRefreshListener(ProductSanbiaoFragment productSanbiaoFragment) {
        this.fragment = productSanbiaoFragment;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        new Handler().postDelayed(new SanbiaoRefreshTask(this), 1000);
    }
}
