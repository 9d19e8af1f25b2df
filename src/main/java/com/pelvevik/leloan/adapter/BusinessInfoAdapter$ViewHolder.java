package com.pelvevik.leloan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

/**
 * Caches the seven row views so they are looked up once per inflated row.
 */
class BusinessInfoAdapter$ViewHolder {

    @Bind(2131624494)
    ImageView mIvType;
    @Bind(2131624495)
    TextView mTvProductName;
    @Bind(2131624496)
    TextView mTvTypeString;
    @Bind(2131624497)
    TextView mTvOperateType;
    @Bind(2131624498)
    TextView mTvAmtString;
    @Bind(2131624499)
    TextView mTvTimeString;
    @Bind(2131624500)
    TextView mTvTypeString2;

    BusinessInfoAdapter$ViewHolder(View view) {
        // Binding in the constructor makes the fields ready before the first bind.
        ButterKnife.bind(this, view);
    }
}
