/*
 * Forwards a debounced click from the purchase-failure screen's binder to
 * PurchaseFailureActivity.onClick, which takes no view, so any click bound to this listener gets
 * the same handling.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PurchaseFailureClickListener extends DebouncingOnClickListener {
  private final PurchaseFailureActivity$$ViewBinder binder;
  private final PurchaseFailureActivity activity;

  PurchaseFailureClickListener(PurchaseFailureActivity$$ViewBinder binder, PurchaseFailureActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick();
  }
}
