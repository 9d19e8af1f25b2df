/*
 * Handles the invest info request for LejihuaInvestInfoFragment. An error logs the message, shows
 * it and raises the network error panel, while a network failure only raises the panel. On success
 * the loading panel is hidden if it is still visible, and the data is passed to fillInfo. Nothing
 * here hides the error panel again.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import com.pelvevik.leloan.model.userinvest.InvestInfoResponse;
import com.pelvevik.leloan.util.ApiCallback;
import com.pelvevik.leloan.util.AppLogger;

class LejihuaInvestInfoCallback
    implements ApiCallback<InvestInfoResponse> {
    final LejihuaInvestInfoFragment fragment;

    LejihuaInvestInfoCallback(LejihuaInvestInfoFragment lejihuaInvestInfoFragment) {
        fragment = lejihuaInvestInfoFragment;
    }

    @Override
    public void onError(String s) {
        AppLogger.log("LejihuaInvestInfoFragment", s);
        fragment.showMessage(s);
        fragment.mLlNetworkError.setVisibility(View.VISIBLE);
    }

    @Override
    public void onNetworkFailure() {
        fragment.mLlNetworkError.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(InvestInfoResponse investInfoResponse) {
        AppLogger.log("LejihuaInvestInfoFragment", "getMyInvestInfo :" + investInfoResponse.successMsg);
        if (fragment.mLlLoading.getVisibility() == View.VISIBLE)
            fragment.mLlLoading.setVisibility(View.GONE);
        fragment.fillInfo(investInfoResponse.data);
    }
}
