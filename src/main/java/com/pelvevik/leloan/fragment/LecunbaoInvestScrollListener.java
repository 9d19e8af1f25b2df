/*
 * Asks for the next page when the last row is visible and the list does not fit fully on screen.
 * For example, with 20 rows, a first visible row of 14 and 6 rows visible, 14 + 6 = 20 calls
 * loadNextPage, unless hasMore or isLoading is set.
 */
package com.pelvevik.leloan.fragment;

import android.widget.AbsListView;

class LecunbaoInvestScrollListener
    implements android.widget.AbsListView.OnScrollListener {
    final LecunbaoInvestFragment fragment;

    LecunbaoInvestScrollListener(LecunbaoInvestFragment lecunbaoInvestFragment) {
        fragment = lecunbaoInvestFragment;
    }

    @Override
    public void onScroll(AbsListView absListView, int i, int j, int k) {
        if (k > 0 && i + j == k && j != k && !fragment.hasMore && !fragment.isLoading) {
            fragment.loadNextPage();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {
    }
}
