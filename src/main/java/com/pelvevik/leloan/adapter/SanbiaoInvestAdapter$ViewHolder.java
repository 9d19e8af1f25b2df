/*
 * Holds the views of one invest row so that a row reused by the adapter needs no second lookup.
 * The constructor hands the row view to ButterKnife, which fills each @Bind field by its resource
 * id.
 */
package com.pelvevik.leloan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvevik.leloan.R;

import butterknife.Bind;
import butterknife.ButterKnife;

class SanbiaoInvestAdapter$ViewHolder {
	
	@Bind(R.id.tv_b_no)
	TextView mTvBNo;
	
	@Bind(R.id.tv_profit_rate)
	TextView mTvProfitRate;
	
	@Bind(R.id.tv_buy_amt)
    TextView mTvBuyAmt;

	@Bind(R.id.tv_canWithdrawDate)
    TextView mTvCanWithdrawDate;

	@Bind(R.id.tv_orderCanWithdrawAmt)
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

	@Bind(R.id.ll_item_list)
	LinearLayout mLlItemList;
	  
	SanbiaoInvestAdapter$ViewHolder(View view) {
        // This must run before the adapter reads any field; after it, every annotated field refers
        // to a child of the given view.
        ButterKnife.bind(this, view);
    }
	
}
