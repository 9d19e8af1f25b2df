/*
 * Binds the six view fields of BonusPrivilegeCapitalFragment from source and routes taps on the
 * network-error view to the fragment's onClick. Each view is looked up as required and cast to the
 * field's declared type; unbind clears the same six fields, so bind must precede any use of them
 * and unbind leaves the fragment holding no views.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class BonusPrivilegeCapitalFragment$$ViewBinder<T extends BonusPrivilegeCapitalFragment> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    // The quoted description only labels the field in the exception thrown when the view is absent
    // or of the wrong type.
    view = finder.findRequiredView(source, 2131624071, "field 'mLlBonusEmpty'");
    target.mLlBonusEmpty = finder.castView(view, 2131624071, "field 'mLlBonusEmpty'");
    view = finder.findRequiredView(source, 2131624450, "field 'mLlLoading'");
    target.mLlLoading = finder.castView(view, 2131624450, "field 'mLlLoading'");
    view = finder.findRequiredView(source, 2131624069, "field 'mPtrFrameLayout'");
    target.mPtrFrameLayout = finder.castView(view, 2131624069, "field 'mPtrFrameLayout'");
    view = finder.findRequiredView(source, 2131624070, "field 'mListView'");
    target.mListView = finder.castView(view, 2131624070, "field 'mListView'");
    view = finder.findRequiredView(source, 2131624452, "field 'mLlNetworkError' and method 'onClick'");
    target.mLlNetworkError = finder.castView(view, 2131624452, "field 'mLlNetworkError'");
    // Set on view before the next lookup overwrites the variable; the debouncing wrapper drops
    // quick repeat taps and then calls target.onClick().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, 2131624072, "field 'mTvBonusEmpty'");
    target.mTvBonusEmpty = finder.castView(view, 2131624072, "field 'mTvBonusEmpty'");
  }

  @Override public void unbind(T target) {
    target.mLlBonusEmpty = null;
    target.mLlLoading = null;
    target.mPtrFrameLayout = null;
    target.mListView = null;
    target.mLlNetworkError = null;
    target.mTvBonusEmpty = null;
  }
}
