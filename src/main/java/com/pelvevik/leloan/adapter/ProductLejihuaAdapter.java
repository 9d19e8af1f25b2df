/*
 * Turns a list of LejihuaModel items into product rows for a list view. getView inflates a row
 * only when no recycled view is passed in, stores a new ViewHolder as the row's tag, and then
 * always calls bindItem. bindItem writes the title, term, rate, closing period, progress and buy
 * button from the model at that position. bindItem and styleSuffix read the context field that
 * getView saves when it inflates a row, so they depend on that having happened first.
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
import com.pelvevik.leloan.model.product.LejihuaResponse;

import java.util.List;

/**
 * 类描述：产品列表
 */
public class ProductLejihuaAdapter extends BaseAdapter {

    /**
     * The list is stored as passed, not copied, so changes the caller makes to it show up on the
     * next getCount or getView.
     */
    private List<LejihuaResponse.LejihuaData.LejihuaModel> items;

    Context context;

    public ProductLejihuaAdapter(List<LejihuaResponse.LejihuaData.LejihuaModel> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // An empty list yields null instead of indexing into it.
        return items.size() == 0 ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it does not follow an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ProductLejihuaAdapter$ViewHolder holder;
        if (convertView != null) {
            holder = (ProductLejihuaAdapter$ViewHolder) convertView.getTag();
        } else {
            context = parent.getContext();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_product_lejihua_list, parent, false);
            holder = new ProductLejihuaAdapter$ViewHolder(convertView);
            convertView.setTag(holder);
        }
        // This runs for new and recycled rows alike, so each view must be reset in bindItem or a
        // recycled row keeps its old content.
        bindItem(holder, position);
        return convertView;
    }

    /**
     * 给item设置数据
     *
     * @param holder   ViewHolder
     * @param position 项目所处的位置
     */
    private void bindItem(ProductLejihuaAdapter$ViewHolder holder, int position) {
        final LejihuaResponse.LejihuaData.LejihuaModel model = items.get(position);
        // A new listener replaces the one a recycled row held, so the click always refers to the
        // current model.
        holder.mLlItemList.setOnClickListener(new ProductLejihuaDetailClick(this,model));
        //标题
        if (!TextUtils.isEmpty(model.name)) {
            holder.mTvTitle.setText(model.name);
        } else {
            holder.mTvTitle.setText("");
        }
        //期限
        if (!TextUtils.isEmpty(model.periods)) {
            holder.mTvPeriods.setText(String.format(context.getString(R.string.text_measure_periods), model.periods));
        } else {
            holder.mTvPeriods.setText("");
        }

        //历史年化收益
        if (!TextUtils.isEmpty(model.expectYearRate)) {
            holder.mTvExpectYearRate.setText(model.expectYearRate);
        } else {
            holder.mTvExpectYearRate.setText("");
        }

        //封闭天数
        if (!TextUtils.isEmpty(model.closeDays)) {
            try {
                // closeDays is read as days and turned into whole months by integer division, e.g.
                // "95" gives 3 and "29" gives 0.
                int days = Integer.parseInt(model.closeDays);
                String closeDay = String.format(context.getString(R.string.text_measure_month), days / 30);

                SpannableString style = styleSuffix(closeDay);

                holder.mTvCloseDays.setText(style);
            } catch (NumberFormatException e) {
                // Text that is not an integer is shown as is, without the styled suffix.
                holder.mTvCloseDays.setText(model.closeDays);
            }
        } else {
            holder.mTvCloseDays.setText("");
        }

        //百分比
        if (!TextUtils.isEmpty(model.percent)) {
            // This parse is not caught, so a non-numeric percent throws NumberFormatException out
            // of getView. An empty percent skips the whole block and leaves the bar, text and
            // button as the row last showed them.
            float percent = Float.parseFloat(model.percent);
            // The cast truncates, so 99.6 fills the bar to 99 while the text shows the float
            // value.
            holder.mProgressBar.setProgress((int) percent);
            holder.mTvPercent.setText(String.format(context.getString(R.string.text_measure_percent), percent));
            // Only a value below 100 enables the button and sets the purchase click. A value of
            // 100 or more gives a grey, disabled button.
            if (percent < 100) {
                holder.mBtnBuyNow.setEnabled(true);
                holder.mBtnBuyNow.setBackgroundResource(R.drawable.bg_blue_btn);
                holder.mBtnBuyNow.setText(context.getString(R.string.text_immediate_purchase));
                holder.mBtnBuyNow.setOnClickListener(new ProductLejihuaPurchaseClick(this,model));
            } else {
                holder.mBtnBuyNow.setEnabled(false);
                holder.mBtnBuyNow.setBackgroundResource(R.drawable.bg_grey_btn);
                holder.mBtnBuyNow.setText(context.getString(R.string.text_in_collection));
            }
        }
    }

    /**
     * 设置附加单位的样式
     */
    private SpannableString styleSuffix(String suffixValue) {
        // The last two characters get a 12dp size and the grey color. A string shorter than two
        // characters makes setSpan throw.
        SpannableString span = new SpannableString(suffixValue);
        //末尾两个字的样式
        span.setSpan(new AbsoluteSizeSpan(12, true), suffixValue.length() - 2, suffixValue.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.grey)), suffixValue.length() - 2, suffixValue.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

}
