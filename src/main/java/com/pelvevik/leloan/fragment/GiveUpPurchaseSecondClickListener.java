/*
 * Second click listener for GiveUpPurchaseDialogFragment. Each click that passes the debounce
 * reaches the same onClick(View) as the first listener's, with the view to tell them apart.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GiveUpPurchaseSecondClickListener extends DebouncingOnClickListener {
  final GiveUpPurchaseDialogFragment$$ViewBinder binder;
  final GiveUpPurchaseDialogFragment fragment;

  GiveUpPurchaseSecondClickListener(GiveUpPurchaseDialogFragment$$ViewBinder binder,
      GiveUpPurchaseDialogFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
