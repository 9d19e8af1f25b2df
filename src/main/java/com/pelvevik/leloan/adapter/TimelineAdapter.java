/*
 * Shows TimelineModel entries as a vertical timeline, one row each, with connector lines above and
 * below every entry. getView reuses or inflates a row with its holder. bindView then sets the line
 * visibility from the position and copies the name and time.
 */
package com.pelvevik.leloan.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.model.product.TimelineModel;

import java.util.List;

public class TimelineAdapter extends BaseAdapter {
	
	private List<TimelineModel> timelineModels;
	
	public TimelineAdapter(List<TimelineModel> timelineModels) {
		super();

		this.timelineModels = timelineModels;
	}
	
	private void bindView(TimelineAdapter$ViewHolder holder, int position) {
		TimelineModel item = timelineModels.get(position);
		
		// first row hides the upper line, last row hides the lower line
		if(position == 0){
			holder.mViewTop.setVisibility(View.INVISIBLE);
			holder.mViewBottom.setVisibility(View.VISIBLE);
		}else if(position == timelineModels.size() - 1){
			holder.mViewTop.setVisibility(View.VISIBLE);
			holder.mViewBottom.setVisibility(View.INVISIBLE);
		} else {
			holder.mViewTop.setVisibility(View.VISIBLE);
			holder.mViewBottom.setVisibility(View.VISIBLE);
		}
		// Empty fields clear the recycled row's earlier text.
		if(!TextUtils.isEmpty(item.name)){
			holder.mTvName.setText(item.name);
		} else {
			holder.mTvName.setText("");
		}
		if(!TextUtils.isEmpty(item.time)){
			holder.mTvTime.setText(item.time);
		} else {
			holder.mTvTime.setText("");
		}
	}

	@Override
	public int getCount() {
		return timelineModels.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns null for an empty list; any other out-of-range position throws from List.get.
		return timelineModels.size() != 0 ? timelineModels.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TimelineAdapter$ViewHolder mViewHolder;
		if(convertView != null){
			mViewHolder = (TimelineAdapter$ViewHolder) convertView.getTag();
		}else{
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_timeline, parent, false);
			mViewHolder = new TimelineAdapter$ViewHolder(convertView);
			convertView.setTag(mViewHolder);
		}
		
		bindView(mViewHolder, position);
		
		return convertView;
	}

}
