/*
 * Fills a list of SanbiaoModel rows with the title, yield, add-on rate, term and amount, plus a
 * buy button whose look depends on the project state. getView inflates a row or reuses one, keeps
 * the parent's Context on first inflation, and passes the tagged ViewHolder to bindItem. bindItem
 * reads models and, for rows in state "100", the date from response. updateResponse stores a new
 * response, reschedules refreshTask one second ahead on handler and asks the list to redraw.
 * Clicks go to ProductZhaiquanDetailClick, ProductZhaiquanListClick or
 * ProductZhaiquanPurchaseClick, each of which gets this adapter and the row's model.
 */
package com.pelvevik.leloan.adapter;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.model.product.SanbiaoResponse;
import com.pelvevik.leloan.model.product.SanbiaoResponse.SanbiaoData.SanbiaoModel;
import com.pelvevik.leloan.util.DoneCallback;
import com.pelvevik.leloan.util.TimeFormatUtil;
import com.pelvevik.leloan.view.CountdownTextView;

import java.util.List;

public class ProductZhaiquanAdapter extends BaseAdapter {

    /**
     * Held by reference as passed in. getCount and bindItem read it directly, so changes the
     * caller makes show up after notifyDataSetChanged.
     */
    private List<SanbiaoModel> models;
    /**
     * Given to the countdown view of each state "100" row through setRefreshListener.
     */
    private DoneCallback refreshListener;
    /**
     * Assigned only when getView inflates a new row. bindItem reads strings through it, so it is
     * null until the first row has been created.
     */
    Context context;
    /**
     * The latest value passed to updateResponse. bindItem reads its date for state "100" rows, so
     * it must be set before such a row is bound.
     */
    SanbiaoResponse response;
    /**
     * A no-argument Handler posts to the Looper of the thread that constructs the adapter.
     */
    public Handler handler = new Handler();
    /**
     * Only this one instance is ever scheduled, so updateResponse can remove it before re-posting
     * it and repeated updates do not pile up pending runs.
     */
    private Runnable refreshTask = new ProductZhaiquanTimerTask(this);

    public ProductZhaiquanAdapter(List<SanbiaoModel> models, DoneCallback refreshListener) {
        this.models = models;
        this.refreshListener = refreshListener;
    }

