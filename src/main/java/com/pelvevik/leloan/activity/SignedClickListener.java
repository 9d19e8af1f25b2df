/*
 * A debounced Butter Knife listener that ignores which view was clicked and calls the no-argument
 * SignedActivity.onClick for each click it accepts.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/*package*/ class SignedClickListener extends DebouncingOnClickListener {
  final SignedActivity$$ViewBinder binder;
  final SignedActivity activity;

  SignedClickListener(
  SignedActivity$$ViewBinder binder, SignedActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick();
  }
}
