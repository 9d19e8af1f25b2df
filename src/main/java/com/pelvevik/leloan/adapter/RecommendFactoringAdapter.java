/*
 * Shows recommended products in a list, one row each with the name, expected yield, optional
 * add-on rate and deadline. getView inflates a row or reuses one via the tagged ViewHolder,
 * captures the parent's Context the first time, and calls bindItem. bindItem fills the row from
 * the model at that position and sends row clicks to RecommendFactoringClick with this adapter and
 * the model.
 */
package com.pelvevik.leloan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.model.factoring.RecommendProductResponse.RecommendProductData.RecommendProductModel;

import java.util.List;

public class RecommendFactoringAdapter extends BaseAdapter {

    /**
     * Held by reference as passed in; getCount and bindItem read it directly.
     */
    private List<RecommendProductModel> products;
    /**
     * Null until getView inflates the first row, and bindItem relies on it for format_home_add.
     */
    Context context;

    public RecommendFactoringAdapter(List<RecommendProductModel> products) {
        this.products = products;
    }

    /**
     * An empty title, yield or deadline clears the recycled row's old text. Only the add-on rate
     * view is hidden explicitly.
     */
    private void bindItem(ViewHolder holder, int position) {

        RecommendProductModel model = products.get(position);

        // A fresh listener per bind keeps a recycled row's click tied to the model it now shows.
        holder.mLlItemList.setOnClickListener(new RecommendFactoringClick(this, model));

        if (!TextUtils.isEmpty(model.targetName)) {
            holder.mTvTitle.setText(model.targetName);
        } else {
            holder.mTvTitle.setText("");
        }

        if (!TextUtils.isEmpty(model.yield)) {
            holder.mTvLebaoliExpectYearRate.setText(model.yield);
            // Removing the font's extra top and bottom padding lets the yield text sit tighter in
            // the row.
            holder.mTvLebaoliExpectYearRate.setIncludeFontPadding(false);
        } else {
            holder.mTvLebaoliExpectYearRate.setText("");
        }
        // Hidden when profitPlus is missing or exactly "0". For example, "0.5" is passed into
        // format_home_add.
        if (!TextUtils.isEmpty(model.profitPlus) && !"0".equals(model.profitPlus)) {
            holder.mTvLebaoliAddRates.setVisibility(View.VISIBLE);
            holder.mTvLebaoliAddRates.setText(String.format(context.getString(R.string.format_home_add), model.profitPlus));
        }else {
            holder.mTvLebaoliAddRates.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(model.deadline)) {
            holder.mTvDeadline.setText(model.deadline);
            holder.mTvDeadline.setIncludeFontPadding(false);
        } else {
            holder.mTvDeadline.setText("");
        }
    }

    @Override
    public int getCount() {
        return products.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null only for an empty list; other out-of-range positions fail inside List.get.
        return products.size() == 0 ? null : products.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // A reused row already carries its ViewHolder as its tag, so no lookups are repeated.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            // context must be set here before bindItem runs, because bindItem reads strings
            // through it.
            context = parent.getContext();
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.item_recommend_factoring, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        bindItem(holder, position);

        return convertView;
    }

    /**
     * ButterKnife.bind in the constructor fills these fields from item_recommend_factoring, and
     * all of them must be present there.
     */
    static class ViewHolder {
        @Bind(R.id.tv_title)
        TextView mTvTitle;
        @Bind(R.id.tv_lebaoli_expectYearRate)
        TextView mTvLebaoliExpectYearRate;
        @Bind(R.id.tv_lebaoli_addRates)
        TextView mTvLebaoliAddRates;
        @Bind(R.id.tv_deadline)
        TextView mTvDeadline;
        @Bind(R.id.ll_item_list)
        LinearLayout mLlItemList;

        ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

}
