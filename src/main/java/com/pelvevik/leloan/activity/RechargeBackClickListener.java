/*
 * Forwards a debounced click on the recharge screen's back control to RechargeActivity.onClick,
 * passing the view so the handler can branch on it.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RechargeBackClickListener extends DebouncingOnClickListener {
  private final RechargeActivity$$ViewBinder binder;
  private final RechargeActivity activity;

  RechargeBackClickListener(RechargeActivity$$ViewBinder binder, RechargeActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
