/*
 * A second debounced Butter Knife listener for RegisterSuccessActivity. Like the first, it hands
 * the clicked view to the activity's onClick, which handles that view.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/*package*/ class RegisterSuccessClickListener2 extends DebouncingOnClickListener {
  final RegisterSuccessActivity$$ViewBinder binder;
  final RegisterSuccessActivity activity;

  RegisterSuccessClickListener2(
  RegisterSuccessActivity$$ViewBinder binder, RegisterSuccessActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
