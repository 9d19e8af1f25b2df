/*
 * Binds the withdrawal screen's views to the activity's fields and wires three clickable views:
 * the withdraw button, the network-error panel and the change-account text. Each of the three gets
 * its own listener class, built from this binder and the target. Lookups go through
 * findRequiredView, which throws when the layout lacks an id, and castView then converts each view
 * to its field's type.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.pelvevik.leloan.R;

public class WithdrawActivity$$ViewBinder<T extends WithdrawActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tv_bank_name, "field 'mTvBankName'");
    target.mTvBankName = finder.castView(view, R.id.tv_bank_name, "field 'mTvBankName'");
    view = finder.findRequiredView(source, R.id.tv_bank_last, "field 'mTvBankLast'");
    target.mTvBankLast = finder.castView(view, R.id.tv_bank_last, "field 'mTvBankLast'");
    view = finder.findRequiredView(source, R.id.tv_can_get_amt, "field 'mTvCanGetAmt'");
    target.mTvCanGetAmt = finder.castView(view, R.id.tv_can_get_amt, "field 'mTvCanGetAmt'");
    view = finder.findRequiredView(source, R.id.tv_balance, "field 'mTvBalance'");
    target.mTvBalance = finder.castView(view, R.id.tv_balance, "field 'mTvBalance'");
    view = finder.findRequiredView(source, R.id.edt_withdraw_count, "field 'mEdtWithdrawCount'");
    target.mEdtWithdrawCount = finder.castView(view, R.id.edt_withdraw_count, "field 'mEdtWithdrawCount'");
    view = finder.findRequiredView(source, R.id.edt_withdraw_password, "field 'mEdtWithdrawPassword'");
    target.mEdtWithdrawPassword = finder.castView(view, R.id.edt_withdraw_password, "field 'mEdtWithdrawPassword'");
    view = finder.findRequiredView(source, R.id.btn_withdraw, "field 'mBtnWithdraw' and method 'onClick'");
    target.mBtnWithdraw = finder.castView(view, R.id.btn_withdraw, "field 'mBtnWithdraw'");
    view.setOnClickListener(new WithdrawClickListener(this, target));
    // The view variable is reassigned before each listener is set, so every listener lands on the
    // view just looked up.
    view = finder.findRequiredView(source, R.id.ll_network_error, "field 'mLlNetworkError' and method 'onClick'");
    target.mLlNetworkError = finder.castView(view, R.id.ll_network_error, "field 'mLlNetworkError'");
    view.setOnClickListener(new WithdrawClickListener2(this, target));
    view = finder.findRequiredView(source, R.id.ll_loading, "field 'mLlLoading'");
    target.mLlLoading = finder.castView(view, R.id.ll_loading, "field 'mLlLoading'");
    // The change-account text is bound for its click only and has no field, which is why unbind
    // does not clear it.
    view = finder.findRequiredView(source, R.id.tv_withdraw_change_account, "method 'onClick'");
    view.setOnClickListener(new WithdrawClickListener3(this, target));
  }

  /**
   * Nulls every field bound above so that the activity holds no views after unbinding.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mTvBankName = null;
    target.mTvBankLast = null;
    target.mTvCanGetAmt = null;
    target.mTvBalance = null;
    target.mEdtWithdrawCount = null;
    target.mEdtWithdrawPassword = null;
    target.mBtnWithdraw = null;
    target.mLlNetworkError = null;
    target.mLlLoading = null;
  }
}
