/*
 * Connects PurchaseFailureActivity's five view fields to the layout and wires its action button.
 * bind finds and casts each required view, and for the button it also sets a
 * PurchaseFailureClickListener holding this binder and the target. unbind nulls the fields but
 * leaves that listener on the button.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class PurchaseFailureActivity$$ViewBinder<T extends PurchaseFailureActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624462, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, 2131624462, "field 'mToolbar'");
    view = finder.findRequiredView(source, 2131624156, "field 'mIvIcon'");
    target.mIvIcon = finder.castView(view, 2131624156, "field 'mIvIcon'");
    view = finder.findRequiredView(source, 2131624157, "field 'mTvMessage1'");
    target.mTvMessage1 = finder.castView(view, 2131624157, "field 'mTvMessage1'");
    view = finder.findRequiredView(source, 2131624158, "field 'mTvMessage2'");
    target.mTvMessage2 = finder.castView(view, 2131624158, "field 'mTvMessage2'");
    // The lookup text names both the field and the onClick method, so a missing button is reported
    // for both uses.
    view = finder.findRequiredView(source, 2131624159, "field 'mBtnDo' and method 'onClick'");
    target.mBtnDo = finder.castView(view, 2131624159, "field 'mBtnDo'");
    view.setOnClickListener(new PurchaseFailureClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mIvIcon = null;
    target.mTvMessage1 = null;
    target.mTvMessage2 = null;
    target.mBtnDo = null;
  }
}
