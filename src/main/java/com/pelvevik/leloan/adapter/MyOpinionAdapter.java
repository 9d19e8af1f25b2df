/*
 * Shows a list of opinion records, one row each with a creation time and a content text. getView
 * inflates item_list_my_opinion only when no recycled row is given and keeps the holder in the
 * view tag; bindItem then copies the record's two fields in. Unlike the invest adapters it keeps
 * no context field, taking the inflater from the parent each time.
 */
package com.pelvevik.leloan.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.model.userinfo.MyOpinionResponse;

import java.util.List;

public class MyOpinionAdapter extends BaseAdapter {
    /**
     * Held as passed in; every adapter method reads this same list.
     */
    private List<MyOpinionResponse.MyOpinionData.MyOpinionModel> models;

    public MyOpinionAdapter(List<MyOpinionResponse.MyOpinionData.MyOpinionModel> models) {
        this.models = models;
    }

    /**
     * Writes each text field from its value. Empty or null values clear the recycled row's earlier
     * text.
     */
    private void bindItem(MyOpinionAdapter$ViewHolder holder, int position) {
        MyOpinionResponse.MyOpinionData.MyOpinionModel model = models.get(position);
        if (!TextUtils.isEmpty(model.createTime)) {
            holder.mTvCreateTime.setText(model.createTime);
        } else {
            holder.mTvCreateTime.setText("");
        }
        if (!TextUtils.isEmpty(model.content)) {
            holder.mTvContent.setText(model.content);
        } else {
            holder.mTvContent.setText("");
        }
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
        // The id is just the position, so it follows the slot rather than the record.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyOpinionAdapter$ViewHolder viewHolder;
        if (convertView != null) {
            // The holder was stored in the tag when this row was first inflated.
            viewHolder = (MyOpinionAdapter$ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_my_opinion, parent, false);
            viewHolder = new MyOpinionAdapter$ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        bindItem(viewHolder, position);
        return convertView;
    }
}
