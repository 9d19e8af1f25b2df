/*
 * Feeds a list of LecunbaoModel items to a list view, one item_product_lecunbao row each. getView
 * inflates a row only when no recycled view is given, keeps its ProductLecunbaoAdapter$ViewHolder
 * in the view tag and calls bindViewHolder. bindViewHolder formats periods, lock days and amounts
 * through string resources, and the percent field sets the progress bar and whether the buy button
 * is enabled. context is taken from the parent on the first inflation and is needed by every bind.
 */
package com.pelvevik.leloan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.model.product.LecunbaoResponse.LecunbaoData.LecunbaoModel;
import com.pelvevik.leloan.util.TimeFormatUtil;

import java.util.List;

public class ProductLecunbaoAdapter extends BaseAdapter{

    /**
     * Null until getView inflates its first row; bindViewHolder reads it for every string.
     */
    Context context;

    private List<LecunbaoModel> models;

    public ProductLecunbaoAdapter(List<LecunbaoModel> models){
        this.models = models;
    }

    /**
     * Fills one row. Empty text fields clear the recycled row's earlier text; an empty percent
     * leaves the progress bar, percent text and button untouched.
     */
    private void bindViewHolder(ProductLecunbaoAdapter$ViewHolder holder, int position) {
        LecunbaoModel model = models.get(position);

        // A new listener on every bind, so the click carries this row's model rather than the
        // model of the row's earlier use.
        holder.mLlItemList.setOnClickListener(new ProductLecunbaoDetailClick(this, model));

        // The title comes from a fixed string resource, so every row shows the same title whatever
        // the model holds.
        holder.mTvTitle.setText(context.getString(R.string.product_lecunbao_name));
        if (!TextUtils.isEmpty(model.periods)) {
            holder.mTvPeriods.setText(
                    String.format(context.getString(R.string.product_lecunbao_periods), model.periods));
        } else {
            holder.mTvPeriods.setText("");
        }
        if(!TextUtils.isEmpty(model.closeDays)){
            holder.mTvCloseDays.setText(
                    String.format(context.getString(R.string.product_lecunbao_close_days), model.closeDays));
        } else {
            holder.mTvCloseDays.setText("");
        }
        if (!TextUtils.isEmpty(model.minInvestAmount)) {
            // The investable and total amounts below use the same product_min_tag format around
            // the formatted amount.
            holder.mTvMinInvestAmount.setText(String.format(context.getString(R.string.product_min_tag),
                    TimeFormatUtil.formatMoney(model.minInvestAmount)));

        } else {
            holder.mTvMinInvestAmount.setText("");
        }
        if (!TextUtils.isEmpty(model.expectYearRate)) {
            holder.mTvExpectYearRate.setText(model.expectYearRate);
        } else {
            holder.mTvExpectYearRate.setText("");
        }
        if (!TextUtils.isEmpty(model.investableAmount)) {
            holder.mTvInvestableAmount.setText(String.format(context.getString(R.string.product_min_tag),
                    TimeFormatUtil.formatMoney(model.investableAmount)));
        } else {
            holder.mTvInvestableAmount.setText("");
        }
        if (!TextUtils.isEmpty(model.totalAmt)) {
            holder.mTvTotalAmt.setText(String.format(context.getString(R.string.product_min_tag),
                    TimeFormatUtil.formatMoney(model.totalAmt)));
        } else {
            holder.mTvTotalAmt.setText("");
        }
        // An empty percent skips the whole block, so the progress bar, percent text and button
        // keep what the recycled row last showed.
        if (!TextUtils.isEmpty(model.percent)) {
            // Non-numeric text throws NumberFormatException here and aborts the bind.
            float percent = Float.parseFloat(model.percent);
            // The cast drops the fraction: "87.5" gives progress 87.
            holder.mProgressBar.setProgress((int) (percent));

            // The float, not the truncated int, goes to the format, so "87.5" keeps its fraction
            // as far as the format string shows it.
            holder.mTvPercent.setText(String.format(context.getString(R.string.product_deatil_progress),percent));
            // Below 100 the button is enabled: 99.9 enables it, while 100 or more disables it.
            if(percent < 100){
                holder.mBtnBuyNow.setEnabled(true);
                holder.mBtnBuyNow.setBackgroundResource(R.drawable.fillet_red_default);
                holder.mBtnBuyNow.setText(context.getString(R.string.product_purchase_now));
                // The listener is set only in the enabled case; a full row keeps any earlier
                // listener, but a disabled button does not get clicks.
                holder.mBtnBuyNow.setOnClickListener(new ProductLecunbaoPurchaseClick(this, model));
            }else{
                holder.mBtnBuyNow.setEnabled(false);
                holder.mBtnBuyNow.setBackgroundResource(R.drawable.fillet_white_gray_line);
                holder.mBtnBuyNow.setText(context.getString(R.string.product_purchase_full));
            }
        }
    }

    @Override
    public int getCount() {
        return models.size();
    }

    @Override
    public Object getItem(int position) {
        // Null only for an empty list; any other out-of-range position throws from List.get.
        return models.size() == 0 ? null : models.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids change when items move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ProductLecunbaoAdapter$ViewHolder holder;
        // A recycled view already carries its holder in the tag, set below when it was first
        // inflated.
        if (convertView != null) {
            holder = (ProductLecunbaoAdapter$ViewHolder) convertView.getTag();
        } else {
            context = parent.getContext();
            // attachToRoot is false because the list attaches the row itself; parent still
            // supplies the layout params.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_product_lecunbao, parent, false);
            holder = new ProductLecunbaoAdapter$ViewHolder(convertView);
            convertView.setTag(holder);
        }

        bindViewHolder(holder, position);
        return convertView;
    }
}
