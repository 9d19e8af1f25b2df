/*
 * Opens the investment detail screen for one Zhaiquan invest row. First it records the row's order
 * id, then it starts the activity with the "sanbiao" kind, the order id and the state code.
 */
package com.pelvevik.leloan.adapter;

import android.view.View;

import com.pelvevik.leloan.activity.MyInvestInfoActivity;
import com.pelvevik.leloan.model.userinvest.UserSanbiaoInvestResponse;
import com.pelvevik.leloan.util.DebouncedClickListener;

class ZhaiquanInvestClick extends DebouncedClickListener {
    final ZhaiquanInvestAdapter adapter;
    final int position;
    final UserSanbiaoInvestResponse.SanbiaoInvestData.SanbiaoInvestModel model;

    ZhaiquanInvestClick(ZhaiquanInvestAdapter adapter, int position, UserSanbiaoInvestResponse.SanbiaoInvestData.SanbiaoInvestModel model) {
        this.adapter = adapter;
        this.position = position;
        this.model = model;
    }

    @Override
    public void onSingleClick(View v) {
        // defaultText is static, so the recorded order id is shared by every
        // ZhaiquanInvestAdapter. It is read from investModels at this position, which must still
        // be in range when tapped.
        ZhaiquanInvestAdapter.defaultText = adapter.investModels.get(position).productOrderId;
        MyInvestInfoActivity.start(adapter.context, "sanbiao", model.productOrderId, model.stateCode);
    }
}
