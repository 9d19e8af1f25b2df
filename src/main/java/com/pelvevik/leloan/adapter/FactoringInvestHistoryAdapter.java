/*
 * List adapter that shows factoring investment history records, one row per model in the list
 * passed to the constructor. getView inflates a row only when no recycled view is given and stores
 * a holder in the row's tag. bindView then copies the telephone, amount and creation time into
 * that holder.
 */
package com.pelvevik.leloan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.model.factoring.FactoringInvestHistoryResponse;
import com.pelvevik.leloan.util.TimeFormatUtil;

import java.util.List;

public class FactoringInvestHistoryAdapter extends BaseAdapter {

    private Context context;
    private List<FactoringInvestHistoryResponse.FactoringInvestHistoryData.FactoringInvestHistoryModel> models;

    public FactoringInvestHistoryAdapter(List<FactoringInvestHistoryResponse.FactoringInvestHistoryData.FactoringInvestHistoryModel> models) {
        this.models = models;
    }

    @Override
    public int getCount() {
        return models.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for an empty list; any position outside the list still throws from
        // List.get.
        return models.size() == 0 ? null : models.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        FactoringInvestHistoryAdapter$ViewHolder holder;
        // A recycled row already carries its holder in its tag, set in the else branch below, so
        // neither inflation nor view lookup is repeated.
        if (view != null) {
            holder = (FactoringInvestHistoryAdapter$ViewHolder) view.getTag();
        }else{
            context = viewGroup.getContext();
            view = LayoutInflater.from(context)
                    .inflate(R.layout.item_factoring_invest_history, viewGroup, false);
            holder = new FactoringInvestHistoryAdapter$ViewHolder(view);
            view.setTag(holder);
        }
        bindView(holder, position);
        return view;
    }

    private void bindView(FactoringInvestHistoryAdapter$ViewHolder holder, int position) {
        FactoringInvestHistoryResponse.FactoringInvestHistoryData.FactoringInvestHistoryModel model = models.get(position);
        // Each field is written on every bind, with empty text for null or empty values, so a
        // recycled row never keeps the previous record's text.
        if(!TextUtils.isEmpty(model.telephone)){
            holder.mTvTelephone.setText(model.telephone);
        }else{ holder.mTvTelephone.setText(""); }
        if(!TextUtils.isEmpty(model.amount)){
            holder.mTvAmount.setText(TimeFormatUtil.formatMoney(model.amount));
        }else{ holder.mTvAmount.setText(""); }
        if(!TextUtils.isEmpty(model.createTime)){
            holder.mTvCreateTime.setText(model.createTime);
        }else{ holder.mTvCreateTime.setText(""); }

    }
}
