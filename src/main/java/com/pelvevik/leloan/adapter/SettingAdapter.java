/*
 * Renders a list of SettingModel rows, each with an icon, a name, a right arrow and divider lines
 * chosen by position. getView reuses the holder kept in a recycled row's tag or inflates a new
 * row. bindView then fills the row and installs a SettingClick carrying this adapter and the
 * position. The list must be non-null at construction.
 */
package com.pelvevik.leloan.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.model.SettingModel;

import java.util.List;

/**
 * 功能描述：设置Adapter
 *
 */
public class SettingAdapter extends BaseAdapter {

	private List<SettingModel> settingModels;
	
	/**
	 * Package-visible and assigned through setListener; it stays null until that call.
	 */
	SelectionListener listener;
	
	public SettingAdapter(List<SettingModel> settingModels) {
		super();
		// A null list is rejected here with a NullPointerException instead of failing later in
		// getCount.
		if(settingModels == null)
			throw new NullPointerException("settingModelList can't be null");
		
		this.settingModels = settingModels;
	}
	
	public void setListener(SelectionListener listener) {
		this.listener = listener;
	}
	
	private void bindView(SettingAdapter$ViewHolder holder, final int position) {
		SettingModel settingModel = settingModels.get(position);
		
		holder.mIvIcon.setImageResource(settingModel.resId);
		holder.mTvName.setText(settingModel.name);
		// The arrow is set on every bind, so each row shows it regardless of what the recycled
		// view held before.
		holder.mIvMore.setImageResource(R.drawable.ic_arrow_right);

		
		// divider lines depend on the row's position in its group
		if(position == 1 || position == 4 || position == 7){
			holder.mViewTop.setVisibility(View.VISIBLE);
			holder.mViewBottom.setVisibility(View.VISIBLE);
		}else if(position == 2 || position == 5){
			holder.mViewTop.setVisibility(View.GONE);
			holder.mViewBottom.setVisibility(View.VISIBLE);
		}else{
			holder.mViewTop.setVisibility(View.GONE);
			holder.mViewBottom.setVisibility(View.GONE);
		}
		
		// The click handler receives the row's position and this adapter, not the model itself.
		holder.mLlItemList.setOnClickListener(new SettingClick(this, position));
	}

	@Override
	public int getCount() {
		return settingModels.size();
	}

	@Override
	public Object getItem(int position) {
		return settingModels.size() != 0 ? settingModels.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SettingAdapter$ViewHolder mViewHolder;
		if(convertView != null){
			mViewHolder = (SettingAdapter$ViewHolder) convertView.getTag();
		}else{
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_setting, parent, false);
            mViewHolder = new SettingAdapter$ViewHolder(convertView);
            convertView.setTag(mViewHolder);
		}
		
		bindView(mViewHolder, position);
		
		return convertView;
	}

	

}
