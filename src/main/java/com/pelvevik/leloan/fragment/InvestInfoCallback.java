/*
 * Feeds the result of the user's invest-info request into the invest-info fragment. A success
 * hides the loading view and passes the response data to showInvestInfo. A network failure or an
 * error reveals the network-error view, and an error also shows its message.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import com.pelvevik.leloan.model.userinvest.InvestInfoResponse;
import com.pelvevik.leloan.util.ApiCallback;
import com.pelvevik.leloan.util.AppLogger;

class InvestInfoCallback implements ApiCallback<InvestInfoResponse> {
    final SanbiaoInvestInfoFragment fragment;

    InvestInfoCallback(SanbiaoInvestInfoFragment sanbiaoInvestInfoFragment) {
        this.fragment = sanbiaoInvestInfoFragment;
    }

    @Override
    public void onNetworkFailure() {
        // A network failure shows no message and leaves the loading view as it was.
        this.fragment.mLlNetworkError.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(InvestInfoResponse data) {
        AppLogger.log("SanbiaoInvestInfoFragment", "getMyInvestInfo :" + data.successMsg);
        if (this.fragment.mLlLoading.getVisibility() == View.VISIBLE) {
            this.fragment.mLlLoading.setVisibility(View.GONE);
        }
        // Binds data without checking it, so a null is passed straight to showInvestInfo.
        this.fragment.showInvestInfo(data.data);
    }

    @Override
    public void onError(String error) {
        AppLogger.log("SanbiaoInvestInfoFragment", error);
        this.fragment.showMessage(error);
        this.fragment.mLlNetworkError.setVisibility(View.VISIBLE);
    }
}
