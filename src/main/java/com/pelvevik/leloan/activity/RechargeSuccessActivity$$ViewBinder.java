/*
 * Stores RechargeSuccessActivity's toolbar, amount and telephone labels and its return button in
 * fields. Clicks from the return button and from one unstored button are routed to target.onClick.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds the success screen's views. btn_recharge_again has no field and only gets a click listener routed to
 * onClick.
 */
public class RechargeSuccessActivity$$ViewBinder<T extends RechargeSuccessActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so the success layout must contain all five views or bind fails with
   * the quoted description.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624462, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, 2131624462, "field 'mToolbar'");
    view = finder.findRequiredView(source, 2131624090, "field 'mTvAmount'");
    target.mTvAmount = finder.castView(view, 2131624090, "field 'mTvAmount'");
    view = finder.findRequiredView(source, 2131624092, "field 'mTvTelephone'");
    target.mTvTelephone = finder.castView(view, 2131624092, "field 'mTvTelephone'");
    view = finder.findRequiredView(source, 2131624094, "field 'mBtnReturnAccount' and method 'onClick'");
    target.mBtnReturnAccount = finder.castView(view, 2131624094, "field 'mBtnReturnAccount'");
    // Debounced so that a rapid double tap on the return button reaches onClick once rather than
    // navigating twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btn_recharge_again has no field binding, so unbind has nothing of it to clear.
    view = finder.findRequiredView(source, 2131624176, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the four stored fields are nulled, and the listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mTvAmount = null;
    target.mTvTelephone = null;
    target.mBtnReturnAccount = null;
  }
}
