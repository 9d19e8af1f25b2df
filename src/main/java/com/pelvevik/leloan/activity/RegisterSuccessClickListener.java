/*
 * A Butter Knife debounced listener for RegisterSuccessActivity. Each accepted click goes, with
 * the clicked view, to the activity's onClick, which branches on that view.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/*package*/ class RegisterSuccessClickListener extends DebouncingOnClickListener {
  final RegisterSuccessActivity$$ViewBinder binder;
  final RegisterSuccessActivity activity;

  RegisterSuccessClickListener(
  RegisterSuccessActivity$$ViewBinder binder, RegisterSuccessActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
