/*
 * Wires ProductLebaoliFragment to its layout: bind finds four required views in source, stores
 * each in the matching fragment field and sends taps on the error panel to onClick, while unbind
 * nulls the same four fields. The fields hold views only between bind and unbind.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class ProductLebaoliFragment$$ViewBinder<T extends ProductLebaoliFragment> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description in its message when no view has the id, so a
    // layout lacking the view fails here rather than later.
    view = finder.findRequiredView(source, 2131624450, "field 'mLlLoading'");
    target.mLlLoading = finder.castView(view, 2131624450, "field 'mLlLoading'");
    view = finder.findRequiredView(source, 2131624069, "field 'mPtrFrameLayout'");
    target.mPtrFrameLayout = finder.castView(view, 2131624069, "field 'mPtrFrameLayout'");
    view = finder.findRequiredView(source, 2131624070, "field 'mListView'");
    target.mListView = finder.castView(view, 2131624070, "field 'mListView'");
    view = finder.findRequiredView(source, 2131624452, "field 'mLlNetworkError' and method 'onClick'");
    target.mLlNetworkError = finder.castView(view, 2131624452, "field 'mLlNetworkError'");
    // The debouncing listener drops taps that arrive in quick succession, so a burst of taps
    // starts one reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mLlLoading = null;
    target.mPtrFrameLayout = null;
    target.mListView = null;
    target.mLlNetworkError = null;
  }
}
