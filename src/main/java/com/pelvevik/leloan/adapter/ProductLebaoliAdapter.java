/*
 * Backs a list of factoring products, one item_product_lebaoli row each, showing title, tag,
 * yield, extra rate, deadline, amount, a collection countdown and a buy button whose look follows
 * the product state. getView inflates a row only when no recycled view is given, keeps its
 * ProductLebaoliAdapter$ViewHolder in the view tag and then calls bindViewHolder, which reads
 * models and the latest response. updateData must run before any row is bound, because
 * bindViewHolder reads factoringResponse.date. updateData also schedules refreshTask on handler
 * one second later. The adapter keeps the caller's list as given and only reads it.
 */
package com.pelvevik.leloan.adapter;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.model.factoring.FactoringListResponse;
import com.pelvevik.leloan.model.factoring.FactoringListResponse.FactoringListData.FactoringModel;
import com.pelvevik.leloan.util.DoneCallback;
import com.pelvevik.leloan.util.TimeFormatUtil;

import java.util.List;

public class ProductLebaoliAdapter extends BaseAdapter{

    /**
     * Taken from the parent the first time getView inflates a row, and null until then;
     * bindViewHolder needs it for every string lookup.
     */
    Context context;

    /**
     * Handed to each row's countdown view; the adapter itself never calls it.
     */
    private DoneCallback refreshListener;
    private List<FactoringModel> models;

    /**
     * Latest response passed to updateData; only its date field is read, as the reference time for
     * every row's countdown.
     */
    FactoringListResponse factoringResponse;

    /**
     * Created with no looper argument, so it posts to the looper of the thread that constructs the
     * adapter.
     */
    public Handler handler = new Handler();

    /**
     * Holds a reference to this adapter; updateData keeps at most one pending run of it on
     * handler.
     */
    private Runnable refreshTask = new ProductLebaoliTimerTask(this);

    public ProductLebaoliAdapter(List<FactoringModel> models, DoneCallback refreshListener){
        this.models = models;
        this.refreshListener = refreshListener;
    }

