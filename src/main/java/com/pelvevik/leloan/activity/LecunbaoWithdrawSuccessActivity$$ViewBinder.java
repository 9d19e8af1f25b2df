/*
 * Binds a LecunbaoWithdrawSuccessActivity's toolbar, amount text and telephone text into its
 * fields, and forwards clicks on two further views to its onClick through debounced listeners.
 * unbind clears the three fields.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class LecunbaoWithdrawSuccessActivity$$ViewBinder<T extends LecunbaoWithdrawSuccessActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624462, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, 2131624462, "field 'mToolbar'");
    view = finder.findRequiredView(source, 2131624090, "field 'mTvAmount'");
    target.mTvAmount = finder.castView(view, 2131624090, "field 'mTvAmount'");
    view = finder.findRequiredView(source, 2131624092, "field 'mTvTelephone'");
    target.mTvTelephone = finder.castView(view, 2131624092, "field 'mTvTelephone'");
    // Both click-only views keep no field, so unbind has nothing to null for them.
    view = finder.findRequiredView(source, 2131624093, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131624094, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls the three view fields. Click listeners remain on their views.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mTvAmount = null;
    target.mTvTelephone = null;
  }
}
