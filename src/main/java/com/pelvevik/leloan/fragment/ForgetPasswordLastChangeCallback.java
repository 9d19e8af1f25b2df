/*
 * Finishes the password-change request on the last forgot-password step. On success it calls
 * verifySmsSuccess with the phone, shows a success message and closes the host activity. On
 * network failure or error it shows a message and re-enables mBtnComplete for another try. The
 * loading dialog is dismissed first on every path.
 */
package com.pelvevik.leloan.fragment;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.model.userinfo.ChangePasswordSmsResponse;
import com.pelvevik.leloan.util.ApiCallback;
import com.pelvevik.leloan.util.AppLogger;

class ForgetPasswordLastChangeCallback implements ApiCallback<ChangePasswordSmsResponse> {

    final ForgetPasswordLastFragment fragment;
    final String phone;

    ForgetPasswordLastChangeCallback(ForgetPasswordLastFragment fragment, String phone) {
        this.fragment = fragment;
        this.phone = phone;
    }

    @Override
    public void onNetworkFailure() {
        fragment.dismissLoadingDialog();
        fragment.showMessage(fragment.getString(R.string.network_failure));
        // Re-enabling the button is the only way back to a retry after a failed request.
        fragment.mBtnComplete.setEnabled(true);
    }

    @Override
    public void onSuccess(ChangePasswordSmsResponse changePasswordSmsResponse) {
        fragment.dismissLoadingDialog();
        AppLogger.log("ForgetPasswordLastFragment", "changePasswordSms :" + "成功");
        fragment.verifySmsSuccess(phone);
        fragment.showMessage(fragment.getString(R.string.change_password_success));
        fragment.getActivity().finish();
    }

    @Override
    public void onError(String errorMsg) {
        fragment.dismissLoadingDialog();
        AppLogger.log("ForgetPasswordLastFragment", errorMsg);
        fragment.showMessage(errorMsg);
        fragment.mBtnComplete.setEnabled(true);
    }

}
