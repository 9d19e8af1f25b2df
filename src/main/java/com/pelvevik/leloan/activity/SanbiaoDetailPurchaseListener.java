/*
 * Turns a chosen index into a purchase. PurchaseActivity.start receives the activity's productId
 * and loanInfoId along with the position that onIndex reports.
 */
package com.pelvevik.leloan.activity;

import com.pelvevik.leloan.util.IntCallback;

class SanbiaoDetailPurchaseListener implements IntCallback {

    final SanbiaoDetailActivity activity;

    SanbiaoDetailPurchaseListener(SanbiaoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onIndex(int position) {
        PurchaseActivity.start(activity, activity.productId, activity.loanInfoId, position);
    }
}
