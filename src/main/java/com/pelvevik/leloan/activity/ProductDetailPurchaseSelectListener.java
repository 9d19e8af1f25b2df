/*
 * Receives the index chosen on the product detail screen and opens the purchase screen for the
 * current product with that index and an empty second argument.
 */
package com.pelvevik.leloan.activity;

import com.pelvevik.leloan.util.IntCallback;

class ProductDetailPurchaseSelectListener implements IntCallback {
    final ProductDetailActivity activity;

    ProductDetailPurchaseSelectListener(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onIndex(int index) {
        PurchaseActivity.start(activity, activity.productId, "", index);
    }
}
