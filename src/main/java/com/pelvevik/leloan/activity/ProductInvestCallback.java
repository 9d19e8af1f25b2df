/*
 * Handles the server's answer to the factoring purchase submitted from the confirmation screen.
 * Every outcome dismisses the loading dialog and re-enables the confirm button, so the user can
 * submit again after a failure. Only success goes on to the purchase success handling.
 */
package com.pelvevik.leloan.activity;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.model.factoring.ProductInvestResponse;
import com.pelvevik.leloan.util.ApiCallback;
import com.pelvevik.leloan.util.AppLogger;

class ProductInvestCallback implements ApiCallback<ProductInvestResponse> {
    final ProductPurchaseConfirmActivity activity;

    ProductInvestCallback(ProductPurchaseConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNetworkFailure() {
        activity.dismissLoadingDialog();
        activity.mBtnConfirm.setEnabled(true);
        // A network failure shows the requesting string, not an error text.
        activity.showMessage(activity.getString(R.string.requesting));
    }

    @Override
    public void onSuccess(ProductInvestResponse response) {
        activity.dismissLoadingDialog();
        AppLogger.log("ProductPurchaseConfirmActivity", "purchaseFactoring :" + response.successMsg);
        activity.mBtnConfirm.setEnabled(true);
        // The type is set to "2" on the response data before it is handed on, so onPurchaseSuccess
        // sees this value whatever the server sent.
        response.data.type = "2";
        activity.onPurchaseSuccess(response.data);
    }

    @Override
    public void onError(String msg) {
        activity.dismissLoadingDialog();
        AppLogger.log("ProductPurchaseConfirmActivity", msg);
        activity.mBtnConfirm.setEnabled(true);
        activity.showMessage(msg);
    }
}
