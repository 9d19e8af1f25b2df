/*
 * A second debounced Butter Knife listener for SignInSuccessActivity. It passes the clicked view
 * to onClick, where the activity branches on that view.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/*package*/ class SignInSuccessClickListener2 extends DebouncingOnClickListener {
  final SignInSuccessActivity$$ViewBinder binder;
  final SignInSuccessActivity activity;

  SignInSuccessClickListener2(
  SignInSuccessActivity$$ViewBinder binder, SignInSuccessActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
