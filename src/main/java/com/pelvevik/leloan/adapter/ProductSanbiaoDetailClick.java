/*
 * Opens the Sanbiao detail screen for one product, passing false as the flag. It is keyed by
 * loanInfoId rather than id.
 */
package com.pelvevik.leloan.adapter;

import android.view.View;

import com.pelvevik.leloan.activity.SanbiaoDetailActivity;
import com.pelvevik.leloan.model.product.SanbiaoResponse;
import com.pelvevik.leloan.util.DebouncedClickListener;

class ProductSanbiaoDetailClick extends DebouncedClickListener {
    final ProductSanbiaoAdapter adapter;
    final SanbiaoResponse.SanbiaoData.SanbiaoModel model;

    ProductSanbiaoDetailClick(ProductSanbiaoAdapter adapter, SanbiaoResponse.SanbiaoData.SanbiaoModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onSingleClick(View v) {
        // The detail screen uses loanInfoId, while the purchase path passes both id and
        // loanInfoId, so a row needs both fields set.
        SanbiaoDetailActivity.start(adapter.context, model.loanInfoId, false);
    }
}
