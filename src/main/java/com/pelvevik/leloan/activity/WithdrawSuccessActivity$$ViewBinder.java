/*
 * ButterKnife view binder for WithdrawSuccessActivity. bind looks up each view by its numeric id,
 * casts it into the matching activity field, and attaches click listeners to the error view and
 * two other views. unbind clears the six fields again.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

public class WithdrawSuccessActivity$$ViewBinder<T extends WithdrawSuccessActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, T target, Object source) {
    View view;
    // findRequiredView throws when the view is missing and names the field in its message, so a
    // layout lacking any of these ids fails at bind time.
    view = finder.findRequiredView(source, 2131624462, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, 2131624462, "field 'mToolbar'");
    view = finder.findRequiredView(source, 2131624090, "field 'mTvAmount'");
    target.mTvAmount = finder.castView(view, 2131624090, "field 'mTvAmount'");
    view = finder.findRequiredView(source, 2131624092, "field 'mTvTelephone'");
    target.mTvTelephone = finder.castView(view, 2131624092, "field 'mTvTelephone'");
    view = finder.findRequiredView(source, 2131624219, "field 'mTvArriveDay'");
    target.mTvArriveDay = finder.castView(view, 2131624219, "field 'mTvArriveDay'");
    view = finder.findRequiredView(source, 2131624452, "field 'mLlNetworkError' and method 'onClick'");
    target.mLlNetworkError = finder.castView(view, 2131624452, "field 'mLlNetworkError'");
    // The error view gets both a field and a click listener; each listener receives this binder
    // and the target activity.
    view.setOnClickListener(new WithdrawSuccessClickListener(this, target));
    view = finder.findRequiredView(source, 2131624450, "field 'mLlLoading'");
    target.mLlLoading = finder.castView(view, 2131624450, "field 'mLlLoading'");
    view = finder.findRequiredView(source, 2131624220, "method 'onClick'");
    view.setOnClickListener(new WithdrawSuccessClickListener2(this, target));
    view = finder.findRequiredView(source, 2131624094, "method 'onClick'");
    view.setOnClickListener(new WithdrawSuccessClickListener3(this, target));
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mTvAmount = null;
    target.mTvTelephone = null;
    target.mTvArriveDay = null;
    target.mLlNetworkError = null;
    target.mLlLoading = null;
  }
}
