/*
 * A debounced Butter Knife listener for UserOperateActivity. It drops the clicked view and calls
 * the activity's no-argument onClick for each accepted click.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/*package*/ class UserOperateClickListener extends DebouncingOnClickListener {
  final UserOperateActivity$$ViewBinder binder;
  final UserOperateActivity activity;

  UserOperateClickListener(
  UserOperateActivity$$ViewBinder binder, UserOperateActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick();
  }
}
