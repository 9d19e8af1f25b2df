/*
 * Opens the Zhaiquan detail screen for one row of Sanbiao model data, passing false as the flag.
 * The row is keyed by loanInfoId.
 */
package com.pelvevik.leloan.adapter;

import android.view.View;

import com.pelvevik.leloan.activity.ZhaiquanDetailActivity;
import com.pelvevik.leloan.model.product.SanbiaoResponse;
import com.pelvevik.leloan.util.DebouncedClickListener;

class ProductZhaiquanDetailClick extends DebouncedClickListener {
    final ProductZhaiquanAdapter adapter;
    final SanbiaoResponse.SanbiaoData.SanbiaoModel model;

    ProductZhaiquanDetailClick(ProductZhaiquanAdapter adapter, SanbiaoResponse.SanbiaoData.SanbiaoModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onSingleClick(View v) {
        // Makes the same call as ProductZhaiquanListClick, so both taps on a row lead to the same
        // screen.
        ZhaiquanDetailActivity.start(adapter.context, model.loanInfoId, false);
    }
}
