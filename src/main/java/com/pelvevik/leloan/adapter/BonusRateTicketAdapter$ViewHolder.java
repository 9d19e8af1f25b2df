/*
 * Keeps the six views of one rate ticket row so the adapter can update them without searching the
 * row again; the constructor fills every field from the inflated row through ButterKnife.bind, so
 * the holder can be used as soon as it is built.
 */
package com.pelvevik.leloan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelvevik.leloan.R;

class BonusRateTicketAdapter$ViewHolder {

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

    BonusRateTicketAdapter$ViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
