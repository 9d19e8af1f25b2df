/*
 * Scroll listener that logs the vertical offset j and the top block's height. It turns off
 * scrolling of LebaoliDetailActivity's CustomScrollView only when j equals that height.
 */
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
        AppLogger.log("LebaoliDetailActivity", "y = " + j);
        AppLogger.log("LebaoliDetailActivity", "mLlTop.getHeight() = " + activity.mLlTop.getHeight());
        // Exact match: with mLlTop 480 high, a j of 480 disables scrolling, while 479 or 481
        // enables it again.
        if (j == activity.mLlTop.getHeight())
            activity.mScrollView.setCanScroll(false);
        else
            activity.mScrollView.setCanScroll(true);
    }
}
