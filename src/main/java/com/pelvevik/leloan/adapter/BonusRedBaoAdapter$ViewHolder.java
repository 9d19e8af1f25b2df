package com.pelvevik.leloan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

/**
 * Uses the same view ids as the rate ticket holder, so both lists can share one row structure.
 */
class BonusRedBaoAdapter$ViewHolder {

    @Bind(2131624480)
    TextView mTvBonusType;
    @Bind(2131624479)
    LinearLayout mLlImageLeft;
    @Bind(2131624481)
    ImageView mIvUsed;
    @Bind(2131624334)
    TextView mTvAmt;
    @Bind(2131624482)
    TextView mTvExpireDate;
    @Bind(2131624483)
    TextView mTvGetWay;

    BonusRedBaoAdapter$ViewHolder(View view) {
        // Binds all fields at once so bindView can use them straight away.
        ButterKnife.bind(this, view);
    }
}
