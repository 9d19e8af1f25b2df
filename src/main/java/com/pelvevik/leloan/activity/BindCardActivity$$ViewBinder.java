/*
 * Attaches the bank card screen's views to BindCardActivity's fields and wires three click
 * listeners, one each for the bind button, the network error view and the agreement text. Each
 * listener is built with this binder and the target activity. The agreement text gets a listener
 * but no field, so unbind has nothing of it to clear.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.pelvevik.leloan.R;

public class BindCardActivity$$ViewBinder<T extends BindCardActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tv_identity, "field 'mTvIdentity'");
    target.mTvIdentity = finder.castView(view, R.id.tv_identity, "field 'mTvIdentity'");
    view = finder.findRequiredView(source, R.id.edt_bankCard, "field 'mEdtBankCard'");
    target.mEdtBankCard = finder.castView(view, R.id.edt_bankCard, "field 'mEdtBankCard'");
    view = finder.findRequiredView(source, R.id.btn_bindCard, "field 'mBtnBindCard' and method 'onClick'");
    target.mBtnBindCard = finder.castView(view, R.id.btn_bindCard, "field 'mBtnBindCard'");
    view.setOnClickListener(new BindCardClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_network_error, "field 'mLlNetworkError' and method 'onClick'");
    target.mLlNetworkError = finder.castView(view, R.id.ll_network_error, "field 'mLlNetworkError'");
    view.setOnClickListener(new BindCardClickListener2(this, target));
    // The loading view is cast to the field's LinearLayout type, so a layout where this view has
    // another type fails at bind time.
    view = finder.findRequiredView(source, R.id.ll_loading, "field 'mLlLoading'");
    target.mLlLoading = finder.castView(view, R.id.ll_loading, "field 'mLlLoading'");
    view = finder.findRequiredView(source, R.id.tv_LDYS_agreement, "method 'onClick'");
    view.setOnClickListener(new BindCardClickListener3(this, target));
  }

  /**
   * Only the seven fields are cleared; the click listeners stay on their views.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mTvName = null;
    target.mTvIdentity = null;
    target.mEdtBankCard = null;
    target.mBtnBindCard = null;
    target.mLlNetworkError = null;
    target.mLlLoading = null;
  }
}
