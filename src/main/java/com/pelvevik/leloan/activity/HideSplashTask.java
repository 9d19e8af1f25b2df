/*
 * Runnable that hides HomeActivity's splash image and only then calls its initData.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

class HideSplashTask implements Runnable {
    final HomeActivity activity;

    HideSplashTask(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.mIvSplash.setVisibility(View.GONE);
        activity.initData();
    }
}
