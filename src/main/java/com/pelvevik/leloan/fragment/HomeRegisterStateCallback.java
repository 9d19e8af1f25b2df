/*
 * Handles the register-state request for the home fragment. Every outcome dismisses the loading
 * dialog. On success the state is saved in UserSession and the Sanbiao panel decision is posted to
 * the UI thread. Failures are only logged.
 */
package com.pelvevik.leloan.fragment;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.model.userinfo.RegisterStateResponse;
import com.pelvevik.leloan.util.ApiCallback;
import com.pelvevik.leloan.util.AppLogger;
import com.pelvevik.leloan.util.UserSession;

class HomeRegisterStateCallback implements ApiCallback<RegisterStateResponse> {

    final HomeFragment fragment;

    HomeRegisterStateCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNetworkFailure() {
        AppLogger.log("HomeFragment", fragment.getString(R.string.network_failure));
        fragment.dismissLoadingDialog();
    }

    @Override
    public void onSuccess(RegisterStateResponse data) {
        AppLogger.log("HomeFragment", "getUserRegisterState :" + data.successMsg);
        fragment.dismissLoadingDialog();
        UserSession.saveUserState(data.data.state);
        // runOnUiThread makes the view changes run on the main thread, whichever thread delivered
        // this callback.
        fragment.getActivity().runOnUiThread(new HomeRegisterStateRunnable(this, data));
    }

    @Override
    public void onError(String msg) {
        AppLogger.log("HomeFragment", msg);
        fragment.dismissLoadingDialog();
    }
}
