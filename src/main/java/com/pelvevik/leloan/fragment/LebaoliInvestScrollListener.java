/*
 * Starts load-more paging for the Lebaoli invest list when the user scrolls to its end.
 */
package com.pelvevik.leloan.fragment;

import android.widget.AbsListView;

class LebaoliInvestScrollListener implements AbsListView.OnScrollListener {

    final LebaoliInvestFragment fragment;

    LebaoliInvestScrollListener(LebaoliInvestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        // The end only counts when the list is longer than the screen. For example, 10 of 10 rows
        // all visible never loads a page, while rows 12 to 19 of 20 do.
        if (totalItemCount>0&&firstVisibleItem + visibleItemCount == totalItemCount && visibleItemCount != totalItemCount) {//判断是否到底部
            if (!fragment.noMoreData && !fragment.loadingMore) {//不在加载并且不是最后一页才能加载
                fragment.loadNextPage();
            }
        }
    }
}
