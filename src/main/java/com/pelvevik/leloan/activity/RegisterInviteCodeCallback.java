/*
 * Handles the invite-code existence check made just before registration. It holds the form values
 * captured when the check started, so a positive answer can go straight into submitRegister with
 * them. Every path dismisses the loading dialog. Every path except the hand-off to submitRegister
 * re-enables mBtnRegister so the user can correct and retry.
 */
package com.pelvevik.leloan.activity;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.model.userinfo.InviteCodeResponse;
import com.pelvevik.leloan.util.ApiCallback;
import com.pelvevik.leloan.util.AppLogger;

final class RegisterInviteCodeCallback implements ApiCallback<InviteCodeResponse> {
  private static final String TAG = "RegisterActivity";

  private final String smsCode;
  private final String telephone;
  private final String password;
  private final String inviteCode;
  private final RegisterActivity activity;

  /**
   * The constructor takes smsCode first, while submitRegister expects it last; keep the argument
   * order straight when changing either call.
   */
  RegisterInviteCodeCallback(RegisterActivity activity, String smsCode, String telephone, String password, String inviteCode) {
    this.activity=activity;
    this.smsCode = smsCode;
    this.telephone = telephone;
    this.password = password;
    this.inviteCode = inviteCode;
  }

  @Override
  public void onNetworkFailure() {
    activity.dismissLoadingDialog();
    activity.showMessage(activity.getString(R.string.message_registering));
    activity.mBtnRegister.setEnabled(true);
  }

  @Override
  public void onSuccess(final InviteCodeResponse response) {
    activity.dismissLoadingDialog();
    AppLogger.log(TAG, "showInviteIsExists :" + response.successMsg);
    if (response.data.isExists()) {
      // mBtnRegister stays disabled here because the registration request continues the flow.
      activity.submitRegister(telephone, password, inviteCode, smsCode);
    } else {
      activity.showMessage(activity.getString(R.string.message_bad_invite_code));
      // A code the server does not know focuses the invite field so the user can fix it before
      // pressing register again.
      activity.focusInviteCodeField();
      activity.mBtnRegister.setEnabled(true);
    }
  }

  @Override
  public void onError(String errorMsg) {
    activity.dismissLoadingDialog();
    AppLogger.log(TAG, errorMsg);
    activity.showMessage(errorMsg);
    activity.mBtnRegister.setEnabled(true);
  }
}
