/*
 * Delivers the expected profit calculated by the server to the purchase confirmation screen, which
 * renders it through showExpectProfit. Network failures and errors only show a message and leave
 * the views untouched.
 */
package com.pelvevik.leloan.activity;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.model.userinvest.ExpectProfitResponse;
import com.pelvevik.leloan.util.ApiCallback;
import com.pelvevik.leloan.util.AppLogger;

class ExpectProfitCallback implements ApiCallback<ExpectProfitResponse> {
    final ProductPurchaseConfirmActivity activity;

    ExpectProfitCallback(ProductPurchaseConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNetworkFailure() {
        activity.showMessage(activity.getString(R.string.requesting));
    }

    @Override
    public void onSuccess(ExpectProfitResponse response) {
        AppLogger.log("ProductPurchaseConfirmActivity", "purchaseFactoring :" + response.successMsg);
        // The response data is passed on whole; how it is formatted is left to showExpectProfit.
        activity.showExpectProfit(response.data);
    }

    @Override
    public void onError(String msg) {
        AppLogger.log("ProductPurchaseConfirmActivity", msg);
        activity.showMessage(msg);
    }
}
