/*
 * A debounced Butter Knife listener for SignInSuccessActivity. Each accepted click goes with its
 * view to the activity's onClick, which decides what happens.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/*package*/ class SignInSuccessClickListener extends DebouncingOnClickListener {
  final SignInSuccessActivity$$ViewBinder binder;
  final SignInSuccessActivity activity;

  SignInSuccessClickListener(
  SignInSuccessActivity$$ViewBinder binder, SignInSuccessActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
