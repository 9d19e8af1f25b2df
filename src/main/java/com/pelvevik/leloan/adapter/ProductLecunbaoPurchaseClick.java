/*
 * Starts a Lecunbao purchase in two steps. A tap runs AuthGuard.checkAuthState with a
 * ProductLecunbaoPurchaseCallback, which then opens PurchaseActivity with the auth value it is
 * given.
 */
package com.pelvevik.leloan.adapter;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.pelvevik.leloan.model.product.LecunbaoResponse;
import com.pelvevik.leloan.util.AuthGuard;
import com.pelvevik.leloan.util.DebouncedClickListener;

class ProductLecunbaoPurchaseClick extends DebouncedClickListener {
    final ProductLecunbaoAdapter adapter;
    final LecunbaoResponse.LecunbaoData.LecunbaoModel model;

    ProductLecunbaoPurchaseClick(ProductLecunbaoAdapter adapter, LecunbaoResponse.LecunbaoData.LecunbaoModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onSingleClick(View v) {
        // The adapter's context must be a FragmentActivity, or the cast throws before any check
        // runs.
        AuthGuard.checkAuthState((FragmentActivity) adapter.context, new ProductLecunbaoPurchaseCallback(this));
    }
}
