/*
 * Connects the confirm and cancel buttons of the log-out dialog to the fragment's single
 * onClick(View), which tells them apart by view id. Unbind is empty because no fields are bound.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelvevik.leloan.R;

public class ExitAccountDialogFragment$$ViewBinder<T extends ExitAccountDialogFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.exit_positive, "method 'onClick'");
    // Debounced, so a double tap on confirm runs the log-out path only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.exit_negative, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override public void unbind(T target) {
  }
}
