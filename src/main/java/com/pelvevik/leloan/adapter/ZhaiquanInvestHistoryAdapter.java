/*
 * Shows a list of loan investment records through a BaseAdapter, with one row per record in the
 * list passed in. getView reuses rows through a ViewHolder kept in each view's tag and hands the
 * binding to bindItem. bindItem writes the telephone, the formatted amount and the time. The
 * context is taken from the parent the first time a row is inflated.
 */
package com.pelvevik.leloan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.model.product.LoanInvestmentResponse;
import com.pelvevik.leloan.util.TimeFormatUtil;

import java.util.List;

public class ZhaiquanInvestHistoryAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference and read directly by getCount, getItem and getView, so it must not be
     * null.
     */
    private List<LoanInvestmentResponse.LoanInvestmentData.LoanInvestmentModel> items;

    public ZhaiquanInvestHistoryAdapter(List<LoanInvestmentResponse.LoanInvestmentData.LoanInvestmentModel> items) {
        this.items = items;
    }

    /**
     * Empty fields clear the text, so a recycled row no longer shows a value from the item it
     * showed before.
     */
    private void bindItem(ViewHolder holder, int position) {
        LoanInvestmentResponse.LoanInvestmentData.LoanInvestmentModel item = items.get(position);
        if (!TextUtils.isEmpty(item.telephone)) {
            holder.mTvTelephone.setText(item.telephone);
        } else {
            holder.mTvTelephone.setText("");
        }
        if (!TextUtils.isEmpty(item.investAmt)) {
            // Only the amount is reformatted, through TimeFormatUtil.formatMoney; the telephone
            // and time are shown as received.
            holder.mTvAmount.setText(TimeFormatUtil.formatMoney(item.investAmt));
        } else {
            holder.mTvAmount.setText("");
        }
        if (!TextUtils.isEmpty(item.investTime)) {
            holder.mTvCreateTime.setText(item.investTime);
        } else {
            holder.mTvCreateTime.setText("");
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for an empty list; otherwise position must be a valid index.
        return items.size() == 0 ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes when items before it are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Get or create view
        ViewHolder holder;
        if (convertView != null) {
            // A recycled row already carries the holder that was set when it was inflated.
            holder = (ViewHolder) convertView.getTag();
        } else {
            // The context is set only when a row is inflated, and here it is used only to get the
            // inflater.
            context = parent.getContext();
            // attachToRoot is false because the list attaches the returned row itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_invest_item,
                    parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        // Bind item
        bindItem(holder, position);

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_telephone)
        TextView mTvTelephone;

        @Bind(R.id.tv_amount)
        TextView mTvAmount;

        @Bind(R.id.tv_create_time)
        TextView mTvCreateTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
