/*
 * Asks BonusRateTicketFragment for its next page when its list is scrolled to the last row.
 */
package com.pelvevik.leloan.fragment;

import android.widget.AbsListView;

class RateTicketScrollListener implements AbsListView.OnScrollListener {
    final BonusRateTicketFragment fragment;

    RateTicketScrollListener(BonusRateTicketFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // This fires only when the last row is visible and the list is longer than the screen. For
        // 20 rows with rows 12 to 19 shown, 12 plus 8 equals 20, and 8 is not 20. A list that fits
        // on one screen never triggers a load.
        if (totalItemCount > 0 && firstVisibleItem + visibleItemCount == totalItemCount
                && visibleItemCount != totalItemCount) {
            // The two flags block a second request while one is pending, and block any request
            // once the callback has marked the last page.
            if (!fragment.isRefreshing && !fragment.isLoadingMore) {
                fragment.loadNextPage();
            }
        }
    }
}
