package com.pelvevik.leloan.fragment;

import android.view.View;

import com.pelvevik.leloan.model.userinvest.InvestInfoResponse;
import com.pelvevik.leloan.util.ApiCallback;
import com.pelvevik.leloan.util.AppLogger;

/**
 * Fills LejihuaInvestInfoFragment with invest info and toggles its loading and error panels.
 */
class LejihuaInvestInfoCallback
    implements ApiCallback<InvestInfoResponse> {
    final LejihuaInvestInfoFragment fragment;

    LejihuaInvestInfoCallback(LejihuaInvestInfoFragment lejihuainvestinfofragment) {
        fragment = lejihuainvestinfofragment;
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
    public void onSuccess(InvestInfoResponse investinforesponse) {
        AppLogger.log("LejihuaInvestInfoFragment", (new StringBuilder()).append("getMyInvestInfo :").append(investinforesponse.successMsg).toString());
        // The loading panel is hidden only while it is still visible.
        if (fragment.mLlLoading.getVisibility() == View.VISIBLE)
            fragment.mLlLoading.setVisibility(View.GONE);
        fragment.fillInfo(investinforesponse.data);
    }
}
