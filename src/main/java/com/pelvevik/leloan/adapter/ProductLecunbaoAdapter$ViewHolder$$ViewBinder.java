/*
 * Copies eleven views from an inflated Lecunbao product row into a
 * ProductLecunbaoAdapter$ViewHolder, and clears them on unbind. Butter Knife calls bind when the
 * holder's constructor calls ButterKnife.bind with the row view as source. Every lookup is
 * required, so the layout must contain all eleven ids; a missing id makes bind throw with the
 * quoted field name, and a view of the wrong type fails in castView.
 */
package com.pelvevik.leloan.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.pelvevik.leloan.R;

/**
 * Accepts ProductLecunbaoAdapter$ViewHolder or any subclass of it.
 */
public class ProductLecunbaoAdapter$ViewHolder$$ViewBinder<T extends ProductLecunbaoAdapter$ViewHolder> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, T target, Object source) {
        // The title, buy-button and item-list ids have the same names as in the Lebaoli row; each
        // binder looks them up only inside its own row view.
        target.mTvTitle = finder.castView((View) finder.findRequiredView(source, R.id.item_product_type_tv_title, "field 'mTvTitle'"), R.id.item_product_type_tv_title, "field 'mTvTitle'");
        target.mTvPeriods = finder.castView((View) finder.findRequiredView(source, R.id.product_lecunbao_item_tv_periods, "field 'mTvPeriods'"), R.id.product_lecunbao_item_tv_periods, "field 'mTvPeriods'");
        target.mTvCloseDays = finder.castView((View) finder.findRequiredView(source, R.id.product_lecunbao_item_tv_close_days, "field 'mTvCloseDays'"), R.id.product_lecunbao_item_tv_close_days, "field 'mTvCloseDays'");
        target.mTvMinInvestAmount = finder.castView((View) finder.findRequiredView(source, R.id.product_lecunbao_item_tv_min_invest_amount, "field 'mTvMinInvestAmount'"), R.id.product_lecunbao_item_tv_min_invest_amount, "field 'mTvMinInvestAmount'");
        target.mTvExpectYearRate = finder.castView((View) finder.findRequiredView(source, R.id.product_lecunbao_item_tv_expect_year_rate, "field 'mTvExpectYearRate'"), R.id.product_lecunbao_item_tv_expect_year_rate, "field 'mTvExpectYearRate'");
        target.mTvInvestableAmount = finder.castView((View) finder.findRequiredView(source, R.id.product_lecunbao_item_tv_investable_amount, "field 'mTvInvestableAmount'"), R.id.product_lecunbao_item_tv_investable_amount, "field 'mTvInvestableAmount'");
        target.mTvTotalAmt = finder.castView((View) finder.findRequiredView(source, R.id.product_lecunbao_item_tv_total_amt, "field 'mTvTotalAmt'"), R.id.product_lecunbao_item_tv_total_amt, "field 'mTvTotalAmt'");
        // Cast to ProgressBar to match the field; the adapter sets its progress from the row's
        // percent.
        target.mProgressBar = finder.castView((View) finder.findRequiredView(source, R.id.product_lecunbao_item_progress_bar, "field 'mProgressBar'"), R.id.product_lecunbao_item_progress_bar, "field 'mProgressBar'");
        target.mTvPercent = finder.castView((View) finder.findRequiredView(source, R.id.product_lecunbao_item_tv_percent, "field 'mTvPercent'"), R.id.product_lecunbao_item_tv_percent, "field 'mTvPercent'");
        target.mBtnBuyNow = finder.castView((View) finder.findRequiredView(source, R.id.item_product_type_btn_buy_now, "field 'mBtnBuyNow'"), R.id.item_product_type_btn_buy_now, "field 'mBtnBuyNow'");
        target.mLlItemList = finder.castView((View) finder.findRequiredView(source, R.id.item_product_type_ll_item_list, "field 'mLlItemList'"), R.id.item_product_type_ll_item_list, "field 'mLlItemList'");
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the fields that bind set, in the same order, so the holder keeps no view
        // references.
        target.mTvTitle = null;
        target.mTvPeriods = null;
        target.mTvCloseDays = null;
        target.mTvMinInvestAmount = null;
        target.mTvExpectYearRate = null;
        target.mTvInvestableAmount = null;
        target.mTvTotalAmt = null;
        target.mProgressBar = null;
        target.mTvPercent = null;
        target.mBtnBuyNow = null;
        target.mLlItemList = null;
    }
}
