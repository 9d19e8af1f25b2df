/*
 * Broadcast receiver that finishes the purchase screen on every broadcast it receives, ignoring
 * the context and intent. Which broadcasts reach it depends on where it is registered.
 */
package com.pelvevik.leloan.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ProductPurchaseFinishReceiver extends BroadcastReceiver {
    final ProductPurchaseActivity activity;

    ProductPurchaseFinishReceiver(ProductPurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.finish();
    }
}
