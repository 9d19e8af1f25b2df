/*
 * Feeds a list of Lejihua investment records to a list view, one row per record. getView inflates
 * item_list_lejihua_invest only when no recycled row is offered and keeps the row's holder in the
 * view tag. bindItem fills the text fields, decides which bonus icons appear and sets the click
 * listener. The context field is shared: getView sets it from the parent, and bindItem reads it
 * for string resources.
 */
package com.pelvevik.leloan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.model.userinvest.UserLejihuaInvestResponse;
import com.pelvevik.leloan.util.TimeFormatUtil;

import java.util.List;

public class LejihuaInvestAdapter extends BaseAdapter {

    /**
     * Null until getView inflates its first row; bindItem dereferences it, so bindItem must only
     * be called through getView.
     */
    Context context;

    /**
     * Held as passed in; getCount, getItem and bindItem all read this same list.
     */
    private List<UserLejihuaInvestResponse.LejihuaInvestData.LejihuaInvestModel> models;

    public LejihuaInvestAdapter(List<UserLejihuaInvestResponse.LejihuaInvestData.LejihuaInvestModel> models) {
        this.models = models;
    }

    /**
     * Fills one row from the model at position. Text fields are cleared when the value is empty.
     * Each bonus icon's visibility is set on every call, whatever the value.
     */
    private void bindItem(LejihuaInvestAdapter$ViewHolder holder, int position) {
        // stays true while none of the bonus icons is shown
        boolean noBonus = true;

        final UserLejihuaInvestResponse.LejihuaInvestData.LejihuaInvestModel model = models.get(position);

        // Each bind installs a new listener, replacing the one left on a recycled row, so a click
        // reaches the record now shown.
        holder.mLlItemList.setOnClickListener(new LejihuaInvestClick(this, model));

        if (!TextUtils.isEmpty(model.planType)) {
            holder.mTvPlanType.setText(model.planType);
        } else {
            holder.mTvPlanType.setText("");
        }

        if (!TextUtils.isEmpty(model.profitRate)) {
            // profitRate is a String passed to the days_float pattern, which therefore must take a
            // string argument; a numeric conversion would throw here.
            holder.mTvProfitRate.setText(String.format(context.getString(R.string.days_float), model.profitRate));
        } else {
            holder.mTvProfitRate.setText("");
        }

        if (!TextUtils.isEmpty(model.buyAmt)) {
            // buyAmt goes through formatMoney, while orderCanWithdrawAmt below is shown as
            // received.
            holder.mTvBuyAmt.setText(TimeFormatUtil.formatMoney(model.buyAmt));
        } else {
            holder.mTvBuyAmt.setText("");
        }

        if (!TextUtils.isEmpty(model.canWithdrawDate)) {
            holder.mTvCanWithdrawDate.setText(model.canWithdrawDate);
        } else {
            holder.mTvCanWithdrawDate.setText("");
        }

        if (!TextUtils.isEmpty(model.orderCanWithdrawAmt)) {
            holder.mTvOrderCanWithdrawAmt.setText(model.orderCanWithdrawAmt);
        } else {
            // Clearing keeps a recycled row from showing the previous record's amount.
            holder.mTvOrderCanWithdrawAmt.setText("");
        }

        if (!TextUtils.isEmpty(model.state)) {
            holder.mTvState.setText(model.state);
        } else {
            holder.mTvState.setText("");
        }

        // The icon appears only for a positive amount: "8" shows it, "0", "-2" or "n/a" hide it.
        // isEmpty is checked first, so isPositiveAmount never gets null.
        if (TextUtils.isEmpty(model.redAmt) || !isPositiveAmount(model.redAmt)) {
            holder.mIvRedBao.setVisibility(View.GONE);
        } else {
            holder.mIvRedBao.setVisibility(View.VISIBLE);
            noBonus = false;
        }
        if (TextUtils.isEmpty(model.rateAmt) || !isPositiveAmount(model.rateAmt)) {
            holder.mIvRateTicket.setVisibility(View.GONE);
        } else {
            holder.mIvRateTicket.setVisibility(View.VISIBLE);
            noBonus = false;
        }
        if (TextUtils.isEmpty(model.privilegeAmt) || !isPositiveAmount(model.privilegeAmt)) {
            holder.mIvPrivilegeCapital.setVisibility(View.GONE);
        } else {
            holder.mIvPrivilegeCapital.setVisibility(View.VISIBLE);
            noBonus = false;
        }
        // The none-used label appears only when every icon above was hidden, and is itself hidden
        // as soon as one icon shows.
        if (noBonus) {
            holder.mTvUseBonus.setVisibility(View.VISIBLE);
            holder.mTvUseBonus.setText(context.getString(R.string.bonus_none_used));
        } else {
            holder.mTvUseBonus.setVisibility(View.GONE);
        }

    }

    /**
     * Parses amount as a float and returns true only above zero: "0.01" gives true, "0" gives
     * false, and unparseable text such as "abc" is caught and gives false. A null argument would
     * throw NullPointerException, which is not caught.
     */
    private boolean isPositiveAmount(String amount) {
        try {
            float fAmount = Float.parseFloat(amount);
            if (fAmount > 0) {
                return true;
            }
        } catch (NumberFormatException e) {

        }
        return false;
    }

    @Override
    public int getCount() {
        return models.size();
    }

    @Override
    public Object getItem(int position) {
        // An empty list yields null rather than an exception from get.
        return models.size() == 0 ? null : models.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position, so it does not stay with a record when the list is
        // reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LejihuaInvestAdapter$ViewHolder viewHolder;
        if (convertView != null) {
            // The holder was stored in the tag when this row was first inflated.
            viewHolder = (LejihuaInvestAdapter$ViewHolder) convertView.getTag();
        } else {
            // Context is set before bindItem runs, so the first bind can read it.
            context = parent.getContext();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_list_lejihua_invest, parent, false);
            viewHolder = new LejihuaInvestAdapter$ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }

        bindItem(viewHolder, position);
        return convertView;
    }
}
