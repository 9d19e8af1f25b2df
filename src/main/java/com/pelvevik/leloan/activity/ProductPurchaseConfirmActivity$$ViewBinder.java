/*
 * Fills the view fields of a ProductPurchaseConfirmActivity from its inflated layout and clears
 * them again, under ButterKnife's ViewBinder contract. bind receives a Finder and a source to
 * search. For each field it looks up the view by id, checks the view's type and stores it on the
 * target. It also hooks the network-error layout's click to the activity's retry method. unbind
 * sets the same twelve fields back to null, so it must stay in step with bind whenever a field is
 * added or removed.
 */
package com.pelvevik.leloan.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.pelvevik.leloan.R;

public class ProductPurchaseConfirmActivity$$ViewBinder<T extends ProductPurchaseConfirmActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the given description when the layout lacks the
    // id, so every id here must exist in the layout passed to bind. castView then checks that the
    // view fits the field's declared type.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tv_collect_type, "field 'mTvCollectType'");
    target.mTvCollectType = finder.castView(view, R.id.tv_collect_type, "field 'mTvCollectType'");
    view = finder.findRequiredView(source, R.id.tv_invest_amount, "field 'mTvInvestAmount'");
    target.mTvInvestAmount = finder.castView(view, R.id.tv_invest_amount, "field 'mTvInvestAmount'");
    view = finder.findRequiredView(source, R.id.tv_expect_year_rate, "field 'mTvExpectYearRate'");
    target.mTvExpectYearRate = finder.castView(view, R.id.tv_expect_year_rate, "field 'mTvExpectYearRate'");
    view = finder.findRequiredView(source, R.id.tv_deadline, "field 'mTvDeadline'");
    target.mTvDeadline = finder.castView(view, R.id.tv_deadline, "field 'mTvDeadline'");
    view = finder.findRequiredView(source, R.id.tv_expect_amount, "field 'mTvExpectAmount'");
    target.mTvExpectAmount = finder.castView(view, R.id.tv_expect_amount, "field 'mTvExpectAmount'");
    view = finder.findRequiredView(source, R.id.tv_purchase_amount, "field 'mTvPurchaseAmount'");
    target.mTvPurchaseAmount = finder.castView(view, R.id.tv_purchase_amount, "field 'mTvPurchaseAmount'");
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm'");
    target.mBtnConfirm = finder.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'");
    view = finder.findRequiredView(source, R.id.tv_bonus, "field 'mTvBonus'");
    target.mTvBonus = finder.castView(view, R.id.tv_bonus, "field 'mTvBonus'");
    view = finder.findRequiredView(source, R.id.ll_bonus, "field 'mLlBonus'");
    target.mLlBonus = finder.castView(view, R.id.ll_bonus, "field 'mLlBonus'");
    // This view backs both a field and a click handler, which is why its lookup description names
    // both.
    view = finder.findRequiredView(source, R.id.ll_network_error, "field 'mLlNetworkError' and method 'onClick'");
    target.mLlNetworkError = finder.castView(view, R.id.ll_network_error, "field 'mLlNetworkError'");
    // Each click on the error layout calls the target's onClick, which retries the bonus request.
    // target is final so the anonymous listener can capture it.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onClick();
        }
      });
    view = finder.findRequiredView(source, R.id.ll_loading, "field 'mLlLoading'");
    target.mLlLoading = finder.castView(view, R.id.ll_loading, "field 'mLlLoading'");
  }

  /**
   * Drops every reference set in bind. The click listener placed on the error view is not removed
   * here.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mTvCollectType = null;
    target.mTvInvestAmount = null;
    target.mTvExpectYearRate = null;
    target.mTvDeadline = null;
    target.mTvExpectAmount = null;
    target.mTvPurchaseAmount = null;
    target.mBtnConfirm = null;
    target.mTvBonus = null;
    target.mLlBonus = null;
    target.mLlNetworkError = null;
    target.mLlLoading = null;
  }
}
