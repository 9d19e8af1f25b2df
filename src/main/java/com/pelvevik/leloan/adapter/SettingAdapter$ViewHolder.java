/*
 * Caches the icon, label, arrow, both divider views and the clickable container of one settings
 * row. ButterKnife fills these fields when the constructor receives the inflated row view.
 */
package com.pelvevik.leloan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvevik.leloan.R;

import butterknife.Bind;
import butterknife.ButterKnife;

/**
 * 功能描述：Adapter holder
 *
 */
class SettingAdapter$ViewHolder {

	@Bind(R.id.view_top)
	View mViewTop;
	
	@Bind(R.id.iv_icon)
	ImageView mIvIcon;
	
	@Bind(R.id.tv_name)
	TextView mTvName;
	
	@Bind(R.id.iv_more)
	ImageView mIvMore;
	
	@Bind(R.id.view_bottom)
	View mViewBottom;
	
	@Bind(R.id.ll_item_list)
	LinearLayout mLlItemList;
	
	SettingAdapter$ViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
