package com.pelvevik.leloan.fragment;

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
        fragment.mLlNetworkError.setVisibility(0);
    }

    @Override
    public void onNetworkFailure() {
        fragment.mLlNetworkError.setVisibility(0);
    }

    @Override
    public void onSuccess(InvestInfoResponse investinforesponse) {
        AppLogger.log("LejihuaInvestInfoFragment", (new StringBuilder()).append("getMyInvestInfo :").append(investinforesponse.successMsg).toString());
        // The loading panel is hidden only while it is still visible.
        if (fragment.mLlLoading.getVisibility() == 0)
            fragment.mLlLoading.setVisibility(8);
        fragment.fillInfo(investinforesponse.data);
    }
}
