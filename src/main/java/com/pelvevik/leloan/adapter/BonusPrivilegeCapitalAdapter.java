/*
 * ListView adapter for privilege-capital bonuses that reuses the item_bonus_other row layout.
 * bindItem sets a fixed type label, a background and badge chosen by status, a formatted amount,
 * an expiry date and a source text. getView recycles rows through the holder kept in the view's
 * tag.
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

public class BonusPrivilegeCapitalAdapter extends BaseAdapter {

	private List<MyBonusResponse.MyBonusData.PrivilegeCapitalModel> items;
	/**
	 * Assigned in getView only when a row is inflated, and read by bindItem for the label, so
	 * bindItem depends on an earlier inflation.
	 */
	private Context context;
	
	public BonusPrivilegeCapitalAdapter(List<MyBonusResponse.MyBonusData.PrivilegeCapitalModel> items) {
		this.items = items;
	}

	private void bindItem(BonusPrivilegeCapitalAdapter$ViewHolder holder, int position) {
		MyBonusResponse.MyBonusData.PrivilegeCapitalModel item = items.get(position);
		
		// The label comes from the privilegeCapital string for every row, whatever the item holds.
		holder.mTvBonusType.setText(context.getString(R.string.privilegeCapital));
		
		// Status 1 uses the privilege background and hides the badge, 2 and 3 show the used or
		// expired badge, and any other status leaves the recycled row's look unchanged.
		switch (item.status) {
		case 1:
			holder.mLlImageLeft.setBackgroundResource(R.drawable.bonus_privilege_bg);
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
		
		// Empty fields are cleared so recycled rows show no stale text.
		if (!TextUtils.isEmpty(item.amt)) {
			// formatMoney turns the raw amount string into display form.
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
		BonusPrivilegeCapitalAdapter$ViewHolder holder;
		if (itemView != null) {
			holder = (BonusPrivilegeCapitalAdapter$ViewHolder) itemView.getTag();
		} else {
			context = parent.getContext();
			// This is the same layout as BonusOtherAdapter, so this holder binds the same view
			// ids.
			itemView = LayoutInflater.from(context).inflate(
					R.layout.item_bonus_other, parent, false);
			holder = new BonusPrivilegeCapitalAdapter$ViewHolder(itemView);
			itemView.setTag(holder);
		}
		bindItem(holder, position);
		return itemView;
	}

}
