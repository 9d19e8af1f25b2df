/*
 * Implements the project's ListScrollListener callbacks to request the next investment history
 * page once the end of the list is reached.
 */
package com.pelvevik.leloan.fragment;

import android.widget.AbsListView;

import com.pelvevik.leloan.view.ListScrollListener;

class ZhaiquanInvestHistoryScrollListener implements ListScrollListener {
  final ZhaiquanInvestHistoryFragment fragment;

  ZhaiquanInvestHistoryScrollListener(ZhaiquanInvestHistoryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onScrollStateChanged2(AbsListView view, int scrollState) {
  }

  @Override
  public void onScroll2(AbsListView view, int firstVisibleItem, int visibleItemCount,
      int totalItemCount) {
    if (totalItemCount > 0) {
      // Fires only when the last row is visible and the list is longer than one screen: first 15,
      // visible 5, total 20 triggers a load; 8 of 8 does not.
      if (firstVisibleItem + visibleItemCount == totalItemCount
          && visibleItemCount != totalItemCount) {
        // isRefreshing, set by the callback on a short or empty page, and isLoadingMore both block
        // a new request.
        if (!fragment.isRefreshing && !fragment.isLoadingMore) {
          fragment.loadNextPage();
        }
      }
    }
  }
}
