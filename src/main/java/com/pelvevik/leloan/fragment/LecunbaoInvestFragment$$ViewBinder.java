/*
 * Binds a LecunbaoInvestFragment to its layout. bind looks up the loading row, pull-to-refresh
 * frame, list, network-error row and withdraw button by numeric id and stores each in a field of
 * the target, and the last two also forward clicks to target.onClick. unbind nulls the five
 * fields. Every lookup is required, so the layout must contain all five views.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class LecunbaoInvestFragment$$ViewBinder<T extends LecunbaoInvestFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    target.mLlLoading = finder.castView(finder.findRequiredView(source, 2131624450, "field 'mLlLoading'"), 2131624450, "field 'mLlLoading'");
    target.mPtrFrameLayout = finder.castView(finder.findRequiredView(source, 2131624069, "field 'mPtrFrameLayout'"), 2131624069, "field 'mPtrFrameLayout'");
    target.mListView = finder.castView(finder.findRequiredView(source, 2131624070, "field 'mListView'"), 2131624070, "field 'mListView'");
    view = finder.findRequiredView(source, 2131624452, "field 'mLlNetworkError' and method 'onClick'");
    target.mLlNetworkError = finder.castView(view, 2131624452, "field 'mLlNetworkError'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131624295, "field 'mBtnWithdrawOut' and method 'onClick'");
    target.mBtnWithdrawOut = finder.castView(view, 2131624295, "field 'mBtnWithdrawOut'");
    // Same debouncing listener as on the error row, so rapid taps on the withdraw button reach
    // onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mLlLoading = null;
    target.mPtrFrameLayout = null;
    target.mListView = null;
    target.mLlNetworkError = null;
    target.mBtnWithdrawOut = null;
  }
}
