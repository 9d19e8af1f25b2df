/*
 * Fills and clears the eight view fields of a ProductLejihuaAdapter$ViewHolder for ButterKnife.
 * bind looks up each view by id in source and casts it into the matching field of target. The
 * quoted field name is what the library reports if a required view is missing or has the wrong
 * type. unbind sets the same eight fields back to null, so the two methods must change together
 * whenever a field is added or removed.
 */
package com.pelvevik.leloan.adapter;

import android.view.View;

import com.pelvevik.leloan.R;

import butterknife.ButterKnife;

public class ProductLejihuaAdapter$ViewHolder$$ViewBinder<T extends ProductLejihuaAdapter$ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // One local holds each found view only until it is cast into its field, and is then reused for
    // the next id.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_periods, "field 'mTvPeriods'");
    target.mTvPeriods = finder.castView(view, R.id.tv_periods, "field 'mTvPeriods'");
    view = finder.findRequiredView(source, R.id.tv_expect_year_rate, "field 'mTvExpectYearRate'");
    target.mTvExpectYearRate = finder.castView(view, R.id.tv_expect_year_rate, "field 'mTvExpectYearRate'");
    view = finder.findRequiredView(source, R.id.tv_close_days, "field 'mTvCloseDays'");
    target.mTvCloseDays = finder.castView(view, R.id.tv_close_days, "field 'mTvCloseDays'");
    view = finder.findRequiredView(source, R.id.btn_buy_now, "field 'mBtnBuyNow'");
    target.mBtnBuyNow = finder.castView(view, R.id.btn_buy_now, "field 'mBtnBuyNow'");
    view = finder.findRequiredView(source, R.id.pb_percents, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.pb_percents, "field 'mProgressBar'");
    view = finder.findRequiredView(source, R.id.tv_percent, "field 'mTvPercent'");
    target.mTvPercent = finder.castView(view, R.id.tv_percent, "field 'mTvPercent'");
    view = finder.findRequiredView(source, R.id.ll_product_item_list, "field 'mLlItemList'");
    target.mLlItemList = finder.castView(view, R.id.ll_product_item_list, "field 'mLlItemList'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every field that bind set drops the holder's references to the row's views after
    // unbinding.
    target.mTvTitle = null;
    target.mTvPeriods = null;
    target.mTvExpectYearRate = null;
    target.mTvCloseDays = null;
    target.mBtnBuyNow = null;
    target.mProgressBar = null;
    target.mTvPercent = null;
    target.mLlItemList = null;
  }
}
