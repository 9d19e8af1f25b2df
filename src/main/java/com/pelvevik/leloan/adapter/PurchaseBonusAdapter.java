/*
 * Lists bonus items for a purchase, each showing its kind, amount, expiry and use condition, with
 * a check mark on the one whose userBonusId equals selectedBonusId. getView inflates a row or
 * reuses one through the tagged ViewHolder and hands it to bindItem. bindItem picks labels,
 * background and unit from model.type. It also records the index of a matching row in
 * selectedPosition, which getSelectedPosition returns. A row click goes to PurchaseBonusClick with
 * this adapter, the model, the holder and the position.
 */
package com.pelvevik.leloan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.model.userinvest.NewAvalUserBonusResponse.NewAvalUserBonusData.BonusModel;
import com.pelvevik.leloan.util.TimeFormatUtil;

import java.util.List;

public class PurchaseBonusAdapter extends BaseAdapter {

    /**
     * Held by reference as passed in; getCount and bindItem read it directly.
     */
    private List<BonusModel> bonuses;
    /**
     * Assigned only in getView on first inflation, before bindItem needs it for strings.
     */
    private Context context;
    /**
     * The bonus id to show as checked; null matches no row, so every row shows unselected.
     */
    String selectedBonusId;
    /**
     * Starts at -1 and is set only when a matching row is bound. It keeps the last matching
     * position seen, even after that row scrolls away or the selection changes.
     */
    int selectedPosition;

    public PurchaseBonusAdapter(List<BonusModel> bonuses, String selectedBonusId) {
        this.bonuses = bonuses;
        this.selectedBonusId = selectedBonusId;
        this.selectedPosition = -1;
    }

    private void bindItem(ViewHolder holder, int position) {
        BonusModel model = bonuses.get(position);

        // A new listener on each bind gives the recycled row its current model, holder and
        // position.
        holder.mLlItemList.setOnClickListener(new PurchaseBonusClick(this, model, holder, position));
        // Types 1 and 2 show a formatted money amount with the yuan unit. Type 3 shows a rate with
        // the percent unit.
        switch (model.type) {
            case 1:
                holder.mTvBonusType.setText(context.getString(R.string.money_redBao));
                if (!TextUtils.isEmpty(model.amt)) {
                    holder.mTvAmt.setText(TimeFormatUtil.formatMoney(model.amt));
                } else {
                    holder.mTvAmt.setText("");
                }
                holder.mLlImageLeft.setBackgroundResource(R.drawable.bonus_red_bg);
                holder.mTvAmtType.setText(R.string.yuan);
            break;
            case 2:
                holder.mTvBonusType.setText(context.getString(R.string.privilegeCapital));
                if (!TextUtils.isEmpty(model.amt)) {
                    holder.mTvAmt.setText(TimeFormatUtil.formatMoney(model.amt));
                } else {
                    holder.mTvAmt.setText("");
                }
                holder.mLlImageLeft.setBackgroundResource(R.drawable.bonus_privilege_bg);
                holder.mTvAmtType.setText(R.string.yuan);
                break;
            case 3:
                holder.mTvBonusType.setText(context.getString(R.string.rateTicket));
                if (!TextUtils.isEmpty(model.amt)) {
                    // The unit is shown in mTvAmtType, so a "%" in amt is removed: "1.5%" shows as
                    // "1.5".
                    String temp = model.amt;
                    //处理有百分号
                    if (temp.contains("%")) {
                        temp = temp.replace("%", "");
                    }
                    holder.mTvAmt.setText(temp);
                } else {
                    holder.mTvAmt.setText("");
                }
                holder.mLlImageLeft.setBackgroundResource(R.drawable.bonus_rate_bg);
                holder.mTvAmtType.setText(R.string.percent);
                break;
        }
        if (!TextUtils.isEmpty(model.expireDate)) {
            holder.mTvExpireDate.setText(model.expireDate);
        } else {
            holder.mTvExpireDate.setText("");
        }

        if (!TextUtils.isEmpty(model.useCondition)) {
            holder.mTvGetWay.setText(model.useCondition);
        } else {
            holder.mTvGetWay.setText("");
        }

        // userBonusId must be non-null, because equals is called on it. Comparing it with
        // selectedBonusId decides the check image on each bind.
        if (model.userBonusId.equals(selectedBonusId)) {
            holder.mIvCheck.setImageResource(R.drawable.invest_selected);
            // If several rows share the selected id, the last one bound wins.
            selectedPosition = position;
        } else {
            holder.mIvCheck.setImageResource(R.drawable.invest_unselected);
        }
    }

    /**
     * Returns -1 until a row matching selectedBonusId has been bound by getView.
     */
    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public int getCount() {
        return bonuses.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null only for an empty list; other out-of-range positions fail inside List.get.
        return bonuses.size() == 0 ? null : bonuses.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView != null) {
            // A reused row already holds its ViewHolder as its tag.
            holder = (ViewHolder) convertView.getTag();
        } else {
            // context is captured before the first bindItem call; bindItem reads it for every
            // string.
            context = parent.getContext();
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.item_purchase_bonus, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        bindItem(holder, position);
        return convertView;
    }

    /**
     * The constructor's ButterKnife.bind fills these fields, and they must exist in
     * item_purchase_bonus.
     */
    static class ViewHolder {
        @Bind(R.id.iv_check)
        ImageView mIvCheck;
        @Bind(R.id.tv_bonus_type)
        TextView mTvBonusType;
        @Bind(R.id.ll_image_left)
        LinearLayout mLlImageLeft;
        @Bind(R.id.tv_amt)
        TextView mTvAmt;
        @Bind(R.id.tv_amt_type)
        TextView mTvAmtType;
        @Bind(R.id.tv_expireDate)
        TextView mTvExpireDate;
        @Bind(R.id.tv_getWay)
        TextView mTvGetWay;
        @Bind(R.id.ll_item_list)
        LinearLayout mLlItemList;

        ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

}
