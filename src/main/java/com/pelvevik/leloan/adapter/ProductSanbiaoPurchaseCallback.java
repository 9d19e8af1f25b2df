/*
 * After the auth check, opens PurchaseActivity for the Sanbiao product with its id, its loanInfoId
 * and the auth value.
 */
package com.pelvevik.leloan.adapter;

import com.pelvevik.leloan.activity.PurchaseActivity;
import com.pelvevik.leloan.util.IntCallback;

class ProductSanbiaoPurchaseCallback implements IntCallback {
    final ProductSanbiaoPurchaseClick parent;

    ProductSanbiaoPurchaseCallback(ProductSanbiaoPurchaseClick parent) {
        this.parent = parent;
    }

    @Override
    public void onIndex(int auth) {
        // This is the only purchase callback here that fills the second id slot instead of passing
        // an empty string.
        PurchaseActivity.start(parent.adapter.context, parent.model.id, parent.model.loanInfoId, auth);
    }
}
