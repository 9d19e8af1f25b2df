/*
 * Finds each of the recharge screen's fifteen views in the source, casts it to the field's type
 * and stores it on the target. The recharge button and the network-error layout also get click
 * listeners that forward to target.onClick. unbind nulls the same fifteen fields and leaves the
 * listeners attached to the views.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

public class RechargeActivity$$ViewBinder<T extends RechargeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so this must run after the activity's content view is set. A missing
   * view fails here, with the quoted field description in the error.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each castView reads it right after the
    // findRequiredView that set it. Keep each pair together.
    View view;
    view = finder.findRequiredView(source, 2131624462, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, 2131624462, "field 'mToolbar'");
    view = finder.findRequiredView(source, 2131624170, "field 'mTvBankName'");
    target.mTvBankName = finder.castView(view, 2131624170, "field 'mTvBankName'");
    view = finder.findRequiredView(source, 2131624171, "field 'mTvBankLast'");
    target.mTvBankLast = finder.castView(view, 2131624171, "field 'mTvBankLast'");
    view = finder.findRequiredView(source, 2131624172, "field 'mTvSingleLimit'");
    target.mTvSingleLimit = finder.castView(view, 2131624172, "field 'mTvSingleLimit'");
    view = finder.findRequiredView(source, 2131624173, "field 'mTvDayLimit'");
    target.mTvDayLimit = finder.castView(view, 2131624173, "field 'mTvDayLimit'");
    view = finder.findRequiredView(source, 2131624155, "field 'mTvAvalAmt'");
    target.mTvAvalAmt = finder.castView(view, 2131624155, "field 'mTvAvalAmt'");
    view = finder.findRequiredView(source, 2131624146, "field 'mBtnRecharge' and method 'onClick'");
    target.mBtnRecharge = finder.castView(view, 2131624146, "field 'mBtnRecharge'");
    // The debouncing listener drops repeat clicks that arrive before it re-arms, so a quick double
    // tap on recharge reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131624174, "field 'mEdtRechargeCount'");
    target.mEdtRechargeCount = finder.castView(view, 2131624174, "field 'mEdtRechargeCount'");
    view = finder.findRequiredView(source, 2131624175, "field 'mEdtRechargePassword'");
    target.mEdtRechargePassword = finder.castView(view, 2131624175, "field 'mEdtRechargePassword'");
    // The whole network-error layout is clickable. Its clicks share target.onClick with the
    // recharge button, which tells the two apart by view id.
    view = finder.findRequiredView(source, 2131624452, "field 'mLlNetworkError' and method 'onClick'");
    target.mLlNetworkError = finder.castView(view, 2131624452, "field 'mLlNetworkError'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131624450, "field 'mLlLoading'");
    target.mLlLoading = finder.castView(view, 2131624450, "field 'mLlLoading'");
    view = finder.findRequiredView(source, 2131624167, "field 'mTvBankNameFalse'");
    target.mTvBankNameFalse = finder.castView(view, 2131624167, "field 'mTvBankNameFalse'");
    view = finder.findRequiredView(source, 2131624168, "field 'mTvBankLastFalse'");
    target.mTvBankLastFalse = finder.castView(view, 2131624168, "field 'mTvBankLastFalse'");
    view = finder.findRequiredView(source, 2131624166, "field 'mLlRechargeFalse'");
    target.mLlRechargeFalse = finder.castView(view, 2131624166, "field 'mLlRechargeFalse'");
    view = finder.findRequiredView(source, 2131624169, "field 'mLlRecharge'");
    target.mLlRecharge = finder.castView(view, 2131624169, "field 'mLlRecharge'");
  }

  /**
   * Clears every field that bind set, so the activity no longer references the views. The fields
   * stay null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mTvBankName = null;
    target.mTvBankLast = null;
    target.mTvSingleLimit = null;
    target.mTvDayLimit = null;
    target.mTvAvalAmt = null;
    target.mBtnRecharge = null;
    target.mEdtRechargeCount = null;
    target.mEdtRechargePassword = null;
    target.mLlNetworkError = null;
    target.mLlLoading = null;
    target.mTvBankNameFalse = null;
    target.mTvBankLastFalse = null;
    target.mLlRechargeFalse = null;
    target.mLlRecharge = null;
  }
}
