/*
 * Loads the next page once the last row is visible and the list is longer than the screen. For
 * example, 20 rows with first visible 14 and 6 visible gives 14 + 6 = 20, which loads unless
 * hasMore or isLoadingMore is set.
 */
package com.pelvevik.leloan.fragment;

import android.widget.AbsListView;

class LejihuaInvestScrollListener
    implements android.widget.AbsListView.OnScrollListener {
    final LejihuaInvestFragment fragment;

    LejihuaInvestScrollListener(LejihuaInvestFragment lejihuaInvestFragment) {
        fragment = lejihuaInvestFragment;
    }

    @Override
    public void onScroll(AbsListView absListView, int i, int j, int k) {
        if (k > 0 && i + j == k && j != k && !fragment.hasMore && !fragment.isLoadingMore) {
            fragment.loadNextPage();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {
    }
}
