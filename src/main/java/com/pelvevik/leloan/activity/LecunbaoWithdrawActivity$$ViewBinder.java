/*
 * Binds a LecunbaoWithdrawActivity's toolbar, available-amount text, amount and password inputs,
 * network-error panel, loading panel and withdraw button by resource id. It also wires debounced
 * click listeners that forward to the target's onClick. Each findRequiredView needs the view to
 * exist in the inflated layout, and castView assigns it to the named field. unbind releases the
 * seven field references afterwards.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class LecunbaoWithdrawActivity$$ViewBinder<T extends LecunbaoWithdrawActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624462, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, 2131624462, "field 'mToolbar'");
    view = finder.findRequiredView(source, 2131624083, "field 'mTvCanGetAmt'");
    target.mTvCanGetAmt = finder.castView(view, 2131624083, "field 'mTvCanGetAmt'");
    view = finder.findRequiredView(source, 2131624084, "field 'mEdtLecunbaoWithdrawCount'");
    target.mEdtLecunbaoWithdrawCount = finder.castView(view, 2131624084, "field 'mEdtLecunbaoWithdrawCount'");
    view = finder.findRequiredView(source, 2131624065, "field 'mEdtPassword'");
    target.mEdtPassword = finder.castView(view, 2131624065, "field 'mEdtPassword'");
    // The network-error panel is kept as a field and also forwards clicks, so tapping it triggers
    // the activity's reload path.
    view = finder.findRequiredView(source, 2131624452, "field 'mLlNetworkError' and method 'onClick'");
    target.mLlNetworkError = finder.castView(view, 2131624452, "field 'mLlNetworkError'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131624450, "field 'mLlLoading'");
    target.mLlLoading = finder.castView(view, 2131624450, "field 'mLlLoading'");
    // The withdraw button is kept as a field as well as clickable, because the activity disables
    // and re-enables it around validation.
    view = finder.findRequiredView(source, 2131624085, "field 'mBtnLecunbaoWithdrawNow' and method 'onClick'");
    target.mBtnLecunbaoWithdrawNow = finder.castView(view, 2131624085, "field 'mBtnLecunbaoWithdrawNow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The cancel button is click-only, so no field holds it and unbind leaves it alone.
    view = finder.findRequiredView(source, 2131624086, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the seven fields only. The listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mTvCanGetAmt = null;
    target.mEdtLecunbaoWithdrawCount = null;
    target.mEdtPassword = null;
    target.mLlNetworkError = null;
    target.mLlLoading = null;
    target.mBtnLecunbaoWithdrawNow = null;
  }
}
