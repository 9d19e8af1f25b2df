/*
 * Caches the upper and lower connector lines and the name and time labels of one timeline row;
 * ButterKnife binds them in the constructor.
 */
package com.pelvevik.leloan.adapter;

import android.view.View;
import android.widget.TextView;

import com.pelvevik.leloan.R;

import butterknife.Bind;
import butterknife.ButterKnife;

class TimelineAdapter$ViewHolder {
	
	@Bind(R.id.view_top)
	View mViewTop;
	
	@Bind(R.id.view_bottom)
	View mViewBottom;
	
	@Bind(R.id.tv_name)
	TextView mTvName;
	
	@Bind(R.id.tv_time)
	TextView mTvTime;

	TimelineAdapter$ViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
