/*
 * Handles the invest info request for LecunbaoInvestInfoFragment. An error logs the message, shows
 * it to the user and raises the network error panel, while a network failure only raises the
 * panel. On success the loading panel is hidden if it is still visible, and the response data goes
 * to showInvestInfo. No path in this callback hides the error panel again.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import com.pelvevik.leloan.model.userinvest.InvestInfoResponse;
import com.pelvevik.leloan.util.ApiCallback;
import com.pelvevik.leloan.util.AppLogger;

class LecunbaoInvestInfoCallback
    implements ApiCallback<InvestInfoResponse> {
    final LecunbaoInvestInfoFragment fragment;

    LecunbaoInvestInfoCallback(LecunbaoInvestInfoFragment lecunbaoInvestInfoFragment) {
        fragment = lecunbaoInvestInfoFragment;
    }

    @Override
    public void onError(String s) {
        AppLogger.log("LecunbaoInvestInfoFragment", s);
        fragment.showMessage(s);
        // The error panel stays up after any failure.
        fragment.mLlNetworkError.setVisibility(View.VISIBLE);
    }

    @Override
    public void onNetworkFailure() {
        fragment.mLlNetworkError.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(InvestInfoResponse investInfoResponse) {
        AppLogger.log("LecunbaoInvestInfoFragment", "getMyInvestInfo :" + investInfoResponse.successMsg);
        if (fragment.mLlLoading.getVisibility() == View.VISIBLE)
            fragment.mLlLoading.setVisibility(View.GONE);
        fragment.showInvestInfo(investInfoResponse.data);
    }
}
