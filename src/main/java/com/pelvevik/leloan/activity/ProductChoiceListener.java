/*
 * Receives an index through onIndex and starts ProductPurchaseActivity with the parent listener's
 * activity, the id from its data, that index and the tag lebaoli.
 */
package com.pelvevik.leloan.activity;

import com.pelvevik.leloan.util.IntCallback;

class ProductChoiceListener implements IntCallback {
    final LebaoliBuyClickListener parent;

    ProductChoiceListener(LebaoliBuyClickListener lebaoliBuyClickListener) {
        parent = lebaoliBuyClickListener;
    }

    @Override
    public void onIndex(int i) {
        ProductPurchaseActivity.start(parent.activity, parent.data.id, i, "lebaoli");
    }
}
