/*
 * Caches the six views of one BonusRedBaoAdapter row, filled through ButterKnife.bind when the
 * holder is built from the inflated row, so the adapter reaches them by field instead of by
 * lookup.
 */
package com.pelvevik.leloan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelvevik.leloan.R;

class BonusRedBaoAdapter$ViewHolder {

    @Bind(R.id.tv_bonus_type)
    TextView mTvBonusType;
    @Bind(R.id.ll_image_left)
    LinearLayout mLlImageLeft;
    @Bind(R.id.iv_used)
    ImageView mIvUsed;
    @Bind(R.id.tv_amt)
    TextView mTvAmt;
    @Bind(R.id.tv_expireDate)
    TextView mTvExpireDate;
    @Bind(R.id.tv_getWay)
    TextView mTvGetWay;

    BonusRedBaoAdapter$ViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
