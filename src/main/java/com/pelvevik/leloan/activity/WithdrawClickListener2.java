/*
 * Forwards a Butterknife-debounced click to WithdrawActivity.onClick, passing the view so that
 * method can tell which view was clicked. The binder field is stored but not read here.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WithdrawClickListener2 extends DebouncingOnClickListener {
  final WithdrawActivity$$ViewBinder binder;

  final WithdrawActivity activity;

  WithdrawClickListener2(WithdrawActivity$$ViewBinder binder, WithdrawActivity activity
  ) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
