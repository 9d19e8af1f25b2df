/*
 * Forwards a debounced click to RegisterActivity.onClick with the clicked view. It behaves like
 * the other numbered register listeners; onClick branches on the view passed in.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterFirstClickListener extends DebouncingOnClickListener {
  private final RegisterActivity$$ViewBinder binder;
  private final RegisterActivity activity;

  RegisterFirstClickListener(RegisterActivity$$ViewBinder binder, RegisterActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
