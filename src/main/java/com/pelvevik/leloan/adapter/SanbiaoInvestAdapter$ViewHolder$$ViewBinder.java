/*
 * Fills and clears the view fields of a SanbiaoInvestAdapter$ViewHolder through ButterKnife's
 * ViewBinder contract. bind looks up each required view by its resource id inside the source view
 * and casts it to the field's declared type. unbind sets the same eleven fields back to null. The
 * two methods cover the same set of fields, so a field added to the holder needs a matching line
 * in each method.
 */
package com.pelvevik.leloan.adapter;

import com.pelvevik.leloan.R;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class SanbiaoInvestAdapter$ViewHolder$$ViewBinder<T extends SanbiaoInvestAdapter$ViewHolder> implements ViewBinder<T> {

  @Override
  public void bind(Finder finder, T target, Object source) {

    // findRequiredView fails, citing the quoted field description, when the id is missing from the
    // inflated row, so every id here must exist in the item layout. castView then converts the
    // found view to the target field's type.
    target.mTvBNo = finder.castView(finder.findRequiredView(source, R.id.tv_b_no, "field 'mTvBNo'"), R.id.tv_b_no, "field 'mTvBNo'");

    target.mTvProfitRate = finder.castView(finder.findRequiredView(source, R.id.tv_profit_rate, "field 'mTvProfitRate'"), R.id.tv_profit_rate, "field 'mTvProfitRate'");

    target.mTvBuyAmt = finder.castView(finder.findRequiredView(source, R.id.tv_buy_amt, "field 'mTvBuyAmt'"), R.id.tv_buy_amt, "field 'mTvBuyAmt'");

    target.mTvCanWithdrawDate = finder.castView(finder.findRequiredView(source, R.id.tv_canWithdrawDate, "field 'mTvCanWithdrawDate'"), R.id.tv_canWithdrawDate, "field 'mTvCanWithdrawDate'");

    target.mTvOrderCanWithdrawAmt = finder.castView(finder.findRequiredView(source, R.id.tv_orderCanWithdrawAmt, "field 'mTvOrderCanWithdrawAmt'"), R.id.tv_orderCanWithdrawAmt, "field 'mTvOrderCanWithdrawAmt'");

    target.mTvState = finder.castView(finder.findRequiredView(source, R.id.tv_state, "field 'mTvState'"), R.id.tv_state, "field 'mTvState'");

    target.mTvUseBonus = finder.castView(finder.findRequiredView(source, R.id.tv_use_bonus, "field 'mTvUseBonus'"), R.id.tv_use_bonus, "field 'mTvUseBonus'");

    target.mIvRedBao = finder.castView(finder.findRequiredView(source, R.id.iv_red_bao, "field 'mIvRedBao'"), R.id.iv_red_bao, "field 'mIvRedBao'");

    target.mIvRateTicket = finder.castView(finder.findRequiredView(source, R.id.iv_rate_ticket, "field 'mIvRateTicket'"), R.id.iv_rate_ticket, "field 'mIvRateTicket'");

    target.mIvPrivilegeCapital = finder.castView(finder.findRequiredView(source, R.id.iv_privilege_capital, "field 'mIvPrivilegeCapital'"), R.id.iv_privilege_capital, "field 'mIvPrivilegeCapital'");

    target.mLlItemList = finder.castView(finder.findRequiredView(source, R.id.ll_item_list, "field 'mLlItemList'"), R.id.ll_item_list, "field 'mLlItemList'");

  }

  @Override
  public void unbind(T target) {

    // Clearing each reference lets the holder stop pointing at the row's views once it is unbound;
    // the order of these assignments does not matter.
    target.mTvBNo = null;
    target.mTvProfitRate = null;
    target.mTvBuyAmt = null;
    target.mTvCanWithdrawDate = null;
    target.mTvOrderCanWithdrawAmt = null;
    target.mTvState = null;
    target.mTvUseBonus = null;
    target.mIvRedBao = null;
    target.mIvRateTicket = null;
    target.mIvPrivilegeCapital = null;
    target.mLlItemList = null;
  }

}
