/*
 * Sends debounced clicks on ForgetPasswordSecondFragment's bound view to its no-argument
 * onClick(). The clicked view is dropped, so every bound view triggers the same action.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetPasswordSecondClickListener extends DebouncingOnClickListener {
  final ForgetPasswordSecondFragment$$ViewBinder binder;
  final ForgetPasswordSecondFragment fragment;

  ForgetPasswordSecondClickListener(ForgetPasswordSecondFragment$$ViewBinder binder,
      ForgetPasswordSecondFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick();
  }
}
