/*
 * Second click listener for ForgetPasswordLastFragment. Each debounced click, with its view,
 * reaches the same onClick(View) as the first listener's, which tells them apart.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetPasswordLastSecondClickListener extends DebouncingOnClickListener {
  final ForgetPasswordLastFragment$$ViewBinder binder;
  final ForgetPasswordLastFragment fragment;

  ForgetPasswordLastSecondClickListener(ForgetPasswordLastFragment$$ViewBinder binder,
      ForgetPasswordLastFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
