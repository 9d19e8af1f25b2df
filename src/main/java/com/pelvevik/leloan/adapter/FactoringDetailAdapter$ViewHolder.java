package com.pelvevik.leloan.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

/**
 * Caches the title and detail views of one row.
 */
class FactoringDetailAdapter$ViewHolder {

    @Bind(2131624260)
    TextView mTvTitle;
    @Bind(2131624324)
    TextView mTvPropertyDetail;

    FactoringDetailAdapter$ViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
