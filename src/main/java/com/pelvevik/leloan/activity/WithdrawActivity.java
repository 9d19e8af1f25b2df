/*
 * Drives the withdrawal screen: on open it shows a loading panel and requests the user's home info
 * through a callback built around this activity. showUserInfo fills in the bank name, card tail,
 * withdrawable amount and balance from a UserInfoModel. The withdraw button checks the amount and
 * password locally, then submits them with the session user id while a loading dialog is shown.
 * The network-error panel retries the info request, and a tap on change-account opens
 * LecunbaoWithdrawActivity. When the activity is reused, onNewIntent clears the inputs and reloads
 * the info.
 */
package com.pelvevik.leloan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.model.userinfo.UserHomeInfoResponse.UserInfoModel;
import com.pelvevik.leloan.util.TimeFormatUtil;
import com.pelvevik.leloan.util.UserSession;
import com.pelvevik.leloan.util.ValidateUtil;
import com.pelvevik.leloan.util.okhttp.OkHttpApi;

public class WithdrawActivity extends BaseActivity {

  @Bind(R.id.toolbar) Toolbar mToolbar;
  @Bind(R.id.tv_bank_name) TextView mTvBankName;
  @Bind(R.id.tv_bank_last) TextView mTvBankLast;
  @Bind(R.id.tv_can_get_amt) TextView mTvCanGetAmt;
  @Bind(R.id.tv_balance) TextView mTvBalance;
  @Bind(R.id.edt_withdraw_count) EditText mEdtWithdrawCount;
  @Bind(R.id.edt_withdraw_password) EditText mEdtWithdrawPassword;
  @Bind(R.id.btn_withdraw) Button mBtnWithdraw;
  @Bind(R.id.ll_network_error) LinearLayout mLlNetworkError;
  @Bind(R.id.ll_loading) LinearLayout mLlLoading;

  /**
   * A value is written only when it is non-empty, so a missing value leaves whatever the view
   * showed before. Both amounts pass through formatMoney and are then inserted into the shared
   * home_money_format string.
   */
  void showUserInfo(UserInfoModel userInfoModel) {
    if (!TextUtils.isEmpty(userInfoModel.bankName)) {
      mTvBankName.setText(userInfoModel.bankName);
    }
    if (!TextUtils.isEmpty(userInfoModel.bankLast)) {
      mTvBankLast.setText(userInfoModel.bankLast);
    }
    if (!TextUtils.isEmpty(userInfoModel.canGetAmt)) {
      final String canGetAmt = TimeFormatUtil.formatMoney(userInfoModel.canGetAmt);
      mTvCanGetAmt.setText(String.format(getString(R.string.home_money_format), canGetAmt));
    }
    if (!TextUtils.isEmpty(userInfoModel.balance)) {
      final String balance = TimeFormatUtil.formatMoney(userInfoModel.balance);
      mTvBalance.setText(String.format(getString(R.string.home_money_format), balance));
    }
  }

  private void submitWithdraw(String userId, String count, String password, String channel) {
    showDefaultLoadingDialog();
    OkHttpApi.getInstance().userWithdraw(userId, count, password, channel, "1", new WithdrawCallback(this),
        this);
  }

  private void requestHomeInfo(String userId) {
    OkHttpApi.getInstance().userHomeInfo(userId, new WithdrawUserHomeInfoCallback(this), this);
  }

  private void showLoading() {
    mLlLoading.setVisibility(View.VISIBLE);
    loadUserInfo();
  }

  private void loadUserInfo() {
    requestHomeInfo(UserSession.getUserId());
  }

  /**
   * Disables the button up front and re-enables it on every failed check; a request that goes out
   * leaves it disabled. Checks run in order: empty amount, amount format, then password. Focus
   * moves to the field that failed, so an empty amount gets its own message before format
   * validation runs.
   */
  private void attemptWithdraw() {
    mBtnWithdraw.setEnabled(false);
    String count = mEdtWithdrawCount.getText().toString().trim();
    if (TextUtils.isEmpty(count)) {
      mBtnWithdraw.setEnabled(true);
      showMessage(getString(R.string.tips_withdraw_count_empty));
      mEdtWithdrawCount.requestFocus();
      return;
    }
    if (!ValidateUtil.isValidAmount(count)) {
      showMessage(getString(R.string.tips_deposit_count_invalid));
      mEdtWithdrawCount.requestFocus();
      mBtnWithdraw.setEnabled(true);
      return;
    }
    String password = mEdtWithdrawPassword.getText().toString().trim();
    if (!ValidateUtil.isValidPassword(password)) {
      showMessage(getString(R.string.tips_user_password_invalid));
      mEdtWithdrawPassword.requestFocus();
      mBtnWithdraw.setEnabled(true);
      return;
    }
    submitWithdraw(UserSession.getUserId(), count, password, "com.pelvevik.leloan.withdraw");
  }

  @OnClick({
      R.id.ll_network_error, R.id.tv_withdraw_change_account, R.id.btn_withdraw
  }) public void onClick(View view) {
    switch (view.getId()) {
      case R.id.ll_network_error:
        mLlNetworkError.setVisibility(View.GONE);
        mLlLoading.setVisibility(View.VISIBLE);
        loadUserInfo();
        break;
      case R.id.tv_withdraw_change_account:
        openActivity(LecunbaoWithdrawActivity.class);
        break;
      case R.id.btn_withdraw:
        attemptWithdraw();
        break;
    }
  }

  /**
   * Binding must come before setupToolbar and showLoading, because both touch bound views.
   */
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_withdraw);
    ButterKnife.bind(this);
    setupToolbar(mToolbar, getString(R.string.menu_user_withdraw));
    showLoading();
  }

  /**
   * Runs when an existing instance is brought back with a new intent instead of being recreated.
   * It clears the amount and password, refocuses the amount field and reloads the info so the
   * balances are current.
   */
  @Override protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    mLlLoading.setVisibility(View.VISIBLE);
    mEdtWithdrawPassword.setText("");
    mEdtWithdrawCount.setText("");
    mEdtWithdrawCount.requestFocus();
    loadUserInfo();
  }
}
