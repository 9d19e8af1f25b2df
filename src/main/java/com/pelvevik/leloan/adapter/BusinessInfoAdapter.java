/*
 * Shows one row per BusinessInfo from the constructor's list. getView inflates item_business_info
 * only when no view is reused and attaches a ViewHolder as the tag. It then passes holder and
 * position to bindView, which sets the icon from getTypeResId and fills six text views. typeString
 * and amtString are formatted only when they are non-empty. The context stored at first inflation
 * provides the format string.
 */
package com.pelvevik.leloan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.model.userinvest.UserOperateResponse.UserOperateModel.BusinessInfo;
import com.pelvevik.leloan.util.TimeFormatUtil;

import java.util.List;

/**
 * Description:交易记录Adapter
 */
public class BusinessInfoAdapter extends BaseAdapter {
    /**
     * This is set from the parent at first inflation and read by bindView for the type string
     * template, so a row must be inflated before any bind.
     */
    private Context context;
    private List<BusinessInfo> infos;

    public BusinessInfoAdapter(List<BusinessInfo> infos) {
        this.infos = infos;
    }

    @Override
    public int getCount() {
        return infos.size();
    }

    @Override
    public Object getItem(int position) {
        return infos.size() == 0 ? null : infos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BusinessInfoAdapter$ViewHolder holder;
        if (convertView != null) {
            holder = (BusinessInfoAdapter$ViewHolder) convertView.getTag();
        } else {
            context = parent.getContext();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_business_info, parent, false);
            holder = new BusinessInfoAdapter$ViewHolder(convertView);
            convertView.setTag(holder);
        }
        bindView(holder, position);
        return convertView;
    }

    /**
     * Every field is set on each bind, a blank value as empty text, so a reused row shows no old
     * text.
     */
    private void bindView(BusinessInfoAdapter$ViewHolder holder, int position) {
        final BusinessInfo info = infos.get(position);
        holder.mIvType.setImageResource(info.getTypeResId());
        holder.mTvProductName.setText(info.productName);
        if (!TextUtils.isEmpty(info.typeString)) {
            // typeString is substituted into the business_info_type_string template with
            // String.format. A blank typeString leaves the view empty rather than showing the
            // template alone.
            holder.mTvTypeString.setText(String.format(context.getString(R.string.business_info_type_string), info.typeString));
        } else {
            holder.mTvTypeString.setText("");
        }
        // operateType, timeString and typeString2 go to their views with no emptiness check or
        // formatting.
        holder.mTvOperateType.setText(info.operateType);
        if (!TextUtils.isEmpty(info.amtString)) {
            holder.mTvAmtString.setText(TimeFormatUtil.formatMoney(info.amtString));
        } else {
            holder.mTvAmtString.setText("");
        }
        holder.mTvTimeString.setText(info.timeString);
        holder.mTvTypeString2.setText(info.typeString2);
    }
}
