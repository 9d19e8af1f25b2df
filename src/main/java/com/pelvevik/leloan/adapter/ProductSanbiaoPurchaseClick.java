/*
 * Starts a Sanbiao purchase in two steps. A tap runs AuthGuard.checkAuthState with a
 * ProductSanbiaoPurchaseCallback, which then opens PurchaseActivity with the auth value it is
 * given.
 */
package com.pelvevik.leloan.adapter;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.pelvevik.leloan.model.product.SanbiaoResponse;
import com.pelvevik.leloan.util.AuthGuard;
import com.pelvevik.leloan.util.DebouncedClickListener;

class ProductSanbiaoPurchaseClick extends DebouncedClickListener {
    final ProductSanbiaoAdapter adapter;
    final SanbiaoResponse.SanbiaoData.SanbiaoModel model;

    ProductSanbiaoPurchaseClick(ProductSanbiaoAdapter adapter, SanbiaoResponse.SanbiaoData.SanbiaoModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onSingleClick(View v) {
        // The adapter's context must be a FragmentActivity, or the cast throws before any check
        // runs.
        AuthGuard.checkAuthState((FragmentActivity) adapter.context, new ProductSanbiaoPurchaseCallback(this));
    }
}
