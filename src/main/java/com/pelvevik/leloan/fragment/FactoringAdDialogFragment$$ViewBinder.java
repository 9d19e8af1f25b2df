/*
 * Binds the count text view of the announcement dialog and routes the close icon's tap to the
 * fragment's onClick(), then nulls the field on unbind.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelvevik.leloan.R;

public class FactoringAdDialogFragment$$ViewBinder<T extends FactoringAdDialogFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.mTvCount = finder.castView(finder.findRequiredView(source, R.id.tv_count, "field 'mTvCount'"), R.id.tv_count, "field 'mTvCount'");
    view = finder.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    // Debounced, so several fast taps on the close icon call dismiss only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mTvCount = null;
  }
}
