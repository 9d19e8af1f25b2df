/*
 * Wires AccountFragment's five view fields and its network-error click handler from a view
 * hierarchy, and clears them again. bind finds each required view in source, casts it to the
 * field's type and stores it on target; unbind sets the same five fields back to null, so the
 * fragment keeps no view references after teardown.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class AccountFragment$$ViewBinder<T extends AccountFragment> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws instead of returning null when no view with this id exists, and the
    // quoted text names the field in that error.
    view = finder.findRequiredView(source, 2131624070, "field 'mListView'");
    target.mListView = finder.castView(view, 2131624070, "field 'mListView'");
    view = finder.findRequiredView(source, 2131624463, "field 'mTvToolbarTitle'");
    target.mTvToolbarTitle = finder.castView(view, 2131624463, "field 'mTvToolbarTitle'");
    view = finder.findRequiredView(source, 2131624452, "field 'mLlNetworkError' and method 'onClick'");
    target.mLlNetworkError = finder.castView(view, 2131624452, "field 'mLlNetworkError'");
    // Must stay right after the lookup above, while view still holds the network-error layout,
    // because the next lookup reassigns view; the debouncing listener filters quick repeat taps
    // before calling target.onClick().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, 2131624450, "field 'mLlLoading'");
    target.mLlLoading = finder.castView(view, 2131624450, "field 'mLlLoading'");
    view = finder.findRequiredView(source, 2131624069, "field 'mPtrFrameLayout'");
    target.mPtrFrameLayout = finder.castView(view, 2131624069, "field 'mPtrFrameLayout'");
  }

  @Override public void unbind(T target) {
    target.mListView = null;
    target.mTvToolbarTitle = null;
    target.mLlNetworkError = null;
    target.mLlLoading = null;
    target.mPtrFrameLayout = null;
  }
}
