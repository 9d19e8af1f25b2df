/*
 * Binds the loading panel, the pull-to-refresh frame, the list view and the network-error panel to
 * the target's fields. Binding fails at once if any id is missing or the view has the wrong type.
 * Clicks on the error panel go through a debouncing listener to the target's onClick, which is how
 * a retry starts.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.pelvevik.leloan.R;

public class LebaoliInvestFragment$$ViewBinder<T extends LebaoliInvestFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_loading, "field 'mLlLoading'");
    target.mLlLoading = finder.castView(view, R.id.ll_loading, "field 'mLlLoading'");
    view = finder.findRequiredView(source, R.id.ptr_frame, "field 'mPtrFrameLayout'");
    target.mPtrFrameLayout = finder.castView(view, R.id.ptr_frame, "field 'mPtrFrameLayout'");
    view = finder.findRequiredView(source, R.id.list_view, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.list_view, "field 'mListView'");
    // The error panel is both a field and a click source, so a single lookup serves both the cast
    // and the listener.
    view = finder.findRequiredView(source, R.id.ll_network_error, "field 'mLlNetworkError' and method 'onClick'");
    target.mLlNetworkError = finder.castView(view, R.id.ll_network_error, "field 'mLlNetworkError'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(finder.<View>castParam(p0, "doClick", 0, "onClick", 0));
        }
      });
  }

  /**
   * Only the four fields are cleared. The click listener stays on the error panel's view and,
   * through its anonymous class, still refers to the target.
   */
  @Override public void unbind(T target) {
    target.mLlLoading = null;
    target.mPtrFrameLayout = null;
    target.mListView = null;
    target.mLlNetworkError = null;
  }
}
