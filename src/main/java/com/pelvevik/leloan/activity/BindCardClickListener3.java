/*
 * A debounced Butter Knife click listener. Each click it accepts is passed, with its view, to
 * BindCardActivity.onClick, which decides what that view does.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/*package*/ class BindCardClickListener3 extends DebouncingOnClickListener {
  final BindCardActivity$$ViewBinder binder;
  final BindCardActivity activity;

  BindCardClickListener3(
  BindCardActivity$$ViewBinder binder, BindCardActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
