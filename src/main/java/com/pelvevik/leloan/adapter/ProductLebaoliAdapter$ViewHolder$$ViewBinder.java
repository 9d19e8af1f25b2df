/*
 * Copies ten views from an inflated Lebaoli product row into the matching fields of a
 * ProductLebaoliAdapter$ViewHolder, and clears them again. bind runs when the holder's constructor
 * calls ButterKnife.bind with the row view as source. Every lookup is required, so a row layout
 * that lacks any of these ids fails at bind time instead of later with a null field. unbind
 * reverses it by setting the same ten fields to null.
 */
package com.pelvevik.leloan.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.pelvevik.leloan.R;

/**
 * Generic over the holder type, so Butter Knife can use this binder for the holder or any subclass
 * of it.
 */
public class ProductLebaoliAdapter$ViewHolder$$ViewBinder<T extends ProductLebaoliAdapter$ViewHolder> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, T target, Object source) {
        // findRequiredView throws if the id is absent and quotes the field description in the
        // message; castView then casts the view to the field's declared type, so an id whose view
        // has the wrong type also fails here.
        target.mTvTitle = finder.castView((View) finder.findRequiredView(source, R.id.item_product_type_tv_title, "field 'mTvTitle'"), R.id.item_product_type_tv_title, "field 'mTvTitle'");
        target.mTvHot = finder.castView((View) finder.findRequiredView(source, R.id.product_lebaoli_item_tv_hot, "field 'mTvHot'"), R.id.product_lebaoli_item_tv_hot, "field 'mTvHot'");
        target.mTvYield = finder.castView((View) finder.findRequiredView(source, R.id.product_lebaoli_item_tv_yield, "field 'mTvYield'"), R.id.product_lebaoli_item_tv_yield, "field 'mTvYield'");
        target.mTvAddRates = finder.castView((View) finder.findRequiredView(source, R.id.product_lebaoli_item_tv_add_rates, "field 'mTvAddRates'"), R.id.product_lebaoli_item_tv_add_rates, "field 'mTvAddRates'");
        target.mTvDeadline = finder.castView((View) finder.findRequiredView(source, R.id.product_lebaoli_item_tv_deadline, "field 'mTvDeadline'"), R.id.product_lebaoli_item_tv_deadline, "field 'mTvDeadline'");
        target.mBtnBuyNow = finder.castView((View) finder.findRequiredView(source, R.id.item_product_type_btn_buy_now, "field 'mBtnBuyNow'"), R.id.item_product_type_btn_buy_now, "field 'mBtnBuyNow'");
        target.mTvCollectEndDate = finder.castView((View) finder.findRequiredView(source, R.id.product_lebaoli_item_tv_collect_end_date, "field 'mTvCollectEndDate'"), R.id.product_lebaoli_item_tv_collect_end_date, "field 'mTvCollectEndDate'");
        target.mTvCollectType = finder.castView((View) finder.findRequiredView(source, R.id.product_lebaoli_item_tv_collect_type, "field 'mTvCollectType'"), R.id.product_lebaoli_item_tv_collect_type, "field 'mTvCollectType'");
        target.mTvFinancingAmount = finder.castView((View) finder.findRequiredView(source, R.id.product_lebaoli_item_tv_financing_amount, "field 'mTvFinancingAmount'"), R.id.product_lebaoli_item_tv_financing_amount, "field 'mTvFinancingAmount'");
        // The adapter puts the row-wide click listener on this container.
        target.mLlItemList = finder.castView((View) finder.findRequiredView(source, R.id.item_product_type_ll_item_list, "field 'mLlItemList'"), R.id.item_product_type_ll_item_list, "field 'mLlItemList'");
    }

    @Override
    public void unbind(T target) {
        // Sets exactly the fields that bind wrote to null, so the holder keeps no references to
        // the row's views.
        target.mTvTitle = null;
        target.mTvHot = null;
        target.mTvYield = null;
        target.mTvAddRates = null;
        target.mTvDeadline = null;
        target.mBtnBuyNow = null;
        target.mTvCollectEndDate = null;
        target.mTvCollectType = null;
        target.mTvFinancingAmount = null;
        target.mLlItemList = null;
    }
}
