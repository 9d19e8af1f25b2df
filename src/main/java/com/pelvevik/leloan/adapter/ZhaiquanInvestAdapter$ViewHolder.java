/*
 * Caches the state, refund day, target code, amount and collected-profit labels, plus the
 * clickable container, of one invest row. The constructor has ButterKnife fill them from the
 * inflated view.
 */
package com.pelvevik.leloan.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvevik.leloan.R;

import butterknife.Bind;
import butterknife.ButterKnife;

class ZhaiquanInvestAdapter$ViewHolder {
	
	@Bind(R.id.tv_state)
	TextView mTvState;
	
	@Bind(R.id.tv_refundDay)
	TextView mTvRefundDay;
	
	@Bind(R.id.tv_targetCode)
	TextView mTvTargetCode;
	
	@Bind(R.id.tv_amt)
	TextView mTvAmt;
	
	@Bind(R.id.tv_collectProfit)
    TextView mTvCollectProfit;
	
	@Bind(R.id.ll_item_list)
	LinearLayout mLlItemList;

	ZhaiquanInvestAdapter$ViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
	
}
