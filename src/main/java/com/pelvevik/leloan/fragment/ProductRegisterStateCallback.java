/*
 * Handles the register state request for ProductFragment and chooses which ad step follows. Every
 * outcome dismisses the loading dialog, and errors are only logged. On success the state is saved
 * in UserSession before any branch. The fragment then either shows the Sanbiao ad or moves on to
 * checkFactoringAd.
 */
package com.pelvevik.leloan.fragment;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.model.userinfo.RegisterStateResponse;
import com.pelvevik.leloan.util.ApiCallback;
import com.pelvevik.leloan.util.AppLogger;
import com.pelvevik.leloan.util.PrefsHelper;
import com.pelvevik.leloan.util.UserSession;

class ProductRegisterStateCallback
    implements ApiCallback<RegisterStateResponse> {
    final ProductFragment fragment;

    ProductRegisterStateCallback(ProductFragment productFragment) {
        fragment = productFragment;
    }

    @Override
    public void onError(String s) {
        AppLogger.log("ProductFragment", s);
        fragment.dismissLoadingDialog();
    }

    @Override
    public void onNetworkFailure() {
        AppLogger.log("ProductFragment", fragment.getString(R.string.network_failure));
        fragment.dismissLoadingDialog();
    }

    @Override
    public void onSuccess(RegisterStateResponse registerStateResponse) {
        AppLogger.log("ProductFragment", "getUserRegisterState :" + registerStateResponse.successMsg);
        fragment.dismissLoadingDialog();
        UserSession.saveUserState(registerStateResponse.data.state);
        // A state of 4 or less gets the Sanbiao ad if it has not yet been shown to this user id,
        // for example state 3 with the ad unseen calls showSanbiaoAd. A state of 5 or more, or an
        // ad already shown, goes straight to checkFactoringAd.
        if (registerStateResponse.data.state <= 4) {
            if (PrefsHelper.isSanbiaoAdShown(fragment.getActivity(), UserSession.getUserId()))
                fragment.checkFactoringAd();
            else
                fragment.showSanbiaoAd();
        } else {
            fragment.checkFactoringAd();
        }
    }
}
