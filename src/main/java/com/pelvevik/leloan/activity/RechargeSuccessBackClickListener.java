/*
 * Forwards a debounced click on the recharge-success screen's back control to
 * RechargeSuccessActivity.onClick, passing the view along for branching.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RechargeSuccessBackClickListener extends DebouncingOnClickListener {
  private final RechargeSuccessActivity$$ViewBinder binder;
  private final RechargeSuccessActivity activity;

  RechargeSuccessBackClickListener(RechargeSuccessActivity$$ViewBinder binder, RechargeSuccessActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
