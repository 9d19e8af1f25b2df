/*
 * Starts a Lejihua purchase in two steps. A tap runs AuthGuard.checkAuthState with a
 * ProductLejihuaPurchaseCallback, which then opens PurchaseActivity with the auth value it is
 * given.
 */
package com.pelvevik.leloan.adapter;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.pelvevik.leloan.model.product.LejihuaResponse;
import com.pelvevik.leloan.util.AuthGuard;
import com.pelvevik.leloan.util.DebouncedClickListener;

class ProductLejihuaPurchaseClick extends DebouncedClickListener {
    final ProductLejihuaAdapter adapter;
    final LejihuaResponse.LejihuaData.LejihuaModel model;

    ProductLejihuaPurchaseClick(ProductLejihuaAdapter adapter, LejihuaResponse.LejihuaData.LejihuaModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onSingleClick(View v) {
        // The adapter's context must be a FragmentActivity, or the cast throws before any check
        // runs.
        AuthGuard.checkAuthState((FragmentActivity) adapter.context, new ProductLejihuaPurchaseCallback(this));
    }
}
