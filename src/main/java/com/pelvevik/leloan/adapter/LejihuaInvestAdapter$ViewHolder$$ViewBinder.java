/*
 * Copies views from an inflated row into the eleven fields of the Lejihua row holder, and later
 * clears them again. bind looks up each id under source with findRequiredView and converts it to
 * the field's widget type with castView; the quoted field description is what the finder reports
 * when a view is absent or of the wrong type. unbind nulls the same eleven fields. Compared with
 * the Lecunbao binder, this one also fills the order withdrawable-amount text view.
 */
package com.pelvevik.leloan.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvevik.leloan.R;

import butterknife.ButterKnife;

public class LejihuaInvestAdapter$ViewHolder$$ViewBinder<T extends LejihuaInvestAdapter$ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Because findRequiredView is used for every id, a layout lacking any of them fails during
        // bind rather than leaving a null field.
        target.mTvPlanType = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_plan_type, "field 'mTvPlanType'"), R.id.tv_plan_type, "field 'mTvPlanType'");
        target.mTvProfitRate = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_profit_rate, "field 'mTvProfitRate'"), R.id.tv_profit_rate, "field 'mTvProfitRate'");
        target.mTvBuyAmt = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_buy_amt, "field 'mTvBuyAmt'"), R.id.tv_buy_amt, "field 'mTvBuyAmt'");
        target.mTvCanWithdrawDate = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_can_withdraw_date, "field 'mTvCanWithdrawDate'"), R.id.tv_can_withdraw_date, "field 'mTvCanWithdrawDate'");
        // This is the one field the Lecunbao binder does not have; the layout must contain
        // tv_order_can_withdraw_amt.
        target.mTvOrderCanWithdrawAmt = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_order_can_withdraw_amt, "field 'mTvOrderCanWithdrawAmt'"), R.id.tv_order_can_withdraw_amt, "field 'mTvOrderCanWithdrawAmt'");
        target.mTvState = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_state, "field 'mTvState'"), R.id.tv_state, "field 'mTvState'");
        target.mTvUseBonus = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_use_bonus, "field 'mTvUseBonus'"), R.id.tv_use_bonus, "field 'mTvUseBonus'");
        target.mIvRedBao = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_red_bao, "field 'mIvRedBao'"), R.id.iv_red_bao, "field 'mIvRedBao'");
        target.mIvRateTicket = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_rate_ticket, "field 'mIvRateTicket'"), R.id.iv_rate_ticket, "field 'mIvRateTicket'");
        target.mIvPrivilegeCapital = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_privilege_capital, "field 'mIvPrivilegeCapital'"), R.id.iv_privilege_capital, "field 'mIvPrivilegeCapital'");
        // Field mLlItemList is bound to id ll_item; the description string names the field, not
        // the id.
        target.mLlItemList = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_item, "field 'mLlItemList'"), R.id.ll_item, "field 'mLlItemList'");
    }

    @Override
    public void unbind(T target) {
        // Clears the same set of fields that bind assigned; a field added to one method needs
        // adding to the other.
        target.mTvPlanType = null;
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
