/*
 * Row holder for the invest list; its constructor has ButterKnife fill the five TextViews and the
 * LinearLayout, which the adapter gives a click listener, from the row view.
 */
package com.pelvevik.leloan.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvevik.leloan.R;

import butterknife.Bind;
import butterknife.ButterKnife;

class LebaoliInvestAdapter$ViewHolder {
  @Bind(R.id.tv_state) TextView mTvState;
  @Bind(R.id.tv_refundDay) TextView mTvRefundDay;
  @Bind(R.id.tv_targetCode) TextView mTvTargetCode;
  @Bind(R.id.tv_amt) TextView mTvAmt;
  @Bind(R.id.tv_collectProfit) TextView mTvCollectProfit;
  @Bind(R.id.ll_item_list) LinearLayout mLlItemList;

  LebaoliInvestAdapter$ViewHolder(View view) {
    ButterKnife.bind(this, view);
  }
}
