/*
 * Toggles the selection of one bonus in the purchase bonus list. It keeps the adapter's
 * selectedPosition and selectedBonusId in step, then asks the adapter to refresh.
 */
package com.pelvevik.leloan.adapter;

import android.view.View;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.model.userinvest.NewAvalUserBonusResponse;

/**
 * Uses the plain OnClickListener rather than the DebouncedClickListener base that the other clicks
 * here extend.
 */
class PurchaseBonusClick implements View.OnClickListener {
    final PurchaseBonusAdapter adapter;
    final NewAvalUserBonusResponse.NewAvalUserBonusData.BonusModel model;
    final PurchaseBonusAdapter.ViewHolder holder;
    final int position;

    PurchaseBonusClick(PurchaseBonusAdapter adapter, NewAvalUserBonusResponse.NewAvalUserBonusData.BonusModel model,
                       PurchaseBonusAdapter.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.model = model;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Selection is matched by userBonusId, which must be non-null because equals is called on
        // it. Tapping the selected bonus again clears the selection to -1 and null.
        if (model.userBonusId.equals(adapter.selectedBonusId)) {
            holder.mIvCheck.setImageResource(R.drawable.invest_unselected);
            adapter.selectedPosition = -1;
            adapter.selectedBonusId = null;
        } else {
            // Stores this row's position and id, replacing any earlier choice.
            holder.mIvCheck.setImageResource(R.drawable.invest_selected);
            adapter.selectedPosition = position;
            adapter.selectedBonusId = model.userBonusId;
        }
        // Asks the adapter to rebind all rows; the icon set above changes only this holder's view.
        adapter.notifyDataSetChanged();
    }
}
