/*
 * Handles the feedback-submit reply for SuggestionActivity, and every case starts by dismissing
 * the loading dialog. On success it shows send_success, opens MySuggestionActivity only when
 * UserSession reports a login, and finishes the activity either way. On a failure or error it
 * shows a message and re-enables the submit button so the user can send again.
 */
package com.pelvevik.leloan.activity;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.model.BaseResponse;
import com.pelvevik.leloan.util.ApiCallback;
import com.pelvevik.leloan.util.AppLogger;
import com.pelvevik.leloan.util.UserSession;

class SuggestionCallback implements ApiCallback<BaseResponse> {

    final SuggestionActivity activity;

    SuggestionCallback(SuggestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNetworkFailure() {
        activity.dismissLoadingDialog();
        activity.showMessage(activity.getString(R.string.network_failure));
        activity.mBtnSubmit.setEnabled(true);
    }

    @Override
    public void onSuccess(BaseResponse response) {
        activity.dismissLoadingDialog();
        AppLogger.log("SuggestionActivity", "myOpinionSubmit :" + response.successMsg);
        activity.showMessage(activity.getString(R.string.send_success));
        if (UserSession.isLoggedIn()) {
            activity.openActivity(MySuggestionActivity.class);
        }
        activity.finish();
    }

    @Override
    public void onError(String error) {
        activity.dismissLoadingDialog();
        AppLogger.log("SuggestionActivity", error);
        activity.showMessage(error);
        activity.mBtnSubmit.setEnabled(true);
    }

}
