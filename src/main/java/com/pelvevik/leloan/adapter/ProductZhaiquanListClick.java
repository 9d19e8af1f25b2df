/*
 * Opens the Zhaiquan detail screen for a tapped list row of Sanbiao model data, passing false as
 * the flag. The row is keyed by loanInfoId.
 */
package com.pelvevik.leloan.adapter;

import android.view.View;

import com.pelvevik.leloan.activity.ZhaiquanDetailActivity;
import com.pelvevik.leloan.model.product.SanbiaoResponse;
import com.pelvevik.leloan.util.DebouncedClickListener;

class ProductZhaiquanListClick extends DebouncedClickListener {
    final ProductZhaiquanAdapter adapter;
    final SanbiaoResponse.SanbiaoData.SanbiaoModel model;

    ProductZhaiquanListClick(ProductZhaiquanAdapter adapter, SanbiaoResponse.SanbiaoData.SanbiaoModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onSingleClick(View v) {
        // Makes the same call as ProductZhaiquanDetailClick; the two must change together to stay
        // consistent.
        ZhaiquanDetailActivity.start(adapter.context, model.loanInfoId, false);
    }
}
