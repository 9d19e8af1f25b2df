/*
 * Holds the six views of a bonus row: the type label, the left image panel, the used/expired
 * badge, the amount, the expiry date and the source text. The constructor fills them from the
 * inflated row with ButterKnife.bind.
 */
package com.pelvevik.leloan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvevik.leloan.R;

import butterknife.Bind;
import butterknife.ButterKnife;

class BonusOtherAdapter$ViewHolder {
	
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
	
	/**
	 * Binding here means the holder is complete as soon as getView constructs it.
	 */
	BonusOtherAdapter$ViewHolder(View itemView) {
		ButterKnife.bind(this, itemView);
	}
}
