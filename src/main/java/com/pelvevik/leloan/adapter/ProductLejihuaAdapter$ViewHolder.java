/*
 * Holds the eight widgets of one Lejihua product row, so the adapter can fill them without looking
 * them up again. Each @Bind id ties a field to a view in the row layout.
 */
package com.pelvevik.leloan.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelvevik.leloan.R;

import butterknife.Bind;
import butterknife.ButterKnife;

class ProductLejihuaAdapter$ViewHolder {

    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_periods)
    TextView mTvPeriods;
    @Bind(R.id.tv_expect_year_rate)
    TextView mTvExpectYearRate;
    @Bind(R.id.tv_close_days)
    TextView mTvCloseDays;
    @Bind(R.id.btn_buy_now)
    Button mBtnBuyNow;
    @Bind(R.id.pb_percents)
    ProgressBar mProgressBar;
    @Bind(R.id.tv_percent)
    TextView mTvPercent;
    @Bind(R.id.ll_product_item_list)
    LinearLayout mLlItemList;

    /**
     * Binding runs in the constructor, so every field is set as soon as the holder exists and
     * before getView reads it.
     */
    ProductLejihuaAdapter$ViewHolder(View view) {
        ButterKnife.bind(this, view);
    }

}
