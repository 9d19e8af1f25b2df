/*
 * Shows one row per DescriptionModel. getView inflates item_factoring_detail only when no view is
 * offered for reuse and tags it with a ViewHolder. bindView writes the model's item as the title
 * and joins its items into the detail text. Unlike the other adapters here, it keeps no Context
 * and takes the inflater straight from the parent.
 */
package com.pelvevik.leloan.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.model.factoring.FactoringDetailResponse.FactoringDetailData.DescriptionModel;

import java.util.List;

public class FactoringDetailAdapter extends BaseAdapter {
    private List<DescriptionModel> descriptions;

    public FactoringDetailAdapter(List<DescriptionModel> descriptions) {
        this.descriptions = descriptions;
    }

    @Override
    public int getCount() {
        return descriptions.size();
    }

    @Override
    public Object getItem(int position) {
        // An empty list gives null. Otherwise get(position) runs, which needs the position to be
        // in 0..size-1.
        return descriptions.size() == 0 ? null : descriptions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FactoringDetailAdapter$ViewHolder holder;
        if (convertView != null) {
            holder = (FactoringDetailAdapter$ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_factoring_detail, parent, false);
            holder = new FactoringDetailAdapter$ViewHolder(convertView);
            convertView.setTag(holder);
        }
        bindView(holder, position);
        return convertView;
    }

    private void bindView(FactoringDetailAdapter$ViewHolder holder, int position) {
        final DescriptionModel model = descriptions.get(position);
        if (!TextUtils.isEmpty(model.item)) {
            holder.mTvTitle.setText(model.item);
        }
        // A newline goes before each entry after the first, so ["a", "b", "c"] becomes "a\nb\nc"
        // with no trailing newline. A null or empty items list sets no detail text at all.
        if (model.items != null && model.items.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < model.items.size(); i++) {
                if (i > 0) sb.append("\n");
                sb.append(model.items.get(i));
            }
            holder.mTvPropertyDetail.setText(sb.toString());
        }
    }
}
