/*
 * Starts a pull-to-refresh by posting a ProductLebaoliRefreshRunnable with a 1000 ms delay to the
 * Looper of the calling thread. The runnable then calls refresh on the fragment.
 */
package com.pelvevik.leloan.fragment;

import android.os.Handler;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

class ProductLebaoliRefreshHandler extends PtrDefaultHandler {
    final ProductLebaoliFragment fragment;

    ProductLebaoliRefreshHandler(ProductLebaoliFragment productLebaoliFragment) {
        fragment = productLebaoliFragment;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
        (new Handler()).postDelayed(new ProductLebaoliRefreshRunnable(this), 1000L);
    }
}
