/*
 * Shows SanbiaoInvestModel entries in an AdapterView, one row each. getView either inflates a new
 * row with its holder or takes the holder stored in a recycled view's tag. It then calls bindView,
 * which copies the text fields, shows or hides the bonus icons and installs a click handler.
 * bindView reads context, which getView stores when it inflates a row. The model list is held by
 * reference, so outside changes appear when the list is redrawn.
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
import com.pelvevik.leloan.util.TimeFormatUtil;

import java.util.List;

public class SanbiaoInvestAdapter extends BaseAdapter {
	
	/**
	 * The list is kept by reference without a copy and is not checked for null; a null list fails
	 * at getCount.
	 */
	private List<SanbiaoInvestModel> models;
	Context context ;
	
	public SanbiaoInvestAdapter(List<SanbiaoInvestModel> models) {
		super();
		this.models = models;
	}
	
	private void bindView(SanbiaoInvestAdapter$ViewHolder holder, final int position) {
		SanbiaoInvestModel data = models.get(position);
		
		// A new listener on each bind ties the click to this row's current model, because a
		// recycled row view would otherwise keep its previous item's listener.
		holder.mLlItemList.setOnClickListener(new SanbiaoInvestClick(this, data));
		
		// Empty or null fields clear the recycled view's previous text.
		if(!TextUtils.isEmpty(data.bNo))
			holder.mTvBNo.setText(data.bNo);
		else
			holder.mTvBNo.setText("");
		
		if(!TextUtils.isEmpty(data.profitRate))
			holder.mTvProfitRate.setText(data.profitRate);
		else
			holder.mTvProfitRate.setText("");
		
		// Only buyAmt goes through TimeFormatUtil.formatMoney; the other text fields are shown as
		// received.
		if(!TextUtils.isEmpty(data.buyAmt)){
			holder.mTvBuyAmt.setText(TimeFormatUtil.formatMoney(data.buyAmt));
		}else{
			holder.mTvBuyAmt.setText("");
		}
		
		if(!TextUtils.isEmpty(data.canWithdrawDate))
			holder.mTvCanWithdrawDate.setText(data.canWithdrawDate);
		else
			holder.mTvCanWithdrawDate.setText("");
		
		if(!TextUtils.isEmpty(data.orderCanWithdrawAmt))
			holder.mTvOrderCanWithdrawAmt.setText(data.orderCanWithdrawAmt);
		else
			holder.mTvOrderCanWithdrawAmt.setText("");
		
		if(!TextUtils.isEmpty(data.state))
			holder.mTvState.setText(data.state);
		else
			holder.mTvState.setText("");
		
		// the bonus text shows only when no bonus icon is visible
		boolean isDisplayMyBonus = true;
		
		// redAmt
		if(!TextUtils.isEmpty(data.redAmt) && this.isPositiveAmount(data.redAmt)){
			// Each positive amount shows its own icon and hides the bonus text. For example,
			// redAmt "5.00" with rateAmt "0" shows only the red icon, and the bonus text stays
			// hidden.
			isDisplayMyBonus = false;
			holder.mIvRedBao.setVisibility(View.VISIBLE);
		}else
			holder.mIvRedBao.setVisibility(View.GONE);
		
		
		// rateAmt
		if(!TextUtils.isEmpty(data.rateAmt) && this.isPositiveAmount(data.rateAmt)){
			isDisplayMyBonus = false;
			holder.mIvRateTicket.setVisibility(View.VISIBLE);
		}else
			holder.mIvRateTicket.setVisibility(View.GONE);
		
		// privilegeAmt
		if(!TextUtils.isEmpty(data.privilegeAmt) && this.isPositiveAmount(data.privilegeAmt)){
			isDisplayMyBonus = false;
			holder.mIvPrivilegeCapital.setVisibility(View.VISIBLE);
		}else
			holder.mIvPrivilegeCapital.setVisibility(View.GONE);
		
		// When none of the three amounts is positive, for example all empty or "abc", the bonus
		// text becomes visible and shows the isNull string; otherwise it is hidden.
		if(isDisplayMyBonus){
			holder.mTvUseBonus.setVisibility(View.VISIBLE);
			holder.mTvUseBonus.setText(context.getString(R.string.isNull));
		}else{
			holder.mTvUseBonus.setVisibility(View.GONE);
		}
	
	}
	
	/**
	 * Returns true only when the string parses as a float above zero, so "0", "-1" and "1,000" all
	 * give false. Callers test for emptiness first because a null argument is not caught here.
	 */
	private boolean isPositiveAmount(String amount){
		boolean result = false;
		
		try {
			float floatAmount = Float.parseFloat(amount);
			if(floatAmount > 0)
				result = true;
		} catch (NumberFormatException e) {
			result = false;
		}
		
		return result;
	}

	@Override
	public int getCount() {
		return models.size();
	}

	@Override
	public Object getItem(int position) {
		// An empty list yields null instead of an exception, but an out-of-range position on a
		// non-empty list still throws from List.get.
		return models.size() != 0 ? models.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		// Ids are simply positions, so they change whenever the list order changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		SanbiaoInvestAdapter$ViewHolder mViewHolder;
		// A non-null convertView was inflated by this method earlier and already carries its
		// holder in the tag.
		if(convertView != null){
			mViewHolder = (SanbiaoInvestAdapter$ViewHolder) convertView.getTag();
		}else{
			// context is stored here for the string lookup in bindView.
			context = parent.getContext();
			// Passing parent with attachToRoot false gives the row the parent's layout params
			// without adding it; the list adds the returned view itself.
			convertView = LayoutInflater.from(context).inflate(R.layout.item_list_sanbiao_invest, parent, false);
            mViewHolder = new SanbiaoInvestAdapter$ViewHolder(convertView);
            convertView.setTag(mViewHolder);
		}
		
		bindView(mViewHolder, position);
		
		return convertView;
	}

}
