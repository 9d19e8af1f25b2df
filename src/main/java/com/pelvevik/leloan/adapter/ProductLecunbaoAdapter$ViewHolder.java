/*
 * Keeps the eleven views of one Lecunbao product row, so the adapter can rebind a recycled row
 * without searching the view tree again. The fields are package-private because the binder in the
 * same package writes them directly.
 */
package com.pelvevik.leloan.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelvevik.leloan.R;

class ProductLecunbaoAdapter$ViewHolder {
    @Bind(R.id.item_product_type_tv_title)
    TextView mTvTitle;
    @Bind(R.id.product_lecunbao_item_tv_periods)
    TextView mTvPeriods;
    @Bind(R.id.product_lecunbao_item_tv_close_days)
    TextView mTvCloseDays;
    @Bind(R.id.product_lecunbao_item_tv_min_invest_amount)
    TextView mTvMinInvestAmount;
    @Bind(R.id.product_lecunbao_item_tv_expect_year_rate)
    TextView mTvExpectYearRate;
    @Bind(R.id.product_lecunbao_item_tv_investable_amount)
    TextView mTvInvestableAmount;
    @Bind(R.id.product_lecunbao_item_tv_total_amt)
    TextView mTvTotalAmt;
    /**
     * Its progress is the integer part of the row's percent value.
     */
    @Bind(R.id.product_lecunbao_item_progress_bar)
    ProgressBar mProgressBar;
    @Bind(R.id.product_lecunbao_item_tv_percent)
    TextView mTvPercent;
    @Bind(R.id.item_product_type_btn_buy_now)
    Button mBtnBuyNow;
    @Bind(R.id.item_product_type_ll_item_list)
    LinearLayout mLlItemList;

    /**
     * ButterKnife.bind fills every field from this row root through the $$ViewBinder class, and
     * throws here if an id is missing.
     */
    ProductLecunbaoAdapter$ViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
