/*
 * Binds the Lejihua investment list fragment's four view fields and attaches a click listener to
 * its network-error panel. Each field is found with findRequiredView and cast with castView using
 * the same id. unbind sets all four fields back to null.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

public class LejihuaInvestFragment$$ViewBinder<T extends com.pelvevik.leloan.fragment.LejihuaInvestFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624450, "field 'mLlLoading'");
    target.mLlLoading = finder.castView(view, 2131624450, "field 'mLlLoading'");
    view = finder.findRequiredView(source, 2131624069, "field 'mPtrFrameLayout'");
    target.mPtrFrameLayout = finder.castView(view, 2131624069, "field 'mPtrFrameLayout'");
    view = finder.findRequiredView(source, 2131624070, "field 'mListView'");
    target.mListView = finder.castView(view, 2131624070, "field 'mListView'");
    // This view backs both the mLlNetworkError field and the 'onClick' method, so a
    // LejihuaInvestClickListener built from this binder and the target is set on it.
    view = finder.findRequiredView(source, 2131624452, "field 'mLlNetworkError' and method 'onClick'");
    target.mLlNetworkError = finder.castView(view, 2131624452, "field 'mLlNetworkError'");
    view.setOnClickListener(
      new LejihuaInvestClickListener(this, target)
    );
  }

  @Override public void unbind(T target) {
    target.mLlLoading = null;
    target.mPtrFrameLayout = null;
    target.mListView = null;
    target.mLlNetworkError = null;
  }
}
