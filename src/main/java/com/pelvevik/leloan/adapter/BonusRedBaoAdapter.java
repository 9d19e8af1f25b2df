/*
 * Shows one row per RedBaoModel from the list handed to the constructor. getView inflates
 * item_bonus_red_bao only when nothing is offered for reuse and tags that view with a new
 * ViewHolder. Each call then runs bindView, which sets the type label, picks background and stamp
 * from status, and writes amount, expireDate and getWay. The context kept at first inflation
 * supplies the label string.
 */
package com.pelvevik.leloan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.model.bonus.MyBonusResponse.MyBonusData.RedBaoModel;
import com.pelvevik.leloan.util.TimeFormatUtil;

import java.util.List;

/**
 * Description:我的红包和加息券Adapter
 */
public class BonusRedBaoAdapter extends BaseAdapter {

    /**
     * This is captured from the parent when a row is first inflated. bindView's getString depends
     * on it, so no bind can happen before this adapter has inflated a row.
     */
    private Context context;
    /**
     * The list is kept by reference, not copied, so changes to the caller's list show up in
     * getCount and the next bind.
     */
    private List<RedBaoModel> redBaoList;

    public BonusRedBaoAdapter(List<RedBaoModel> redBaoList) {
        this.redBaoList = redBaoList;
    }

    @Override
    public int getCount() {
        return redBaoList.size();
    }

    @Override
    public Object getItem(int position) {
        return redBaoList.size() == 0 ? null : redBaoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BonusRedBaoAdapter$ViewHolder holder;
        if (convertView != null) {
            holder = (BonusRedBaoAdapter$ViewHolder) convertView.getTag();
        } else {
            context = parent.getContext();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_bonus_red_bao, parent, false);
            holder = new BonusRedBaoAdapter$ViewHolder(convertView);
            convertView.setTag(holder);
        }
        bindView(holder, position);
        return convertView;
    }

    /**
     * An empty amount, date or source clears the matching field, so a reused row shows none of
     * an earlier packet's values.
     */
    private void bindView(BonusRedBaoAdapter$ViewHolder holder, int position) {
        final RedBaoModel model = redBaoList.get(position);
        holder.mTvBonusType.setText(context.getString(R.string.bonus_red_bao));
        // Only status 1 uses bonus_red_unused_bg, with the stamp hidden but still taking space.
        // Statuses 2 and 3 both use bonus_rate_ticket_used_bg and show red_used or red_expired
        // respectively.
        switch (model.status) {
            case 1:
                holder.mLlImageLeft.setBackgroundResource(R.drawable.bonus_red_unused_bg);
                holder.mIvUsed.setVisibility(View.INVISIBLE);
                break;
            case 2:
                holder.mLlImageLeft.setBackgroundResource(R.drawable.bonus_rate_ticket_used_bg);
                holder.mIvUsed.setVisibility(View.VISIBLE);
                holder.mIvUsed.setImageResource(R.drawable.red_used);
                break;
            case 3:
                holder.mLlImageLeft.setBackgroundResource(R.drawable.bonus_rate_ticket_used_bg);
                holder.mIvUsed.setVisibility(View.VISIBLE);
                holder.mIvUsed.setImageResource(R.drawable.red_expired);
                break;
        }
        if (!TextUtils.isEmpty(model.amt)) {
            // Unlike the rate ticket adapter, this one passes the amount through
            // TimeFormatUtil.formatMoney before display. An empty amt skips that call altogether.
            holder.mTvAmt.setText(TimeFormatUtil.formatMoney(model.amt));
        } else {
            holder.mTvAmt.setText("");
        }
        if (!TextUtils.isEmpty(model.expireDate)) {
            holder.mTvExpireDate.setText(model.expireDate);
        } else {
            holder.mTvExpireDate.setText("");
        }
        if (!TextUtils.isEmpty(model.getWay)) {
            holder.mTvGetWay.setText(model.getWay);
        } else {
            holder.mTvGetWay.setText("");
        }
    }
}
