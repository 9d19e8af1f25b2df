/*
 * Fills UpdatingDialogFragment's progress bar, percent text, title and left button from required
 * views, and gives the left and right buttons separate click listeners. The right button is looked
 * up only to receive a listener. It therefore has no field, and unbind clears just the four stored
 * fields.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class UpdatingDialogFragment$$ViewBinder<T extends UpdatingDialogFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624121, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, 2131624121, "field 'mProgressBar'");
    view = finder.findRequiredView(source, 2131624122, "field 'mTvPercent'");
    target.mTvPercent = finder.castView(view, 2131624122, "field 'mTvPercent'");
    view = finder.findRequiredView(source, 2131624260, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, 2131624260, "field 'mTvTitle'");
    // The left button is stored as a field because the fragment disables it while the download
    // runs.
    view = finder.findRequiredView(source, 2131624244, "field 'mBtnLeft' and method 'onClick'");
    target.mBtnLeft = finder.castView(view, 2131624244, "field 'mBtnLeft'");
    view.setOnClickListener(new UpdatingDialogFirstClickListener(this, target));
    view = finder.findRequiredView(source, 2131624245, "method 'onClick'");
    view.setOnClickListener(new UpdatingDialogSecondClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.mProgressBar = null;
    target.mTvPercent = null;
    target.mTvTitle = null;
    target.mBtnLeft = null;
  }
}
