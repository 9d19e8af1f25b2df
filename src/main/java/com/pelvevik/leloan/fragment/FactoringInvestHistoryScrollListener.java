/*
 * Asks FactoringInvestHistoryFragment for the next page when the list is scrolled to its last row.
 * Only scroll positions are used; scroll-state changes are ignored.
 */
package com.pelvevik.leloan.fragment;

import android.widget.AbsListView;

import com.pelvevik.leloan.view.ListScrollListener;

class FactoringInvestHistoryScrollListener implements ListScrollListener {

    final FactoringInvestHistoryFragment fragment;

    FactoringInvestHistoryScrollListener(FactoringInvestHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged2(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll2(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // All four conditions must hold, e.g. first 12 + visible 8 == total 20 loads. A list
        // showing 8 of 8 rows is not longer than the screen and does not load. isEnd and
        // isLoadingMore stop repeat or useless requests.
        if (totalItemCount > 0
                && (firstVisibleItem + visibleItemCount == totalItemCount)
                && (visibleItemCount != totalItemCount) && !fragment.isEnd && !fragment.isLoadingMore) {
            fragment.loadMore();
        }
    }

}
