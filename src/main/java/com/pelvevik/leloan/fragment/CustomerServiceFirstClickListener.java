/*
 * Forwards debounced clicks from CustomerServiceDialogFragment's bound views to its onClick(View).
 * The clicked view is passed along so the fragment's single handler can decide which button was
 * pressed.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CustomerServiceFirstClickListener extends DebouncingOnClickListener {
  final CustomerServiceDialogFragment$$ViewBinder binder;
  final CustomerServiceDialogFragment fragment;

  CustomerServiceFirstClickListener(CustomerServiceDialogFragment$$ViewBinder binder,
      CustomerServiceDialogFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
