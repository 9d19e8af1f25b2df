/*
 * Connects PurchaseActivity's view fields to the inflated layout and releases them again. bind
 * looks up each required view by its numeric id in the given source, casts it to the field's
 * declared type and stores it on the target. unbind nulls the same thirteen fields so the target
 * no longer references those views.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class PurchaseActivity$$ViewBinder<T extends PurchaseActivity> implements ViewBinder<T> {
  /**
   * Each lookup uses ButterKnife's findRequiredView, which throws if the id is absent from the
   * source. A layout lacking any of these views therefore fails here instead of leaving a null
   * field, and the quoted text names that field in the error.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624452, "field 'mLlNetworkError'");
    // castView gets the same id and name, so a view whose type does not match the field is
    // reported with both.
    target.mLlNetworkError = finder.castView(view, 2131624452, "field 'mLlNetworkError'");
    view = finder.findRequiredView(source, 2131624450, "field 'mLlLoading'");
    target.mLlLoading = finder.castView(view, 2131624450, "field 'mLlLoading'");
    view = finder.findRequiredView(source, 2131624462, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, 2131624462, "field 'mToolbar'");
    view = finder.findRequiredView(source, 2131624115, "field 'mTvProductName'");
    target.mTvProductName = finder.castView(view, 2131624115, "field 'mTvProductName'");
    view = finder.findRequiredView(source, 2131624153, "field 'mTvSanbiaoProjectType'");
    target.mTvSanbiaoProjectType = finder.castView(view, 2131624153, "field 'mTvSanbiaoProjectType'");
    view = finder.findRequiredView(source, 2131624138, "field 'mTvExpectYearRate'");
    target.mTvExpectYearRate = finder.castView(view, 2131624138, "field 'mTvExpectYearRate'");
    view = finder.findRequiredView(source, 2131624119, "field 'mTvCloseDays'");
    target.mTvCloseDays = finder.castView(view, 2131624119, "field 'mTvCloseDays'");
    view = finder.findRequiredView(source, 2131624154, "field 'mTvLeftAmount'");
    target.mTvLeftAmount = finder.castView(view, 2131624154, "field 'mTvLeftAmount'");
    view = finder.findRequiredView(source, 2131624155, "field 'mTvAvalAmt'");
    target.mTvAvalAmt = finder.castView(view, 2131624155, "field 'mTvAvalAmt'");
    view = finder.findRequiredView(source, 2131624143, "field 'mEdtPurchaseCount'");
    target.mEdtPurchaseCount = finder.castView(view, 2131624143, "field 'mEdtPurchaseCount'");
    view = finder.findRequiredView(source, 2131624144, "field 'mEdtPurchasePassword'");
    target.mEdtPurchasePassword = finder.castView(view, 2131624144, "field 'mEdtPurchasePassword'");
    view = finder.findRequiredView(source, 2131624146, "field 'mBtnRecharge'");
    target.mBtnRecharge = finder.castView(view, 2131624146, "field 'mBtnRecharge'");
    view = finder.findRequiredView(source, 2131624147, "field 'mBtnPurchase'");
    target.mBtnPurchase = finder.castView(view, 2131624147, "field 'mBtnPurchase'");
  }

  /**
   * Clears exactly the fields that bind set. bind attaches no listeners, so there is nothing else
   * to detach.
   */
  @Override public void unbind(T target) {
    target.mLlNetworkError = null;
    target.mLlLoading = null;
    target.mToolbar = null;
    target.mTvProductName = null;
    target.mTvSanbiaoProjectType = null;
    target.mTvExpectYearRate = null;
    target.mTvCloseDays = null;
    target.mTvLeftAmount = null;
    target.mTvAvalAmt = null;
    target.mEdtPurchaseCount = null;
    target.mEdtPurchasePassword = null;
    target.mBtnRecharge = null;
    target.mBtnPurchase = null;
  }
}
