/*
 * The third debounced Butter Knife listener for SignInActivity. It sends every accepted click,
 * with its view, to the activity's onClick.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/*package*/ class SignInClickListener3 extends DebouncingOnClickListener {
  final SignInActivity$$ViewBinder binder;
  final SignInActivity activity;

  SignInClickListener3(
  SignInActivity$$ViewBinder binder, SignInActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
