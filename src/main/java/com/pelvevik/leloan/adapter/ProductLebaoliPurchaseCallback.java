/*
 * Receives the int from the auth check started by ProductLebaoliPurchaseClick and opens the
 * purchase screen for that factoring product.
 */
package com.pelvevik.leloan.adapter;

import com.pelvevik.leloan.activity.ProductPurchaseActivity;
import com.pelvevik.leloan.util.IntCallback;

class ProductLebaoliPurchaseCallback implements IntCallback {
    final ProductLebaoliPurchaseClick parent;

    ProductLebaoliPurchaseCallback(ProductLebaoliPurchaseClick parent) {
        this.parent = parent;
    }

    @Override
    public void onIndex(int auth) {
        // Reads the context and model through the parent click, so it acts on the row it was
        // created for. The kind passed is "lebaoli".
        ProductPurchaseActivity.start(parent.adapter.context, parent.model.id, auth, "lebaoli");
    }
}
