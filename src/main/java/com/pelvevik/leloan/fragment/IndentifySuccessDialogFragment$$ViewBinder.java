/*
 * Connects the two image views in the dialog layout to the target's onClick method through
 * ButterKnife's debouncing listener, which ignores a second tap that arrives in the same frame. No
 * field on the target is assigned, which is why unbind has nothing to clear.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.pelvevik.leloan.R;

public class IndentifySuccessDialogFragment$$ViewBinder<T extends IndentifySuccessDialogFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the layout has no view with this id, so renaming img_sweet or
    // img_boss breaks binding at once instead of leaving a button dead.
    view = finder.findRequiredView(source, R.id.img_sweet, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(finder.<View>castParam(p0, "doClick", 0, "onClick", 0));
        }
      });
    view = finder.findRequiredView(source, R.id.img_boss, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(finder.<View>castParam(p0, "doClick", 0, "onClick", 0));
        }
      });
  }

  @Override public void unbind(T target) {
  }
}
