package com.pelvevik.leloan.activity;

import com.pelvevik.leloan.util.AppLogger;
import com.pelvevik.leloan.view.CustomScrollView;
import com.pelvevik.leloan.view.ScrollListener;

class LebaoliDetailScrollListener implements ScrollListener {
    final LebaoliDetailActivity activity;

    LebaoliDetailScrollListener(LebaoliDetailActivity lebaoliDetailActivity) {
        activity = lebaoliDetailActivity;
    }

    @Override
    public void onScrollChanged(CustomScrollView scrollView, int i, int j, int k, int l) {
        AppLogger.log("LebaoliDetailActivity", (new StringBuilder()).append("y = ").append(j).toString());
        AppLogger.log("LebaoliDetailActivity", (new StringBuilder()).append("mLlTop.getHeight() = ").append(activity.mLlTop.getHeight()).toString());
        // Outer scrolling turns off only when the scroll position equals mLlTop's height exactly;
        // any other position, including past it, turns scrolling back on.
        if (j == activity.mLlTop.getHeight())
            activity.mScrollView.setCanScroll(false);
        else
            activity.mScrollView.setCanScroll(true);
    }
}
