/*
 * List adapter for the factoring investment list, with one inflated row per model and the holder
 * kept in the row tag so recycled rows skip inflation. bindView fills the target code, amount and
 * collectable profit. It also shows a refund day trimmed to ten characters and a state label with
 * its background color. Finally it attaches a LebaoliInvestClick, built from this adapter and the
 * row's model, to the row's LinearLayout.
 */
package com.pelvevik.leloan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.model.factoring.FactoringInvestListResponse;
import com.pelvevik.leloan.util.AppLogger;
import com.pelvevik.leloan.util.TimeFormatUtil;

import java.util.List;

public class LebaoliInvestAdapter extends BaseAdapter {
    /**
     * Set from the parent when a row is inflated; bindView reads colors from it, so at least one
     * inflation must come before any bind of a recycled view.
     */
    Context context;
    private List<FactoringInvestListResponse.FactoringInvestListData.FactoringInvestListModel> items;

    public LebaoliInvestAdapter(List<FactoringInvestListResponse.FactoringInvestListData.FactoringInvestListModel> items) {
        this.items = items;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        LebaoliInvestAdapter$ViewHolder holder;
        if (convertView != null) {
            holder = (LebaoliInvestAdapter$ViewHolder) convertView.getTag();
        } else {
            context = parent.getContext();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_my_invest, parent, false);
            holder = new LebaoliInvestAdapter$ViewHolder(convertView);
            convertView.setTag(holder);
        }
        bindView(holder, position);
        return convertView;
    }

    private void bindView(LebaoliInvestAdapter$ViewHolder holder, int position) {
        final FactoringInvestListResponse.FactoringInvestListData.FactoringInvestListModel model = items.get(position);
        // A new listener is made on each bind, so a recycled row's click carries the model now
        // shown at this position rather than the earlier one.
        holder.mLlItemList.setOnClickListener(new LebaoliInvestClick(this,model));
        // Text fields are always overwritten, with empty text for null or empty values, so no
        // stale text survives recycling.
        if (!TextUtils.isEmpty(model.targetCode)) {
            holder.mTvTargetCode.setText(model.targetCode);
        } else {
            holder.mTvTargetCode.setText("");
        }
        if (!TextUtils.isEmpty(model.amt)) {
            holder.mTvAmt.setText(TimeFormatUtil.formatMoney(model.amt));
        } else {
            holder.mTvAmt.setText("");
        }
        if (!TextUtils.isEmpty(model.collectProfit)) {
            holder.mTvCollectProfit.setText(TimeFormatUtil.formatMoney(model.collectProfit));
        } else {
            holder.mTvCollectProfit.setText("");
        }
        if (!TextUtils.isEmpty(model.refundDay)) {
            String	date = model.refundDay;

            // Keeps only the first ten characters: a 19-character value becomes its first 10,
            // while a value of 10 or fewer is shown unchanged.
            if (date.length() > 10) {
                date = date.substring(0, 10);
            }

            // Logs the length after trimming, so it never exceeds 10.
            AppLogger.log("kk", "date.length() = " + date.length());
            holder.mTvRefundDay.setText(date);
        } else {
            holder.mTvRefundDay.setText("");
        }
        //还款状态 1:还款中；2:已逾期；3:部分逾期;4:准备中,5:坏账,6:可投标,7:待募集
        if ("1".equals(model.state)) {// 还款中
            // Only state "2" gets the overdue color; every other matched state uses the normal
            // color. Values other than "1" to "7", including null, change neither color nor text,
            // so a recycled row keeps its previous label.
            holder.mTvState.setBackgroundColor(context.getResources().getColor(R.color.invest_state_normal));
            holder.mTvState.setText(R.string.state_chulizhong);
        } else if ("2".equals(model.state)) { // 全部逾期
            holder.mTvState.setBackgroundColor(context.getResources().getColor(R.color.invest_state_overdue));
            holder.mTvState.setText(R.string.state_shouyizhong);
        } else if ("3".equals(model.state)) { // 部分逾期
            holder.mTvState.setBackgroundColor(context.getResources().getColor(R.color.invest_state_normal));
            holder.mTvState.setText(R.string.state_dongjiezhong);
        } else if ("4".equals(model.state)) {// 准备中
            holder.mTvState.setBackgroundColor(context.getResources().getColor(R.color.invest_state_normal));
            holder.mTvState.setText(R.string.state_liubiao);
        } else if ("5".equals(model.state)) {// 坏账
            holder.mTvState.setBackgroundColor(context.getResources().getColor(R.color.invest_state_normal));
            holder.mTvState.setText(R.string.state_huikuanzhong);
        } else if ("6".equals(model.state)) {// 可投标
            holder.mTvState.setBackgroundColor(context.getResources().getColor(R.color.invest_state_normal));
            holder.mTvState.setText(R.string.state_yihuikuan);
        } else if ("7".equals(model.state)) {// 待募集
            holder.mTvState.setBackgroundColor(context.getResources().getColor(R.color.invest_state_normal));
            holder.mTvState.setText(R.string.state_purchase_fail);
        }
    }
}
