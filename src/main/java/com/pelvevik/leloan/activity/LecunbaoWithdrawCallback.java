/*
 * Handles the Lecunbao invest list reply for LecunbaoWithdrawActivity. Success hides a visible
 * loading view and hands response.data to showLecunbaoInvest, while errors and network failures
 * show the error view.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import com.pelvevik.leloan.model.userinvest.UserLecunbaoInvestResponse;
import com.pelvevik.leloan.util.ApiCallback;
import com.pelvevik.leloan.util.AppLogger;

class LecunbaoWithdrawCallback implements ApiCallback<UserLecunbaoInvestResponse> {
    final LecunbaoWithdrawActivity activity;

    LecunbaoWithdrawCallback(LecunbaoWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNetworkFailure() {
        // A network failure shows the error view; only a retry click hides it again.
        activity.mLlNetworkError.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(UserLecunbaoInvestResponse response) {
        // successMsg from the reply goes only into the log; the screen gets just the data field.
        AppLogger.log("LecunbaoWithdrawActivity", "getUserLecunbaoInvests :" + response.successMsg);
        if (activity.mLlLoading.getVisibility() == View.VISIBLE)
            activity.mLlLoading.setVisibility(View.GONE);
        activity.showLecunbaoInvest(response.data);
    }

    @Override
    public void onError(String s) {
        AppLogger.log("LecunbaoWithdrawActivity", s);
        // On error the server message is shown, and the loading view is left as it is.
        activity.showMessage(s);
        activity.mLlNetworkError.setVisibility(View.VISIBLE);
    }
}
