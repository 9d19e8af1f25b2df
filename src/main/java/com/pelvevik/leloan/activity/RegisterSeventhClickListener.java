package com.pelvevik.leloan.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click bridge for a RegisterActivity control; all seven of these bridges go to the same
 * onClick(view).
 */
class RegisterSeventhClickListener extends DebouncingOnClickListener {
  private final RegisterActivity$$ViewBinder binder;
  private final RegisterActivity activity;

  RegisterSeventhClickListener(RegisterActivity$$ViewBinder binder, RegisterActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
