/*
 * A debounced Butter Knife listener for UserIndentifyActivity. It ignores the clicked view and
 * calls the activity's no-argument onClick for every click it accepts.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/*package*/ class UserIndentifyClickListener extends DebouncingOnClickListener {
  final UserIndentifyActivity$$ViewBinder binder;
  final UserIndentifyActivity activity;

  UserIndentifyClickListener(
  UserIndentifyActivity$$ViewBinder binder, UserIndentifyActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick();
  }
}
