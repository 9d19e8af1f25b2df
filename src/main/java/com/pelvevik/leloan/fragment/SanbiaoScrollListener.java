/*
 * Requests the next Sanbiao product page when the list has been scrolled to its last row.
 */
package com.pelvevik.leloan.fragment;

import android.widget.AbsListView;

class SanbiaoScrollListener implements AbsListView.OnScrollListener {
    final ProductSanbiaoFragment fragment;

    SanbiaoScrollListener(ProductSanbiaoFragment productSanbiaoFragment) {
        this.fragment = productSanbiaoFragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Nothing is triggered while all rows fit on screen (visible equals total) or while
        // endReached or loadingMore is set, which prevents a second request while one is still
        // pending.
        if (totalItemCount > 0 && firstVisibleItem + visibleItemCount == totalItemCount && visibleItemCount != totalItemCount && !this.fragment.endReached && !this.fragment.loadingMore) {
            this.fragment.loadNextPage();
        }
    }
}
