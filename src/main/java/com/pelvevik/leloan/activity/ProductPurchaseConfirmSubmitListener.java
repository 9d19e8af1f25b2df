/*
 * Click listener for the confirmation screen that only asks the activity to show its give-up
 * dialog, whatever view was clicked.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

class ProductPurchaseConfirmSubmitListener implements View.OnClickListener {
    final ProductPurchaseConfirmActivity activity;

    ProductPurchaseConfirmSubmitListener(ProductPurchaseConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showGiveUpDialog();
    }
}
