/*
 * Holds the views of one Lejihua row, filled once per inflated row by ButterKnife from the @Bind
 * ids.
 */
package com.pelvevik.leloan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvevik.leloan.R;

import butterknife.Bind;
import butterknife.ButterKnife;

class LejihuaInvestAdapter$ViewHolder {
    @Bind(R.id.tv_plan_type)
    TextView mTvPlanType;
    @Bind(R.id.tv_profit_rate)
    TextView mTvProfitRate;
    @Bind(R.id.tv_buy_amt)
    TextView mTvBuyAmt;
    @Bind(R.id.tv_can_withdraw_date)
    TextView mTvCanWithdrawDate;
    /**
     * Extra text view for the order's withdrawable amount.
     */
    @Bind(R.id.tv_order_can_withdraw_amt)
    TextView mTvOrderCanWithdrawAmt;
    @Bind(R.id.tv_state)
    TextView mTvState;
    @Bind(R.id.tv_use_bonus)
    TextView mTvUseBonus;
    @Bind(R.id.iv_red_bao)
    ImageView mIvRedBao;
    @Bind(R.id.iv_rate_ticket)
    ImageView mIvRateTicket;
    @Bind(R.id.iv_privilege_capital)
    ImageView mIvPrivilegeCapital;
    /**
     * Row container that receives the adapter's click listener.
     */
    @Bind(R.id.ll_item)
    LinearLayout mLlItemList;

    /**
     * view must be the inflated row containing every bound id; a missing id makes the bind throw.
     */
    LejihuaInvestAdapter$ViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
