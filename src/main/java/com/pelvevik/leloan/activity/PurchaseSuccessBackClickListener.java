/*
 * Forwards a debounced click on the purchase-success screen's back control to
 * PurchaseSuccessActivity.onClick, passing the view so the handler can branch on it.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PurchaseSuccessBackClickListener extends DebouncingOnClickListener {
  private final PurchaseSuccessActivity$$ViewBinder binder;
  private final PurchaseSuccessActivity activity;

  PurchaseSuccessBackClickListener(PurchaseSuccessActivity$$ViewBinder binder, PurchaseSuccessActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
