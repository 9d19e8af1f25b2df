/*
 * Calls loadMore on BonusRedBaoFragment when its list is scrolled to the last row.
 */
package com.pelvevik.leloan.fragment;

import android.widget.AbsListView;

class RedBaoScrollListener implements AbsListView.OnScrollListener {
    final BonusRedBaoFragment fragment;

    RedBaoScrollListener(BonusRedBaoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The last row must be visible in a list longer than one screen. For example, 30 rows with
        // 22 to 29 shown give 22 plus 8 equals 30, so the check passes.
        if (totalItemCount > 0 && firstVisibleItem + visibleItemCount == totalItemCount
                && visibleItemCount != totalItemCount) {
            // No load starts while the fragment reports a refresh or a load-more in progress.
            if (!fragment.isRefreshing && !fragment.isLoadingMore) {
                fragment.loadMore();
            }
        }
    }
}
