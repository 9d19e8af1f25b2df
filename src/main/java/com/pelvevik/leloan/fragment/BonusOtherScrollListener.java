/*
 * Asks BonusOtherFragment for the next page when the list is scrolled to its last row.
 */
package com.pelvevik.leloan.fragment;

import android.widget.AbsListView;

class BonusOtherScrollListener implements AbsListView.OnScrollListener {
  final BonusOtherFragment fragment;

  BonusOtherScrollListener(BonusOtherFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
      int totalItemCount) {
    if (totalItemCount > 0) {
      // Fires only when the last row is visible and the list is longer than one screen. For
      // example, first 15, visible 5, total 20 triggers a load, while 8 visible of 8 total does
      // not.
      if ((firstVisibleItem + visibleItemCount == totalItemCount)
          && (visibleItemCount != totalItemCount)) {
        // isRefreshing marks that no more pages remain and isLoadingMore marks a load in flight;
        // either one blocks a new request.
        if (!fragment.isRefreshing && !fragment.isLoadingMore) {
          fragment.loadNextPage();
        }
      }
    }
  }

  @Override
  public void onScrollStateChanged(AbsListView view, int scrollState) {
  }
}
