/*
 * ListView adapter for the "other" bonuses. Each row shows a name, a status-dependent background
 * and badge, a formatted amount, an expiry date and a source text. getView inflates
 * item_bonus_other only when there is no recycled view, stores the holder as its tag, and then
 * calls bindItem.
 */
package com.pelvevik.leloan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.model.bonus.MyBonusResponse;
import com.pelvevik.leloan.util.TimeFormatUtil;

import java.util.List;

public class BonusOtherAdapter extends BaseAdapter {

	private List<MyBonusResponse.MyBonusData.OtherModel> items;
	/**
	 * Set only when getView inflates a new row. bindItem reads it for the fallback name, so it
	 * depends on at least one row having been inflated first.
	 */
	private Context context;
	
	public BonusOtherAdapter(List<MyBonusResponse.MyBonusData.OtherModel> items) {
		this.items = items;
	}

	private void bindItem(BonusOtherAdapter$ViewHolder holder, int position) {
		MyBonusResponse.MyBonusData.OtherModel item = items.get(position);
		
		if (!TextUtils.isEmpty(item.name)) {
			holder.mTvBonusType.setText(item.name);
		} else {
			// A missing name falls back to the "other" string resource.
			holder.mTvBonusType.setText(context.getString(R.string.other));
		}
		
		// Status 1 shows the red background with the badge hidden, 2 shows the used badge and 3
		// the expired badge. Any other value matches no case, so the row keeps its previous
		// background and badge.
		switch (item.status) {
		case 1:
			holder.mLlImageLeft.setBackgroundResource(R.drawable.bonus_red_bg);
			// INVISIBLE keeps the badge's space in the layout, so row widths do not shift between
			// statuses.
			holder.mIvUsed.setVisibility(View.INVISIBLE);
			break;
		case 2:
			holder.mLlImageLeft.setBackgroundResource(R.drawable.bonus_used_bg);
			holder.mIvUsed.setVisibility(View.VISIBLE);
			holder.mIvUsed.setImageResource(R.drawable.red_used);
			break;
		case 3:
			holder.mLlImageLeft.setBackgroundResource(R.drawable.bonus_used_bg);
			holder.mIvUsed.setVisibility(View.VISIBLE);
			holder.mIvUsed.setImageResource(R.drawable.red_expired);
			break;
		}
		
		// Empty amt, expireDate or getWay clear the row's old text.
		if (!TextUtils.isEmpty(item.amt)) {
			// The raw amount string is formatted with TimeFormatUtil.formatMoney before display.
			holder.mTvAmt.setText(TimeFormatUtil.formatMoney(item.amt));
		} else {
			holder.mTvAmt.setText("");
		}
		
		if (!TextUtils.isEmpty(item.expireDate)) {
			holder.mTvExpireDate.setText(item.expireDate);
		} else {
			holder.mTvExpireDate.setText("");
		}
		
		if (!TextUtils.isEmpty(item.getWay)) {
			holder.mTvGetWay.setText(item.getWay);
		} else {
			holder.mTvGetWay.setText("");
		}
		
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.size() == 0 ? null : items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View itemView, ViewGroup parent) {
		BonusOtherAdapter$ViewHolder holder;
		if (itemView != null) {
			holder = (BonusOtherAdapter$ViewHolder) itemView.getTag();
		} else {
			// The parent's context is kept for inflating and for string lookups in bindItem.
			context = parent.getContext();
			itemView = LayoutInflater.from(context).inflate(
					R.layout.item_bonus_other, parent, false);
			holder = new BonusOtherAdapter$ViewHolder(itemView);
			itemView.setTag(holder);
		}
		bindItem(holder, position);
		return itemView;
	}

}
