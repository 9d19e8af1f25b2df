package com.pelvevik.leloan.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click bridge for a RegisterActivity control, forwarding the clicked view to
 * onClick(view).
 */
class RegisterSecondClickListener extends DebouncingOnClickListener {
  private final RegisterActivity$$ViewBinder binder;
  private final RegisterActivity activity;

  RegisterSecondClickListener(RegisterActivity$$ViewBinder binder, RegisterActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
