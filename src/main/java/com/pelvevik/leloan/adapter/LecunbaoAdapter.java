/*
 * List adapter for the Lecunbao product list. getView inflates a row only when none is recycled
 * and keeps its holder in the view tag. bindView then sets a fixed title and formats the period,
 * expected yearly rate, closed days and total amount through format strings. It also sets the
 * progress bar and percent label from the percent string.
 */
package com.pelvevik.leloan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.model.product.LecunbaoResponse;

import java.util.List;

/**
 * 乐存宝产品列表
 */
public class LecunbaoAdapter extends BaseAdapter {
	private Context context;
	private List<LecunbaoResponse.LecunbaoData.LecunbaoModel> items;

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
	public View getView(int position, View view, ViewGroup viewGroup) {
		LecunbaoAdapter$ViewHolder holder;
		if(view==null){
			context = viewGroup.getContext();
			view = LayoutInflater.from(context)
					.inflate(R.layout.item_list_lecunbao, viewGroup, false);
			holder = new LecunbaoAdapter$ViewHolder(view);
			view.setTag(holder);
		}else{
			holder = (LecunbaoAdapter$ViewHolder) view.getTag();
		}
		
		bindView(holder, position);
		return view;
	}

	private void bindView(LecunbaoAdapter$ViewHolder holder, int position) {
		// 产品信息
		LecunbaoResponse.LecunbaoData.LecunbaoModel model = items.get(position);
		holder.mTvTitle.setText(context.getString(R.string.lecunbao));
		// 投资周期
		if(!TextUtils.isEmpty(model.periods)){
			holder.mTvPeriods.setText(String.format(context.getString(R.string.format_periods), model.periods));
		}
		// 预期收益
		if(!TextUtils.isEmpty(model.expectYearRate)){
			holder.mTvExpectYearRate.setText(String.format(context.getString(R.string.format_minYearRate), model.expectYearRate));
		}
		// 封闭天数
		if(!TextUtils.isEmpty(model.closeDays)){
			holder.mTvCloseDays.setText(String.format(context.getString(R.string.format_closeDays), model.closeDays));
		}
		// 投资总额(募集的)
		if(!TextUtils.isEmpty(model.totalAmt)){
			holder.mTvTotalAmt.setText(String.format(context.getString(R.string.format_totalAmt), model.totalAmt));
		}
		// 进度条
		if(!TextUtils.isEmpty(model.percent)){
			// parseFloat throws NumberFormatException on non-numeric text. The bar gets the
			// truncated integer, so "45.7" gives progress 45, while the label is formatted from
			// the full float 45.7.
			float percent = Float.parseFloat(model.percent);
			holder.mProgressBar.setProgress((int)percent);
			holder.mTvPercent.setText(String.format(context.getString(R.string.format_float_percent), percent));
		}
	}
}
