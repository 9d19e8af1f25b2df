/*
 * Starts a purchase of a factoring product in two steps. A tap runs AuthGuard.checkAuthState, and
 * the ProductLebaoliPurchaseCallback given to it opens ProductPurchaseActivity with the auth value
 * it receives.
 */
package com.pelvevik.leloan.adapter;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.pelvevik.leloan.model.factoring.FactoringListResponse;
import com.pelvevik.leloan.util.AuthGuard;
import com.pelvevik.leloan.util.DebouncedClickListener;

class ProductLebaoliPurchaseClick extends DebouncedClickListener {
    final ProductLebaoliAdapter adapter;
    final FactoringListResponse.FactoringListData.FactoringModel model;

    ProductLebaoliPurchaseClick(ProductLebaoliAdapter adapter, FactoringListResponse.FactoringListData.FactoringModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onSingleClick(View v) {
        // The cast requires the adapter's context to be a FragmentActivity; any other context
        // throws ClassCastException before the check runs.
        AuthGuard.checkAuthState((FragmentActivity) adapter.context, new ProductLebaoliPurchaseCallback(this));
    }
}
