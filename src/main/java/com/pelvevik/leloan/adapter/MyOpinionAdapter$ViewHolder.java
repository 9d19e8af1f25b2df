/*
 * Keeps one opinion row's create-time and content views, filled by ButterKnife from the @Bind ids.
 */
package com.pelvevik.leloan.adapter;

import android.view.View;
import android.widget.TextView;

import com.pelvevik.leloan.R;

import butterknife.Bind;
import butterknife.ButterKnife;

class MyOpinionAdapter$ViewHolder {
    @Bind(R.id.tv_create_time)
    TextView mTvCreateTime;
    @Bind(R.id.tv_content)
    TextView mTvContent;

    MyOpinionAdapter$ViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
