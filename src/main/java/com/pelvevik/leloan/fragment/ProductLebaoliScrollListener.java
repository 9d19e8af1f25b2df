/*
 * Loads the next page when the last row is visible and not every row fits on screen. For example,
 * 20 rows with first visible 14 and 6 visible gives 14 + 6 = 20, which loads unless endReached or
 * loadingMore is set.
 */
package com.pelvevik.leloan.fragment;

import android.widget.AbsListView;

class ProductLebaoliScrollListener
    implements android.widget.AbsListView.OnScrollListener {
    final ProductLebaoliFragment fragment;

    ProductLebaoliScrollListener(ProductLebaoliFragment productLebaoliFragment) {
        fragment = productLebaoliFragment;
    }

    @Override
    public void onScroll(AbsListView absListView, int i, int j, int k) {
        if (k > 0 && i + j == k && j != k && !fragment.endReached && !fragment.loadingMore) {
            fragment.loadNextPage();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {
    }
}
