/*
 * Holds one BusinessInfo row's icon and six text views, all bound by ButterKnife.bind in the
 * constructor from the inflated row, so bindView in BusinessInfoAdapter can write to them
 * directly.
 */
package com.pelvevik.leloan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelvevik.leloan.R;

class BusinessInfoAdapter$ViewHolder {

    @Bind(R.id.iv_type)
    ImageView mIvType;
    @Bind(R.id.tv_productName)
    TextView mTvProductName;
    @Bind(R.id.tv_typeString)
    TextView mTvTypeString;
    @Bind(R.id.tv_operateType)
    TextView mTvOperateType;
    @Bind(R.id.tv_amtString)
    TextView mTvAmtString;
    @Bind(R.id.tv_timeString)
    TextView mTvTimeString;
    @Bind(R.id.tv_typeString2)
    TextView mTvTypeString2;

    BusinessInfoAdapter$ViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
