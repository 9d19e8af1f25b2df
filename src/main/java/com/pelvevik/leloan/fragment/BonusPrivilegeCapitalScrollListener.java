/*
 * Requests the next page from BonusPrivilegeCapitalFragment when the list is scrolled to its last
 * row.
 */
package com.pelvevik.leloan.fragment;

import android.widget.AbsListView;

class BonusPrivilegeCapitalScrollListener implements AbsListView.OnScrollListener {
  final BonusPrivilegeCapitalFragment fragment;

  BonusPrivilegeCapitalScrollListener(BonusPrivilegeCapitalFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
      int totalItemCount) {
    if (totalItemCount > 0) {
      // Fires only when the final row is visible and the rows do not all fit on screen. For
      // example, first 15, visible 5, total 20 triggers a load; 8 visible of 8 total does not.
      if ((firstVisibleItem + visibleItemCount == totalItemCount)
          && (visibleItemCount != totalItemCount)) {
        // Either flag blocks a new request: isRefreshing for no more pages, isLoadingMore for a
        // load in flight.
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
