/*
 * Opens the investment detail screen for one Sanbiao invest row. It passes the "sanbiao" kind and
 * the row's productOrderId.
 */
package com.pelvevik.leloan.adapter;

import android.view.View;

import com.pelvevik.leloan.activity.MyInvestInfoActivity;
import com.pelvevik.leloan.model.userinvest.UserSanbiaoInvestResponse;
import com.pelvevik.leloan.util.DebouncedClickListener;

/**
 * Keeps the adapter only for its context, and keeps the model for the order id read on each tap.
 */
class SanbiaoInvestClick extends DebouncedClickListener {
    final SanbiaoInvestAdapter adapter;
    final UserSanbiaoInvestResponse.SanbiaoInvestData.SanbiaoInvestModel model;

    SanbiaoInvestClick(SanbiaoInvestAdapter adapter, UserSanbiaoInvestResponse.SanbiaoInvestData.SanbiaoInvestModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onSingleClick(View v) {
        MyInvestInfoActivity.start(adapter.context, "sanbiao", model.productOrderId);
    }
}
