/*
 * Attaches the views of the account detail layout to the activity's fields when ButterKnife binds
 * it, and clears them again on unbind. Each view is looked up by id and, where the field has a
 * view subtype, cast to it. ButterKnife's findRequiredView throws if an id is missing from the
 * layout, and the description string names the field in that error.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.pelvevik.leloan.R;

/**
 * Binds the fields only; the clicks go through AccountDetailClickListener, set in onCreate.
 */
public class AccountDetailActivity$$ViewBinder<T extends AccountDetailActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tv_identity, "field 'mTvIdentity'");
    target.mTvIdentity = finder.castView(view, R.id.tv_identity, "field 'mTvIdentity'");
    view = finder.findRequiredView(source, R.id.tv_telephone_number, "field 'mTvTelephoneNumber'");
    target.mTvTelephoneNumber = finder.castView(view, R.id.tv_telephone_number, "field 'mTvTelephoneNumber'");
    view = finder.findRequiredView(source, R.id.tv_bankName, "field 'mTvBankName'");
    target.mTvBankName = finder.castView(view, R.id.tv_bankName, "field 'mTvBankName'");
    view = finder.findRequiredView(source, R.id.tv_bankLast, "field 'mTvBankLast'");
    target.mTvBankLast = finder.castView(view, R.id.tv_bankLast, "field 'mTvBankLast'");
    view = finder.findRequiredView(source, R.id.tv_convenient, "field 'mTvConvenient'");
    target.mTvConvenient = finder.castView(view, R.id.tv_convenient, "field 'mTvConvenient'");
    // The network error and loading views are stored as plain View, so no cast is needed.
    view = finder.findRequiredView(source, R.id.fl_network_error, "field 'mLlNetworkError'");
    target.mLlNetworkError = view;
    view = finder.findRequiredView(source, R.id.ll_loading, "field 'mLlLoading'");
    target.mLlLoading = view;
  }

  /**
   * Setting every field to null lets the activity drop its view references once it is destroyed;
   * any use of the fields after unbind finds null.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mTvName = null;
    target.mTvIdentity = null;
    target.mTvTelephoneNumber = null;
    target.mTvBankName = null;
    target.mTvBankLast = null;
    target.mTvConvenient = null;
    target.mLlNetworkError = null;
    target.mLlLoading = null;
  }
}
