/*
 * Forwards each scroll callback to ChildListView's optional ListScrollListener, then recomputes
 * the view's atBottom flag. ChildListView reads that flag when deciding whether an upward drag
 * belongs to the parent scroll view.
 */
package com.pelvevik.leloan.view;

import android.view.View;
import android.widget.AbsListView;

import com.pelvevik.leloan.util.AppLogger;

/**
 * 监听ListView滚动
 *
 */
class ChildListScrollListener implements AbsListView.OnScrollListener {

    final ChildListView listView;

    ChildListScrollListener(ChildListView listView) {
        this.listView = listView;
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if(listView.onListScrollListener != null){
            listView.onListScrollListener.onScroll2(absListView, firstVisibleItem, visibleItemCount, totalItemCount);
        }

        if(totalItemCount == 0 || visibleItemCount == totalItemCount){
            listView.atBottom = true;
        }

        // 最后一项可见时，判断是否已滚到底部
        if (firstVisibleItem + visibleItemCount == totalItemCount) {

            // This is the last child currently laid out, which is the last adapter item here
            // because the last item is visible.
            View lastItemView = listView.getChildAt(listView.getChildCount() - 1);
            if (lastItemView == null) {
                // 没有子项时视为已到底部
                listView.atBottom = true;
            } else {
                AppLogger.log("CustomListView", "getBottom" + listView.getBottom());
                AppLogger.log("CustomListView", "lastItemView.getBottom()" + lastItemView.getBottom());

                // The list counts as at the bottom only when the last child's bottom edge lies
                // within the list height. For example, with a height of 800 and a last bottom of
                // 820, 20 px remain, so the result is false.
                listView.atBottom = listView.getHeight() >= lastItemView.getBottom();
            }

        } else {
            // Whenever the last item is not visible, the flag is cleared.
            listView.atBottom = false;
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {
        if(listView.onListScrollListener != null){
            listView.onListScrollListener.onScrollStateChanged2(absListView, i);
        }
    }
}
