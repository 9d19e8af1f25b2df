/*
 * Opens PurchaseActivity for the Lecunbao product once the auth check reports back, passing the
 * int it receives.
 */
package com.pelvevik.leloan.adapter;

import com.pelvevik.leloan.activity.PurchaseActivity;
import com.pelvevik.leloan.util.IntCallback;

class ProductLecunbaoPurchaseCallback implements IntCallback {
    final ProductLecunbaoPurchaseClick parent;

    ProductLecunbaoPurchaseCallback(ProductLecunbaoPurchaseClick parent) {
        this.parent = parent;
    }

    @Override
    public void onIndex(int auth) {
        // Puts an empty string in the slot that ProductSanbiaoPurchaseCallback fills with
        // loanInfoId.
        PurchaseActivity.start(parent.adapter.context, parent.model.id, "", auth);
    }
}
