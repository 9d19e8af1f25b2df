/*
 * Adapts a list of SanbiaoModel items into product rows for a list view. getView reuses a recycled
 * row's tagged ViewHolder or inflates a new row and tags it, then bindItem fills the row from the
 * model at that position. bindItem sets the project type and description visibility, progress, and
 * a buy button whose look and label follow the model's state. bindItem and styleSuffix read the
 * context that getView saves on inflation.
 */
package com.pelvevik.leloan.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.model.product.SanbiaoResponse;

import java.util.List;

/**
 *类描述：产品列表　散标
 */
public class ProductSanbiaoAdapter extends BaseAdapter {

    /**
     * getCount, getItem and bindItem all read this list, and each row shows the element at its
     * position.
     */
    private List<SanbiaoResponse.SanbiaoData.SanbiaoModel> items;
    Context context;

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
        ProductSanbiaoAdapter$ViewHolder holder;
        if (convertView != null) {
            holder = (ProductSanbiaoAdapter$ViewHolder) convertView.getTag();
        } else {
            // The context is saved only when a row is inflated, and bindItem and styleSuffix use
            // it for strings and colors.
            context = parent.getContext();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_product_sanbiao_list, parent, false);
            holder = new ProductSanbiaoAdapter$ViewHolder(convertView);
            convertView.setTag(holder);
        }
        bindItem(holder, position);
        return convertView;
    }

    /**
     * 给item设置数据
     *
     * @param holder ViewHolder
     * @param position  项目所处的位置
     */
    private void bindItem(ProductSanbiaoAdapter$ViewHolder holder, int position) {
        final SanbiaoResponse.SanbiaoData.SanbiaoModel model = items.get(position);

        holder.mLlItemList.setOnClickListener(new ProductSanbiaoDetailClick(this,model));

        //标题
        if (!TextUtils.isEmpty(model.name)) {
            holder.mTvTitle.setText(model.name);
        }

        //projectType为200时显示项目类型标记
        if ("200".equals(model.projectType)) {
            holder.mTvProjectType.setVisibility(View.VISIBLE);
        } else {
            holder.mTvProjectType.setVisibility(View.GONE);
        }

        //gameDesc描述，为空时隐藏
        if (!TextUtils.isEmpty(model.gameDesc)) {
            holder.mTvGameDesc.setVisibility(View.VISIBLE);
            holder.mTvGameDesc.setText(model.gameDesc);
        } else {
            holder.mTvGameDesc.setVisibility(View.GONE);
        }

        //历史年化收益
        if (!TextUtils.isEmpty(model.yearRate)) {
            holder.mTvExpectYearRate.setText(model.yearRate);
        }

        //封闭天数
        if (!TextUtils.isEmpty(model.closeDays)) {
            // closeDays is used as text, not parsed, and styleSuffix decides how much of its end
            // to style.
            holder.mTvCloseDays.setText(styleSuffix(model.closeDays));
        }

        //百分比
        if (!TextUtils.isEmpty(model.percent)) {
            // A non-numeric percent throws NumberFormatException here. The cast below truncates,
            // e.g. 99.6 fills the bar to 99.
            float percent = Float.parseFloat(model.percent);
            holder.mProgressBar.setProgress((int) percent);
            holder.mTvPercent.setText(String.format(context.getString(R.string.text_measure_percent), percent));
        }

        //标的状态
        if ("1".equals(model.state)) {
            holder.mBtnBuyNow.setEnabled(true);
            holder.mBtnBuyNow.setBackgroundResource(R.drawable.bg_blue_btn);
            holder.mBtnBuyNow.setOnClickListener(new ProductSanbiaoPurchaseClick(this,model));
            holder.mBtnBuyNow.setText(context.getString(R.string.text_immediate_purchase));
        } else if ("2".equals(model.state)) {
            holder.mBtnBuyNow.setEnabled(false);
            holder.mBtnBuyNow.setBackgroundResource(R.drawable.bg_grey_btn);
            holder.mBtnBuyNow.setText(context.getString(R.string.text_in_sale));
        } else if ("3".equals(model.state)) {
            holder.mBtnBuyNow.setEnabled(false);
            holder.mBtnBuyNow.setBackgroundResource(R.drawable.bg_grey_btn);
            holder.mBtnBuyNow.setText(context.getString(R.string.text_estate));
        } else if ("4".equals(model.state)) {
            holder.mBtnBuyNow.setEnabled(false);
            holder.mBtnBuyNow.setBackgroundResource(R.drawable.bg_grey_btn);
            holder.mBtnBuyNow.setText(context.getString(R.string.text_sold_out));
        }
    }

    /**
     * 设置附加单位的样式
     */
    private SpannableString styleSuffix(String suffixValue) {
        // Only the end of the text is styled, at 12dp and grey: one character when it contains the
        // first unit, two when it contains the second. For example, a five-character value with
        // the second unit gets spans over indexes 3 to 5. The checks use contains, not endsWith,
        // so the styled characters are always the last ones. Text with neither unit comes back
        // unstyled.
        SpannableString span = new SpannableString(suffixValue);
        //月 or 天　的样式
        if (suffixValue.contains("\u5929")) {
            span.setSpan(new AbsoluteSizeSpan(12, true),suffixValue.length()-1,suffixValue.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.grey)), suffixValue.length() - 1, suffixValue.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (suffixValue.contains("\u4e2a\u6708")) {
            span.setSpan(new AbsoluteSizeSpan(12, true),suffixValue.length()-2,suffixValue.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.grey)), suffixValue.length() - 2, suffixValue.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }
}
