/*
 * Holds the views of one Lebaoli product row, so the adapter can refill a recycled row without
 * looking each view up again. The constructor fills every field through Butter Knife, which uses
 * the matching $$ViewBinder class.
 */
package com.pelvevik.leloan.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.view.CountdownTextView;

class ProductLebaoliAdapter$ViewHolder {
    @Bind(R.id.item_product_type_tv_title)
    TextView mTvTitle;
    @Bind(R.id.product_lebaoli_item_tv_hot)
    TextView mTvHot;
    @Bind(R.id.product_lebaoli_item_tv_yield)
    TextView mTvYield;
    @Bind(R.id.product_lebaoli_item_tv_add_rates)
    TextView mTvAddRates;
    @Bind(R.id.product_lebaoli_item_tv_deadline)
    TextView mTvDeadline;
    @Bind(R.id.item_product_type_btn_buy_now)
    Button mBtnBuyNow;
    /**
     * A CountdownTextView rather than a plain TextView, because the adapter passes it the product
     * state, the collection dates and a refresh callback.
     */
    @Bind(R.id.product_lebaoli_item_tv_collect_end_date)
    CountdownTextView mTvCollectEndDate;
    @Bind(R.id.product_lebaoli_item_tv_collect_type)
    TextView mTvCollectType;
    @Bind(R.id.product_lebaoli_item_tv_financing_amount)
    TextView mTvFinancingAmount;
    @Bind(R.id.item_product_type_ll_item_list)
    LinearLayout mLlItemList;

    /**
     * Must receive the root of the inflated row; ButterKnife.bind resolves every annotated id
     * inside it and throws if one is missing.
     */
    ProductLebaoliAdapter$ViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
