/*
 * Opens the investment detail screen for one row of the factoring invest list. It passes the
 * "lebaoli" kind and the row's id.
 */
package com.pelvevik.leloan.adapter;

import android.view.View;

import com.pelvevik.leloan.activity.MyInvestInfoActivity;
import com.pelvevik.leloan.model.factoring.FactoringInvestListResponse;
import com.pelvevik.leloan.util.DebouncedClickListener;

/**
 * Built per row with its adapter and model. The adapter is used only for the context that starts
 * the activity.
 */
class LebaoliInvestClick extends DebouncedClickListener {
    final LebaoliInvestAdapter adapter;
    final FactoringInvestListResponse.FactoringInvestListData.FactoringInvestListModel model;

    LebaoliInvestClick(LebaoliInvestAdapter adapter, FactoringInvestListResponse.FactoringInvestListData.FactoringInvestListModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onSingleClick(View v) {
        MyInvestInfoActivity.start(adapter.context, "lebaoli", model.id);
    }
}
