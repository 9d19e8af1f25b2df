/*
 * Opens PurchaseActivity for the Lejihua product with the int returned by the auth check.
 */
package com.pelvevik.leloan.adapter;

import com.pelvevik.leloan.activity.PurchaseActivity;
import com.pelvevik.leloan.util.IntCallback;

class ProductLejihuaPurchaseCallback implements IntCallback {
    final ProductLejihuaPurchaseClick parent;

    ProductLejihuaPurchaseCallback(ProductLejihuaPurchaseClick parent) {
        this.parent = parent;
    }

    @Override
    public void onIndex(int auth) {
        // Same call shape as the Lecunbao callback, with an empty string in place of a loan info
        // id.
        PurchaseActivity.start(parent.adapter.context, parent.model.id, "", auth);
    }
}
