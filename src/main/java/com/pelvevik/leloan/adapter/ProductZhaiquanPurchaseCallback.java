/*
 * After the auth check, opens ProductPurchaseActivity for the row with the auth value, passing
 * loanInfoId as the product id and "sanbiao" as the kind.
 */
package com.pelvevik.leloan.adapter;

import com.pelvevik.leloan.activity.ProductPurchaseActivity;
import com.pelvevik.leloan.util.IntCallback;

class ProductZhaiquanPurchaseCallback implements IntCallback {
    final ProductZhaiquanPurchaseClick parent;

    ProductZhaiquanPurchaseCallback(ProductZhaiquanPurchaseClick parent) {
        this.parent = parent;
    }

    @Override
    public void onIndex(int auth) {
        // Unlike the Lebaoli callback, which passes model.id, this one passes model.loanInfoId.
        ProductPurchaseActivity.start(parent.adapter.context, parent.model.loanInfoId, auth, "sanbiao");
    }
}
