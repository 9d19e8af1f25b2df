/*
 * Butterknife's DebouncingOnClickListener calls doClick, which forwards the clicked view to
 * WithdrawSuccessActivity.onClick; that method tells the views apart. The binder field is stored
 * but not read here.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WithdrawSuccessClickListener extends DebouncingOnClickListener {
  final WithdrawSuccessActivity$$ViewBinder binder;

  final WithdrawSuccessActivity activity;

  WithdrawSuccessClickListener(WithdrawSuccessActivity$$ViewBinder binder, WithdrawSuccessActivity activity
  ) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
