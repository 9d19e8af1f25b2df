/*
 * Starts paging in UserOperateActivity from list scroll events and ignores scroll-state changes.
 */
package com.pelvevik.leloan.activity;

import android.widget.AbsListView;

class UserOperateScrollListener implements AbsListView.OnScrollListener {

    final UserOperateActivity activity;

    UserOperateScrollListener(UserOperateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Load the next page once the end of a list longer than the screen is reached
        if (totalItemCount > 0
                && (firstVisibleItem + visibleItemCount == totalItemCount)
                && (visibleItemCount != totalItemCount)
                && !activity.noMoreData
                && !activity.loadingMore) {
            // All five checks must pass. For example, with 20 items and rows 12 to 19 visible,
            // 12+8=20 and 8≠20, so loadMore runs unless noMoreData or loadingMore is set. A list
            // that fits on one screen never pages.
            activity.loadMore();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

}
