/*
 * Handles the server's answer to the purchase password check on the product purchase screen. On
 * success it opens the confirmation screen for the activity's current product type, passing along
 * the stored detail, the expected-return text and the converted password, and then clears the
 * password field. Every outcome dismisses the loading dialog first.
 */
package com.pelvevik.leloan.activity;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.model.BaseResponse;
import com.pelvevik.leloan.util.AmountUtil;
import com.pelvevik.leloan.util.ApiCallback;
import com.pelvevik.leloan.util.AppLogger;

class CheckPasswordCallback implements ApiCallback<BaseResponse> {
    final ProductPurchaseActivity activity;
    /**
     * The product id and the entered password are captured when the request is made, so later
     * edits to the screen do not change what is passed on.
     */
    final String productId;
    final String password;

    CheckPasswordCallback(ProductPurchaseActivity activity, String productId, String password) {
        this.activity = activity;
        this.productId = productId;
        this.password = password;
    }

    @Override
    public void onNetworkFailure() {
        activity.dismissLoadingDialog();
        // A network failure shows the requesting string, not an error text.
        activity.showMessage(activity.getString(R.string.requesting));
    }

    @Override
    public void onSuccess(BaseResponse response) {
        activity.dismissLoadingDialog();
        AppLogger.log("ProductPurchaseActivity", "checkPassword :" + response.successMsg);
        // For type lecunbao, or any type other than sanbiao and lebaoli, no screen is opened, but
        // the password field is still cleared below.
        if (!"lecunbao".equals(activity.type)) {
            if ("sanbiao".equals(activity.type)) {
                // The detail passed depends on the type: sanbiaoDetail for sanbiao,
                // factoringDetail for lebaoli.
                ProductPurchaseConfirmActivity.start(activity, activity.sanbiaoDetail, productId, activity.mTvExpectAmount.getText().toString(),
                    AmountUtil.convert(password), activity.type);
            } else if ("lebaoli".equals(activity.type)) {
                ProductPurchaseConfirmActivity.start(activity, activity.factoringDetail, productId, activity.mTvExpectAmount.getText().toString(),
                    AmountUtil.convert(password), activity.type);
            }
        }
        activity.mEdtPurchasePassword.setText("");
    }

    @Override
    public void onError(String msg) {
        activity.dismissLoadingDialog();
        AppLogger.log("ProductPurchaseActivity", msg);
        activity.showMessage(msg);
    }
}
