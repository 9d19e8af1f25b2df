/*
 * A debounced Butter Knife listener for SignInActivity. Each accepted click is handed with its
 * view to the activity's onClick, which branches on it.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/*package*/ class SignInClickListener extends DebouncingOnClickListener {
  final SignInActivity$$ViewBinder binder;
  final SignInActivity activity;

  SignInClickListener(
  SignInActivity$$ViewBinder binder, SignInActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
