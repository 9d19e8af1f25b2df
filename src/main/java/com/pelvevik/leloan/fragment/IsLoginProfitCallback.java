/*
 * Handles the yesterday-profit request for IsLoginFragment. It shows the value as animated text
 * through the presenter, then reports to the fragment's RefreshCallback listener. Network failures
 * and server errors leave the text unchanged and report onRefreshError.
 */
package com.pelvevik.leloan.fragment;

import android.text.TextUtils;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.model.userinfo.YesterdayProfitResponse;
import com.pelvevik.leloan.util.ApiCallback;
import com.pelvevik.leloan.util.AppLogger;

class IsLoginProfitCallback implements ApiCallback<YesterdayProfitResponse> {

    final IsLoginFragment fragment;

    IsLoginProfitCallback(IsLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNetworkFailure() {
        if (null != fragment.listener) {
            fragment.listener.onRefreshError();
        }
    }

    @Override
    public void onSuccess(YesterdayProfitResponse response) {
        AppLogger.log("IsLoginFragment", "accountBrowseYesterdayProfit :" + response.successMsg);
        // A null or empty value shows the empty_money string instead of animating.
        if (!TextUtils.isEmpty(response.data.yesterdayProfit)) {
            fragment.presenter.setAnimatedText(fragment.mTvYesterdayProfit, response.data.yesterdayProfit);
        } else {
            fragment.mTvYesterdayProfit.setText(R.string.empty_money);
        }
        // The listener can be null, so every outcome checks it before calling.
        if (null != fragment.listener) {
            fragment.listener.onRefreshSuccess();
        }
    }

    @Override
    public void onError(String msg) {
        AppLogger.log("IsLoginFragment", msg);
        if (null != fragment.listener) {
            fragment.listener.onRefreshError();
        }
    }
}