    /**
     * Fills one recycled row for the given position. An empty title, yield, deadline or amount
     * clears the row's earlier text.
     */
    private void bindViewHolder(ProductLebaoliAdapter$ViewHolder holder, final int position) {
        // Throws IndexOutOfBoundsException if position is past the end of models.
        final FactoringModel model = models.get(position);

        // A new listener on every bind, so the click carries this row's current model and not the
        // model from the row's earlier use.
        holder.mLlItemList.setOnClickListener(new ProductLebaoliDetailClick(this,model));

        if (!TextUtils.isEmpty(model.targetName)) {
            holder.mTvTitle.setText(model.targetName);
        } else {
            // Recycled rows keep their old text, so each empty branch writes "" instead of
            // skipping the view.
            holder.mTvTitle.setText("");
        }
        if (!TextUtils.isEmpty(model.tag)) {
            holder.mTvHot.setVisibility(View.VISIBLE);
            holder.mTvHot.setText(model.tag);
        } else {
            // INVISIBLE keeps the tag's space in the layout, unlike GONE.
            holder.mTvHot.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(model.yield)) {
            holder.mTvYield.setText(model.yield);
            holder.mTvYield.setIncludeFontPadding(false);
        } else {
            holder.mTvYield.setText("");
        }
        // A null or empty value and the exact string "0" hide the extra rate; "0.0" does not match
        // and is shown. Example: "1.5" makes the view visible with the product_lebaoli_add_rates
        // format filled with "1.5".
        if(TextUtils.isEmpty(model.addRates) || "0".equals(model.addRates)) {
            holder.mTvAddRates.setVisibility(View.GONE);
        } else {
            holder.mTvAddRates.setVisibility(View.VISIBLE);
            holder.mTvAddRates.setText(String.format(context.getString(R.string.product_lebaoli_add_rates),model.addRates));
        }
        if (!TextUtils.isEmpty(model.deadline)) {
            holder.mTvDeadline.setText(model.deadline);
        } else {
            holder.mTvDeadline.setText("");
        }
        if (!TextUtils.isEmpty(model.financingAmount)) {
            holder.mTvFinancingAmount.setText(TimeFormatUtil.formatMoney(model.financingAmount));
        } else {
            holder.mTvFinancingAmount.setText("");
        }

        // Every row gets the same response date as its reference time, together with its own state
        // and three collection dates; a null factoringResponse throws here.
        holder.mTvCollectEndDate.setParams(model.state,model.collectFinishDate,model.collectStartDate,
                model.collectEndDate,factoringResponse.date);
        holder.mTvCollectEndDate.setRefreshListener(refreshListener);

        // Default button click for every state; state "1" below replaces it with the purchase
        // click, and all other states keep it.
        holder.mBtnBuyNow.setOnClickListener(new ProductLebaoliCardClick(this,model));

        // The state codes "1" to "5" choose the background, label and type text; any other state
        // changes none of these, so a recycled row keeps whatever its earlier bind set.
        if("1".equals(model.state)) {
            holder.mBtnBuyNow.setEnabled(true);
            holder.mBtnBuyNow.setBackgroundResource(R.drawable.fillet_red_default);
            holder.mBtnBuyNow.setOnClickListener(new ProductLebaoliPurchaseClick(this,model));
            holder.mBtnBuyNow.setText(context.getString(R.string.product_lebaoli_card_wait));
            holder.mTvCollectType.setText(context.getString(R.string.product_lebaoli_type_ahead));
        } else if("2".equals(model.state)) {
            holder.mBtnBuyNow.setEnabled(true);
            holder.mBtnBuyNow.setBackgroundResource(R.drawable.fillet_white_line);
            holder.mBtnBuyNow.setText(context.getString(R.string.product_lebaoli_card_now));
            holder.mTvCollectType.setText(context.getString(R.string.product_lebaoli_type_now));
        } else if("3".equals(model.state)) {
            holder.mBtnBuyNow.setEnabled(true);
            holder.mBtnBuyNow.setBackgroundResource(R.drawable.fillet_white_gray_line);
            holder.mBtnBuyNow.setText(context.getString(R.string.product_lebaoli_card_full));
            holder.mTvCollectType.setText(context.getString(R.string.product_lebaoli_type_full));
        } else if("4".equals(model.state)) {
            holder.mBtnBuyNow.setEnabled(true);
            holder.mBtnBuyNow.setBackgroundResource(R.drawable.fillet_white_gray_line);
            holder.mBtnBuyNow.setText(context.getString(R.string.product_lebaoli_card_interest));
            holder.mTvCollectType.setText(context.getString(R.string.product_lebaoli_type_full));
        } else if("5".equals(model.state)) {
            holder.mBtnBuyNow.setEnabled(true);
            holder.mBtnBuyNow.setBackgroundResource(R.drawable.fillet_white_gray_line);
            holder.mBtnBuyNow.setText(context.getString(R.string.product_lebaoli_card_xj));
            holder.mTvCollectType.setText(context.getString(R.string.product_lebaoli_type_full));
        }
    }

    /**
     * Stores the response, reschedules refreshTask and redraws the rows. Removing pending runs
     * first means two calls within one second leave a single run, one second after the later call.
     */
    public void updateData(FactoringListResponse response){
        this.factoringResponse=response;
        this.handler.removeCallbacks(refreshTask);
        this.handler.postDelayed(refreshTask, 1000);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Reads the size on each call, so changes the caller makes to the list show up after
        // notifyDataSetChanged.
        return models.size();
    }

    @Override
    public Object getItem(int position) {
        // Null only for an empty list; any other out-of-range position throws from List.get.
        return models.size() == 0 ? null : models.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids change whenever items move in the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ProductLebaoliAdapter$ViewHolder holder;
        // A recycled view already carries its holder in the tag, which was set below when the view
        // was first inflated.
        if (convertView != null) {
            holder = (ProductLebaoliAdapter$ViewHolder) convertView.getTag();
        } else {
            context = parent.getContext();
            // attachToRoot is false because the list attaches the row itself; parent still
            // supplies the layout params.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_product_lebaoli, parent, false);
            holder = new ProductLebaoliAdapter$ViewHolder(convertView);
            convertView.setTag(holder);
        }

        // Runs for both new and recycled rows, which is why bindViewHolder resets every field on
        // each call.
        bindViewHolder(holder, position);
        return convertView;
    }
}
