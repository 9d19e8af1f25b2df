package com.pelvevik.leloan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

/**
 * Holds the row's views so getView looks them up once per inflated view instead of on every bind.
 */
class BonusRateTicketAdapter$ViewHolder {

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

    BonusRateTicketAdapter$ViewHolder(View view) {
        // Binding must finish in the constructor, since getView calls bindView right after.
        ButterKnife.bind(this, view);
    }
}
