/*
 * Fills and clears the nine view fields of a ProductSanbiaoAdapter$ViewHolder for ButterKnife.
 * bind finds each view in source by id and casts it into the same-named field of target, and the
 * quoted name is what the library reports if a required view is missing. Compared with the Lejihua
 * binder, it adds the project type and game description views. unbind nulls exactly the fields
 * bind sets, so a new field must be added to both methods.
 */
package com.pelvevik.leloan.adapter;

import android.view.View;

import com.pelvevik.leloan.R;

import butterknife.ButterKnife;

public class ProductSanbiaoAdapter$ViewHolder$$ViewBinder<T extends ProductSanbiaoAdapter$ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // One local carries each found view into its cast and is then reused for the next id.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_project_type, "field 'mTvProjectType'");
    target.mTvProjectType = finder.castView(view, R.id.tv_project_type, "field 'mTvProjectType'");
    view = finder.findRequiredView(source, R.id.tv_game_desc, "field 'mTvGameDesc'");
    target.mTvGameDesc = finder.castView(view, R.id.tv_game_desc, "field 'mTvGameDesc'");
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
    // Clearing all nine fields lets the holder stop referencing the row's views once unbound.
    target.mTvTitle = null;
    target.mTvProjectType = null;
    target.mTvGameDesc = null;
    target.mTvExpectYearRate = null;
    target.mTvCloseDays = null;
    target.mBtnBuyNow = null;
    target.mProgressBar = null;
    target.mTvPercent = null;
    target.mLlItemList = null;
  }
}
