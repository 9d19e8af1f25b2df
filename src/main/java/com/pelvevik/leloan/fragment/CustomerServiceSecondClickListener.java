/*
 * Second click listener for CustomerServiceDialogFragment. After ButterKnife's debounce, each
 * click and its view reach the same onClick(View) as the first listener's clicks, which tells them
 * apart.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CustomerServiceSecondClickListener extends DebouncingOnClickListener {
  final CustomerServiceDialogFragment$$ViewBinder binder;
  final CustomerServiceDialogFragment fragment;

  CustomerServiceSecondClickListener(CustomerServiceDialogFragment$$ViewBinder binder,
      CustomerServiceDialogFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
