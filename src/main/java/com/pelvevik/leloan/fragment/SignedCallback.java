/*
 * Handles the agreement-signing request of the signed dialog. On success, it either shows a fixed
 * message or opens the response's umpayUrl in WebViewActivity and closes the dialog. A failure or
 * an error only shows a message.
 */
package com.pelvevik.leloan.fragment;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.activity.WebViewActivity;
import com.pelvevik.leloan.model.umpay.SignedResponse;
import com.pelvevik.leloan.util.ApiCallback;
import com.pelvevik.leloan.util.AppLogger;

class SignedCallback implements ApiCallback<SignedResponse> {
    final SignedDialogFragment fragment;

    SignedCallback(SignedDialogFragment signedDialogFragment) {
        this.fragment = signedDialogFragment;
    }

    @Override
    public void onNetworkFailure() {
        this.fragment.showMessage(this.fragment.getString(R.string.network_failure));
    }

    @Override
    public void onSuccess(SignedResponse data) {
        AppLogger.log("SignedDialogFragment", "bindCardEnd :" + data.successMsg);
        // The state arrives as text and is parsed as an integer, so a non-numeric value throws;
        // any value above 3, for example 4, shows the fixed message and keeps the dialog open.
        if (Integer.parseInt(data.data.state) > 3) {
            this.fragment.showMessage("你已经签订过协议了");
            return;
        }
        WebViewActivity.start(this.fragment.getActivity(), data.data.umpayUrl, "", false);
        this.fragment.dismissDialog();
    }

    @Override
    public void onError(String error) {
        AppLogger.log("SignedDialogFragment", error);
        this.fragment.showMessage(error);
    }
}
