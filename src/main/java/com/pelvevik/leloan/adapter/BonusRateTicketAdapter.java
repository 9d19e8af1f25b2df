/*
 * Shows one row per RateTicketModel in the list given to the constructor. getView inflates
 * item_bonus_rate_ticket only when no view is offered for reuse, and keeps the new ViewHolder as
 * that view's tag. On every call it passes the holder and position to bindView, which chooses
 * background and stamp from status and writes amt, expireDate and getWay. The context saved at
 * first inflation is what bindView uses to read strings.
 */
package com.pelvevik.leloan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.model.bonus.MyBonusResponse.MyBonusData.RateTicketModel;

import java.util.List;

/**
 * 我的红包和加息券Adapter
 */
public class BonusRateTicketAdapter extends BaseAdapter {

    /**
     * This is assigned only in getView's inflate branch. bindView calls getString on it, so this
     * adapter must have inflated at least one row before bindView runs.
     */
    private Context context;
    /**
     * The caller's list is kept by reference, so getCount and bindView always see its current
     * contents.
     */
    private List<RateTicketModel> tickets;

    public BonusRateTicketAdapter(List<RateTicketModel> tickets) {
        this.tickets = tickets;
    }

    @Override
    public int getCount() {
        return tickets.size();
    }

    @Override
    public Object getItem(int position) {
        // An empty list yields null. For any other case get(position) runs, so the position must
        // lie in 0..size-1.
        return tickets.size() == 0 ? null : tickets.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BonusRateTicketAdapter$ViewHolder holder;
        if (convertView != null) {
            holder = (BonusRateTicketAdapter$ViewHolder) convertView.getTag();
        } else {
            context = parent.getContext();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_bonus_rate_ticket, parent, false);
            holder = new BonusRateTicketAdapter$ViewHolder(convertView);
            convertView.setTag(holder);
        }
        bindView(holder, position);
        return convertView;
    }

    /**
     * Every text field below is cleared when its value is empty, so a recycled row never keeps the
     * text of the last ticket shown in it.
     */
    private void bindView(BonusRateTicketAdapter$ViewHolder holder, int position) {
        final RateTicketModel model = tickets.get(position);
        holder.mTvBonusType.setText(context.getString(R.string.bonus_rate_ticket));
        // Status 1 shows the unused background and hides the stamp while keeping its space.
        // Statuses 2 and 3 share the used background and differ only in the stamp; for example,
        // status 3 gives the used background with red_expired.
        switch (model.status) {
            case 1:
                holder.mLlImageLeft.setBackgroundResource(R.drawable.bonus_rate_ticket_unused_bg);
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
            holder.mTvAmt.setText(model.amt);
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
