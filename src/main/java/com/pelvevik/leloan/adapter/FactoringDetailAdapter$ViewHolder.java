/*
 * Caches the title and detail text views of one FactoringDetailAdapter row, bound by ButterKnife
 * in the constructor.
 */
package com.pelvevik.leloan.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelvevik.leloan.R;

class FactoringDetailAdapter$ViewHolder {

    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_property_detail)
    TextView mTvPropertyDetail;

    FactoringDetailAdapter$ViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
