/*
 * Forwards debounced clicks from GiveUpPurchaseDialogFragment's bound views to its onClick(View).
 * The clicked view is passed so the fragment's single handler can decide which button was pressed.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GiveUpPurchaseFirstClickListener extends DebouncingOnClickListener {
  final GiveUpPurchaseDialogFragment$$ViewBinder binder;
  final GiveUpPurchaseDialogFragment fragment;

  GiveUpPurchaseFirstClickListener(GiveUpPurchaseDialogFragment$$ViewBinder binder,
      GiveUpPurchaseDialogFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
