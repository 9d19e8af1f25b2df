/*
 * Asks the Sanbiao invest fragment for its next page once the list has been scrolled to its end.
 */
package com.pelvevik.leloan.fragment;

import android.widget.AbsListView;

class SanbiaoInvestScrollListener implements AbsListView.OnScrollListener {
    final SanbiaoInvestFragment fragment;

    SanbiaoInvestScrollListener(SanbiaoInvestFragment sanbiaoInvestFragment) {
        this.fragment = sanbiaoInvestFragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Fires only when the last row is visible (for example, first 10 plus 5 visible equals 15
        // total), the list is longer than one screen, and neither isEnd nor isLoadingMore is set.
        if (totalItemCount > 0 && firstVisibleItem + visibleItemCount == totalItemCount && visibleItemCount != totalItemCount && !this.fragment.isEnd && !this.fragment.isLoadingMore) {
            this.fragment.loadNextPage();
        }
    }
}
