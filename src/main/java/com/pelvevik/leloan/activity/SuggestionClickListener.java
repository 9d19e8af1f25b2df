/*
 * A debounced Butter Knife listener for SuggestionActivity. It discards the clicked view and calls
 * the activity's no-argument onClick for each accepted click.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/*package*/ class SuggestionClickListener extends DebouncingOnClickListener {
  final SuggestionActivity$$ViewBinder binder;
  final SuggestionActivity activity;

  SuggestionClickListener(
  SuggestionActivity$$ViewBinder binder, SuggestionActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick();
  }
}
