/*
 * Receives the scroll callbacks that ChildListView forwards, with the same arguments as
 * AbsListView.OnScrollListener.
 */
package com.pelvevik.leloan.view;

import android.widget.AbsListView;

public interface ListScrollListener {

    void onScrollStateChanged2(AbsListView absListView, int i);

    void onScroll2(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount);
}
