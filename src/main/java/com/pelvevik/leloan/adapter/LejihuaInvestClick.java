/*
 * Opens the investment detail screen for one Lejihua invest row. It passes the "lejihua" kind and
 * the row's productOrderId rather than a plain id.
 */
package com.pelvevik.leloan.adapter;

import android.view.View;

import com.pelvevik.leloan.activity.MyInvestInfoActivity;
import com.pelvevik.leloan.model.userinvest.UserLejihuaInvestResponse;
import com.pelvevik.leloan.util.DebouncedClickListener;

/**
 * Keeps the adapter only for its context, and keeps the model for the order id read on each tap.
 */
class LejihuaInvestClick extends DebouncedClickListener {
    final LejihuaInvestAdapter adapter;
    final UserLejihuaInvestResponse.LejihuaInvestData.LejihuaInvestModel model;

    LejihuaInvestClick(LejihuaInvestAdapter adapter, UserLejihuaInvestResponse.LejihuaInvestData.LejihuaInvestModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onSingleClick(View v) {
        MyInvestInfoActivity.start(adapter.context, "lejihua", model.productOrderId);
    }
}
