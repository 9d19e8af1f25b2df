/*
 * Binds and clears the six view fields of a ZhaiquanInvestAdapter$ViewHolder for ButterKnife. bind
 * finds each required view by id in the source and casts it to the field's type, failing with the
 * quoted field name if the id is absent. unbind sets the same six fields to null so the holder
 * releases the row's views.
 */
package com.pelvevik.leloan.adapter;

import com.pelvevik.leloan.R;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class ZhaiquanInvestAdapter$ViewHolder$$ViewBinder<T extends ZhaiquanInvestAdapter$ViewHolder> implements ViewBinder<T> {

  @Override
  public void bind(Finder finder, T target, Object source) {

    // Every id here must be present in the row layout that this holder is built from.
    target.mTvState = finder.castView(finder.findRequiredView(source, R.id.tv_state, "field 'mTvState'"), R.id.tv_state, "field 'mTvState'");

    target.mTvRefundDay = finder.castView(finder.findRequiredView(source, R.id.tv_refundDay, "field 'mTvRefundDay'"), R.id.tv_refundDay, "field 'mTvRefundDay'");

    target.mTvTargetCode = finder.castView(finder.findRequiredView(source, R.id.tv_targetCode, "field 'mTvTargetCode'"), R.id.tv_targetCode, "field 'mTvTargetCode'");

    target.mTvAmt = finder.castView(finder.findRequiredView(source, R.id.tv_amt, "field 'mTvAmt'"), R.id.tv_amt, "field 'mTvAmt'");

    target.mTvCollectProfit = finder.castView(finder.findRequiredView(source, R.id.tv_collectProfit, "field 'mTvCollectProfit'"), R.id.tv_collectProfit, "field 'mTvCollectProfit'");

    target.mLlItemList = finder.castView(finder.findRequiredView(source, R.id.ll_item_list, "field 'mLlItemList'"), R.id.ll_item_list, "field 'mLlItemList'");

  }

  @Override
  public void unbind(T target) {

    target.mTvState = null;
    target.mTvRefundDay = null;
    target.mTvTargetCode = null;
    target.mTvAmt = null;
    target.mTvCollectProfit = null;
    target.mLlItemList = null;
  }

}
