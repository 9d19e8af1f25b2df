/*
 * Handles the agreement-signing reply for SignedActivity, and every case starts by dismissing the
 * loading dialog. On success, the numeric data.state decides between an already-signed notice and
 * opening data.umpayUrl in WebViewActivity. Failures only show a message.
 */
package com.pelvevik.leloan.activity;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.model.umpay.SignedResponse;
import com.pelvevik.leloan.util.ApiCallback;
import com.pelvevik.leloan.util.AppLogger;

class SignedCallback implements ApiCallback<SignedResponse> {

    final SignedActivity activity;

    SignedCallback(SignedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNetworkFailure() {
        activity.dismissLoadingDialog();
        activity.showMessage(activity.getString(R.string.network_failure));
    }

    @Override
    public void onSuccess(SignedResponse response) {
        activity.dismissLoadingDialog();
        AppLogger.log("SignedActivity", "bindCardEnd :" + response.successMsg);
        // state is parsed as an int. For example, "4" shows the already-signed notice, while "3"
        // or lower opens the signing page.
        if (Integer.parseInt(response.data.state) > 3) {
            activity.showMessage("你已经签订过协议了");
        } else {
            WebViewActivity.start(activity, response.data.umpayUrl, "", false);
        }
    }

    @Override
    public void onError(String error) {
        activity.dismissLoadingDialog();
        AppLogger.log("SignedActivity", error);
        activity.showMessage(error);
    }

}
