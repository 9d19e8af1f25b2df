/*
 * ListView adapter that shows each string of a list in an item_audit_info row. getView inflates a
 * row and stores its holder as the tag only when no recycled view is given, then bindItem writes
 * the string into it.
 */
package com.pelvevik.leloan.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import com.pelvevik.leloan.R;

public class AuditInfosAdapter extends BaseAdapter {

	private List<String> items;

	public AuditInfosAdapter(List<String> items) {
		this.items = items;
	}

	private void bindItem(AuditInfosAdapter$ViewHolder holder, int position) {
		String item = items.get(position);

		// A null or empty item skips setText, so the row keeps whatever text it last had.
		if (!TextUtils.isEmpty(item))
			holder.mTvDataType.setText(item);

	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		// With an empty list this returns null instead of calling get; otherwise List.get applies
		// its own bounds check.
		return items.size() == 0 ? null : items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row id is the position, so ids follow the list order.
		return position;
	}

	@Override
	public View getView(int position, View itemView, ViewGroup parent) {
		AuditInfosAdapter$ViewHolder holder;
		if (itemView != null) {
			// A recycled view carries the holder that was attached by setTag when it was first
			// inflated.
			holder = (AuditInfosAdapter$ViewHolder) itemView.getTag();
		} else {
			itemView = LayoutInflater.from(parent.getContext()).inflate(
					R.layout.item_audit_info, parent, false);
			holder = new AuditInfosAdapter$ViewHolder(itemView);
			itemView.setTag(holder);
		}
		bindItem(holder, position);
		return itemView;
	}

}
