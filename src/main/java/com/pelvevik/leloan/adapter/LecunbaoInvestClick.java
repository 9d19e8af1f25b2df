/*
 * Opens the investment detail screen for one Lecunbao invest row. It passes the "lecunbao" kind
 * and the row's productOrderId rather than a plain id.
 */
package com.pelvevik.leloan.adapter;

import android.view.View;

import com.pelvevik.leloan.activity.MyInvestInfoActivity;
import com.pelvevik.leloan.model.userinvest.UserLecunbaoInvestResponse;
import com.pelvevik.leloan.util.DebouncedClickListener;

/**
 * Keeps the adapter only for its context, and keeps the model for the order id read on each tap.
 */
class LecunbaoInvestClick extends DebouncedClickListener {
    final LecunbaoInvestAdapter adapter;
    final UserLecunbaoInvestResponse.LecunbaoInvestData.LecunbaoInvestModel model;

    LecunbaoInvestClick(LecunbaoInvestAdapter adapter, UserLecunbaoInvestResponse.LecunbaoInvestData.LecunbaoInvestModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onSingleClick(View v) {
        MyInvestInfoActivity.start(adapter.context, "lecunbao", model.productOrderId);
    }
}
