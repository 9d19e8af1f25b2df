/*
 * Locks the detail scroll view exactly when the vertical offset equals the top layout's height and
 * unlocks it at any other offset. Both values are logged on each scroll change.
 */
package com.pelvevik.leloan.activity;

import com.pelvevik.leloan.util.AppLogger;
import com.pelvevik.leloan.view.CustomScrollView;
import com.pelvevik.leloan.view.ScrollListener;

class ZhaiquanScrollListener implements ScrollListener {
    final ZhaiquanDetailActivity activity;

    ZhaiquanScrollListener(ZhaiquanDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollChanged(CustomScrollView scrollView, int left, int top, int oldLeft, int oldTop) {
        AppLogger.log("ZhaiquanDetailActivity", "y = " + top);
        AppLogger.log("ZhaiquanDetailActivity", "mLlTop.getHeight() = " + activity.mLlTop.getHeight());

        // For example, with a top layout 400 high, an offset of 400 disables scrolling, while 399
        // or 401 enables it.
        if (top != activity.mLlTop.getHeight()) {
            activity.mScrollView.setCanScroll(true);
        } else {
            activity.mScrollView.setCanScroll(false);
        }
    }
}
