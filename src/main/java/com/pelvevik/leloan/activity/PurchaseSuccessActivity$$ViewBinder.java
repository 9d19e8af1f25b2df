/*
 * Connects PurchaseSuccessActivity's toolbar and three date labels to the layout and wires its two
 * buttons. Each button is looked up only to attach a listener, PurchaseSuccessBackClickListener or
 * PurchaseSuccessOkClickListener, holding this binder and the target. Neither button is stored on
 * the target, so unbind clears just the four fields.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class PurchaseSuccessActivity$$ViewBinder<T extends PurchaseSuccessActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624462, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, 2131624462, "field 'mToolbar'");
    view = finder.findRequiredView(source, 2131624160, "field 'mTvToday'");
    target.mTvToday = finder.castView(view, 2131624160, "field 'mTvToday'");
    view = finder.findRequiredView(source, 2131624161, "field 'mTvStartDate'");
    target.mTvStartDate = finder.castView(view, 2131624161, "field 'mTvStartDate'");
    view = finder.findRequiredView(source, 2131624162, "field 'mTvViewProfitDate'");
    target.mTvViewProfitDate = finder.castView(view, 2131624162, "field 'mTvViewProfitDate'");
    // The text "method 'onClick'" marks a view that is looked up only to receive a click listener.
    view = finder.findRequiredView(source, 2131624163, "method 'onClick'");
    view.setOnClickListener(new PurchaseSuccessBackClickListener(this, target));
    view = finder.findRequiredView(source, 2131624164, "method 'onClick'");
    view.setOnClickListener(new PurchaseSuccessOkClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mTvToday = null;
    target.mTvStartDate = null;
    target.mTvViewProfitDate = null;
  }
}
