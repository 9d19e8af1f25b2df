/*
 * Holds the text view of one audit-info row. The constructor fills mTvDataType from the inflated
 * row through ButterKnife.bind.
 */
package com.pelvevik.leloan.adapter;

import android.view.View;
import android.widget.TextView;

import com.pelvevik.leloan.R;

import butterknife.Bind;
import butterknife.ButterKnife;

class AuditInfosAdapter$ViewHolder {
	
	@Bind(R.id.tv_dataType)
	TextView mTvDataType;
	
	AuditInfosAdapter$ViewHolder(View itemView) {
		ButterKnife.bind(this, itemView);
	}
}