    /**
     * Removes every "天" character: "30天" becomes "30", and a value without it comes back
     * unchanged. deadline must be non-null, which the callers ensure by checking TextUtils.isEmpty
     * first.
     */
    private String formatDeadlineWithoutDay(String deadline) {
        String retDeadline = deadline;
        if (retDeadline.contains("天")) {
            retDeadline = retDeadline.replace("天", "");
        }
        return retDeadline;
    }
    /**
     * Null or empty fields clear the text a recycled row showed before.
     */
    private void bindItem(ViewHolder holder, int position) {

        // position comes from getView and must lie within the bounds of models.
        SanbiaoModel model = models.get(position);

        // A new listener is made on every bind, so a recycled row opens the model it shows now and
        // not the one it showed before.
        holder.mLlItemList.setOnClickListener(new ProductZhaiquanDetailClick(this, model));

        if (!TextUtils.isEmpty(model.name)) {
            holder.mTvTitle.setText(model.name);
        } else {
            holder.mTvTitle.setText("");
        }

        if (!TextUtils.isEmpty(model.gameDesc)) {
            holder.mTvGameDesc.setVisibility(View.VISIBLE);
            holder.mTvGameDesc.setText(model.gameDesc);
        }else {
            holder.mTvGameDesc.setVisibility(View.GONE);
        }

        // This sets the tag from projectLabel, but the projectType block at the end of this method
        // can still change its visibility and text.
        if (!TextUtils.isEmpty(model.projectLabel)) {
            holder.mTvHot.setVisibility(View.VISIBLE);
            holder.mTvHot.setText(model.projectLabel);
            holder.mTvHot.setBackgroundResource(R.drawable.tag_project_label);
        } else {
            holder.mTvHot.setVisibility(View.INVISIBLE);
        }

        if (!TextUtils.isEmpty(model.yearRate)) {
            holder.mTvYield.setText(model.yearRate);
            holder.mTvYield.setIncludeFontPadding(false);
        } else {
            holder.mTvYield.setText("");
        }
        // The add-on rate is hidden when it is missing or is exactly the string "0". A value such
        // as "0.00" is not equal to "0" and is still shown, filled into format_home_add (for
        // example with "1.5").
        if (!TextUtils.isEmpty(model.profitPlus) && !"0".equals(model.profitPlus)) {
            holder.mTvAddRates.setVisibility(View.VISIBLE);
            holder.mTvAddRates.setText(String.format(context.getString(R.string.format_home_add), model.profitPlus));
        }else {
            holder.mTvAddRates.setVisibility(View.GONE);
        }
        // This sets the default term label and value. State "1" with closeDays and projectType
        // "200" may overwrite both further down.
        if (!TextUtils.isEmpty(model.lifeCycle)) {
            holder.mTvDeadlineKey.setText(context.getString(R.string.deadline));
            holder.mTvDeadline.setText(formatDeadlineWithoutDay(model.lifeCycle));
        } else {
            holder.mTvDeadlineKey.setText("");
            holder.mTvDeadline.setText("");
        }

        if (!TextUtils.isEmpty(model.totalAmount))
            holder.mTvFinancingAmount.setText(TimeFormatUtil.formatMoney(model.totalAmount));
        else
            holder.mTvFinancingAmount.setText("");

        // This is the default button listener. State "1" replaces it with a purchase listener, and
        // the other states keep it.
        holder.mBtnBuyNow.setOnClickListener(new ProductZhaiquanListClick(this, model));

        // button look and text depend on the project state
        if ("1".equals(model.state)) {
            // State "1" is the only state that switches the button to
            // ProductZhaiquanPurchaseClick. When closeDays is present, it relabels the term with
            // value_line_day and shows closeDays with "天" removed.
            holder.mBtnBuyNow.setBackgroundResource(R.drawable.btn_buy_red);
            holder.mBtnBuyNow.setOnClickListener(new ProductZhaiquanPurchaseClick(this, model));
            holder.mBtnBuyNow.setText(context.getString(R.string.invest_now));
            if (!TextUtils.isEmpty(model.closeDays)) {
                holder.mTvDeadlineKey.setText(context.getString(R.string.value_line_day));
                holder.mTvDeadline.setText(formatDeadlineWithoutDay(model.closeDays));
            }
        } else if ("2".equals(model.state)) {
            holder.mBtnBuyNow.setBackgroundResource(R.drawable.btn_disabled_gray);
            holder.mBtnBuyNow.setText(context.getString(R.string.full_scale));
        } else if ("3".equals(model.state)) {
            holder.mBtnBuyNow.setBackgroundResource(R.drawable.btn_disabled_gray);
            holder.mBtnBuyNow.setText(context.getString(R.string.repayment_doing));
        } else if ("4".equals(model.state)) {
            holder.mBtnBuyNow.setBackgroundResource(R.drawable.btn_disabled_gray);
            holder.mBtnBuyNow.setText(context.getString(R.string.repayment_done));
        } else if ("100".equals(model.state)) {
            // Only state "100" feeds the countdown. It reads response.date, so updateResponse must
            // have been called before this row binds.
            holder.mBtnBuyNow.setBackgroundResource(R.drawable.btn_will_open);
            holder.mBtnBuyNow.setText(context.getString(R.string.will_open));
            holder.mTvCollectEndDate.setParams(response.date, model.investStartDate);
            holder.mTvCollectEndDate.setRefreshListener(refreshListener);
        }
        // This runs after the state block. For projectType "200" it puts the lifeCycle term back
        // over any closeDays label, and it shows the new_standard tag when projectLabel is empty.
        if ("200".equals(model.projectType)) {
            if (!TextUtils.isEmpty(model.lifeCycle)) {
                holder.mTvDeadlineKey.setText(context.getString(R.string.deadline));
                holder.mTvDeadline.setText(formatDeadlineWithoutDay(model.lifeCycle));
            }
            if (TextUtils.isEmpty(model.projectLabel)) {
                holder.mTvHot.setVisibility(View.VISIBLE);
                holder.mTvHot.setText(R.string.new_standard);
                holder.mTvHot.setBackgroundResource(R.drawable.tag_new_standard);
            }
        }else{
            // Every other projectType hides the tag, including one that projectLabel made visible
            // above.
            holder.mTvHot.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Call this with each new response. bindItem reads response, and notifyDataSetChanged makes
     * the list rebind its visible rows with the new date.
     */
    public void updateResponse(SanbiaoResponse response) {
        this.response = response;
        // Removing the pending run first leaves one refreshTask queued, which fires 1000 ms after
        // the most recent update.
        handler.removeCallbacks(refreshTask);
        handler.postDelayed(refreshTask, 1000);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return models.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null only when the list is empty. Any other out-of-range position fails inside
        // List.get.
        return models.size() == 0 ? null : models.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position, so it is not stable when the data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // A reused row carries the ViewHolder set as its tag below, so its views are not looked up
        // again.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            // context is captured here, before bindItem first runs, from the parent list.
            context = parent.getContext();
            LayoutInflater inflater = LayoutInflater.from(context);
            // Passing the parent with attachToRoot false applies the parent's layout params
            // without adding the row; the list adds the returned view itself.
            convertView = inflater.inflate(R.layout.item_product_zhaiquan, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        bindItem(holder, position);
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_title)
        TextView mTvTitle;
        @Bind(R.id.tv_gameDesc)
        TextView mTvGameDesc;
        @Bind(R.id.tv_hot)
        TextView mTvHot;
        @Bind(R.id.tv_yield)
        TextView mTvYield;
        @Bind(R.id.tv_addRates)
        TextView mTvAddRates;
        @Bind(R.id.tv_deadline)
        TextView mTvDeadline;
        @Bind(R.id.tv_deadline_key)
        TextView mTvDeadlineKey;
        @Bind(R.id.tv_financingAmount)
        TextView mTvFinancingAmount;
        @Bind(R.id.tv_collectEndDate)
        CountdownTextView mTvCollectEndDate;
        @Bind(R.id.tv_collectType)
        TextView mTvCollectType;
        @Bind(R.id.ll_countDown)
        LinearLayout mLlCountDown;
        @Bind(R.id.btn_buy_now)
        Button mBtnBuyNow;
        @Bind(R.id.ll_item_list)
        LinearLayout mLlItemList;

        ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

}
