/*
 * Stores the message text view on a VersionUpdateDialogFragment and attaches separate click
 * listeners to two required buttons that have no fields. The listeners are built from this binder
 * and the target. unbind clears only the message field.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class VersionUpdateDialogFragment$$ViewBinder<T extends VersionUpdateDialogFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624261, "field 'mTvMessage'");
    target.mTvMessage = finder.castView(view, 2131624261, "field 'mTvMessage'");
    view = finder.findRequiredView(source, 2131624244, "method 'onClick'");
    view.setOnClickListener(new VersionUpdateFirstClickListener(this, target));
    view = finder.findRequiredView(source, 2131624245, "method 'onClick'");
    view.setOnClickListener(new VersionUpdateSecondClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.mTvMessage = null;
  }
}
