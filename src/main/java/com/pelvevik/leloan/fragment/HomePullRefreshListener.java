/*
 * Pull handler for the home screen, built on ViewPagerPullHandler with the given pager. A pull
 * waits one second on a new Handler, then asks the fragment to refresh all its data.
 */
package com.pelvevik.leloan.fragment;

import android.os.Handler;
import android.support.v4.view.ViewPager;

import com.pelvevik.leloan.view.ViewPagerPullHandler;

import in.srain.cube.views.ptr.PtrFrameLayout;

class HomePullRefreshListener extends ViewPagerPullHandler {

    final HomeFragment fragment;

    HomePullRefreshListener(HomeFragment fragment, ViewPager viewPager) {
        super(viewPager);
        this.fragment = fragment;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
        new Handler().postDelayed(new HomeRefreshDelayRunnable(this), 1000);
    }
}
