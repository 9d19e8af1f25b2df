/*
 * Handles the factoring user state request for ProductFragment. Every outcome dismisses the
 * loading dialog, and errors are only logged. On success, a true usersate saves the Lebaoli state
 * for the current user id and stops there. Otherwise the factoring ad with the returned amout is
 * shown, unless PrefsHelper reports it was already shown to this user.
 */
package com.pelvevik.leloan.fragment;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.model.factoring.FactoringUserStateResponse;
import com.pelvevik.leloan.util.ApiCallback;
import com.pelvevik.leloan.util.AppLogger;
import com.pelvevik.leloan.util.PrefsHelper;
import com.pelvevik.leloan.util.UserSession;

class ProductFactoringStateCallback
    implements ApiCallback<FactoringUserStateResponse> {
    final ProductFragment fragment;

    ProductFactoringStateCallback(ProductFragment productFragment) {
        fragment = productFragment;
    }

    @Override
    public void onError(String s) {
        AppLogger.log("ProductFragment", s);
        fragment.dismissLoadingDialog();
    }

    @Override
    public void onNetworkFailure() {
        // Logs a string resource on a network failure and closes any loading dialog.
        AppLogger.log("ProductFragment", fragment.getString(R.string.network_failure));
        fragment.dismissLoadingDialog();
    }

    @Override
    public void onSuccess(FactoringUserStateResponse factoringUserStateResponse) {
        AppLogger.log("ProductFragment", "getFactoringUserState :" + factoringUserStateResponse.successMsg);
        fragment.dismissLoadingDialog();
        // A true flag returns early, so a user in that state never reaches the ad check below.
        if (factoringUserStateResponse.data.usersate) {
            PrefsHelper.saveLebaoliState(fragment.getActivity(), UserSession.getUserId());
            return;
        }
        if (!PrefsHelper.isLebaoliAdShown(fragment.getActivity(), UserSession.getUserId()))
            fragment.showFactoringAd(factoringUserStateResponse.data.amout);
    }
}
