/*
 * Shows SanbiaoInvestModel entries as invest rows with a code, a formatted amount, a withdrawable
 * amount, a date trimmed to ten characters and a state badge. getView reuses the holder in a
 * recycled row's tag or inflates a new row, storing the parent's context. bindView then fills the
 * row and sets a ZhaiquanInvestClick carrying this adapter, the position and the model. The badge
 * colour is read from resources through the stored context.
 */
package com.pelvevik.leloan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.model.userinvest.UserSanbiaoInvestResponse.SanbiaoInvestData.SanbiaoInvestModel;
import com.pelvevik.leloan.util.AppLogger;
import com.pelvevik.leloan.util.TimeFormatUtil;

import java.util.List;

public class ZhaiquanInvestAdapter extends BaseAdapter {
	
	Context context ;
	List<SanbiaoInvestModel> investModels ;
	
	public ZhaiquanInvestAdapter(List<SanbiaoInvestModel> investModels) {
		super();
		this.investModels = investModels;
	}
	
	private void bindView(ZhaiquanInvestAdapter$ViewHolder holder, final int position) {
		SanbiaoInvestModel data = investModels.get(position);
		
		// A fresh listener on each bind keeps the click tied to this row's current item when views
		// are recycled.
		holder.mLlItemList.setOnClickListener(new ZhaiquanInvestClick(this, position, data));
		
		if(!TextUtils.isEmpty(data.bNo))
			holder.mTvTargetCode.setText(data.bNo);
		else
			holder.mTvTargetCode.setText("");
		
		if(!TextUtils.isEmpty(data.buyAmt)){
			holder.mTvAmt.setText(TimeFormatUtil.formatMoney(data.buyAmt));
		}else{
			holder.mTvAmt.setText("");
		}
		
		if(!TextUtils.isEmpty(data.orderCanWithdrawAmt))
			holder.mTvCollectProfit.setText(data.orderCanWithdrawAmt);
		else
			holder.mTvCollectProfit.setText("");
		
		if(!TextUtils.isEmpty(data.canWithdrawDate)){
			String date = data.canWithdrawDate;
			// keep only the date part
			if(date.length() > 10){
				date = date.substring(0, 10);
			}
			AppLogger.log("kk", "date.length() = " + date.length());
			holder.mTvRefundDay.setText(date);
		}else{
			holder.mTvRefundDay.setText("");
		}
		
		// stateCode "3" gives the invest_state_overdue colour with the state_shouyizhong text,
		// while "5" and "4" share invest_state_normal with different texts. Comparing from the
		// literal means a null stateCode matches none of the branches.
		if("3".equals(data.stateCode)){
			holder.mTvState.setBackgroundColor(context.getResources().getColor(R.color.invest_state_overdue));
			holder.mTvState.setText(R.string.state_shouyizhong);
		}else if("5".equals(data.stateCode)){
			holder.mTvState.setBackgroundColor(context.getResources().getColor(R.color.invest_state_normal));
			holder.mTvState.setText(R.string.state_huikuanzhong);
		}else if("4".equals(data.stateCode)){
			holder.mTvState.setBackgroundColor(context.getResources().getColor(R.color.invest_state_normal));
			holder.mTvState.setText(R.string.state_yihuikuan);
		}
	
	}

	@Override
	public int getCount() {
		return investModels.size();
	}

	@Override
	public Object getItem(int position) {
		return investModels.size() != 0 ? investModels.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	/**
	 * Public and static, so one value is shared by every instance.
	 */
	public static String defaultText;

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		ZhaiquanInvestAdapter$ViewHolder mViewHolder;
		if(convertView != null){
			mViewHolder = (ZhaiquanInvestAdapter$ViewHolder) convertView.getTag();
		}else{
			// Captured here because bindView reads colour resources through it for the state
			// badge.
			context = parent.getContext();
			convertView = LayoutInflater.from(context).inflate(R.layout.item_my_invest, parent, false);
            mViewHolder = new ZhaiquanInvestAdapter$ViewHolder(convertView);
            convertView.setTag(mViewHolder);
		}
		
		bindView(mViewHolder, position);
		
		return convertView;
	}

}
