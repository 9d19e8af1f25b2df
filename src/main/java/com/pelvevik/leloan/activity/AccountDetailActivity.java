/*
 * Shows the signed-in user's account data, loaded from the server by user id, and sends taps to
 * AccountDetailClickListener. onCreate binds the views, sets up the toolbar and listeners, shows
 * the loading view and starts the request, whose reply goes to AccountDetailUserInfoCallback.
 * Requests carry the activity as their tag, and onDestroy cancels that tag before the views are
 * unbound.
 */
package com.pelvevik.leloan.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.fragment.ExitAccountDialogFragment;
import com.pelvevik.leloan.model.userinfo.UserHomeInfoResponse.UserInfoModel;
import com.pelvevik.leloan.util.UserSession;
import com.pelvevik.leloan.util.okhttp.OkHttpApi;

/**
 * Account details: name, identity, telephone and bank card, with links to change the login
 * password, verify the identity, manage the bank card and log out.
 */
public class AccountDetailActivity extends BaseActivity {

  @Bind(R.id.toolbar) Toolbar mToolbar;
  @Bind(R.id.tv_name) TextView mTvName;
  @Bind(R.id.tv_identity) TextView mTvIdentity;
  @Bind(R.id.tv_telephone_number) TextView mTvTelephoneNumber;
  @Bind(R.id.tv_bankName) TextView mTvBankName;
  @Bind(R.id.tv_bankLast) TextView mTvBankLast;
  @Bind(R.id.tv_convenient) TextView mTvConvenient;
  @Bind(R.id.fl_network_error) View mLlNetworkError;
  @Bind(R.id.ll_loading) View mLlLoading;

  /**
   * The activity itself is the request tag, the same object that onDestroy passes to
   * OkHttpApi.cancelTag.
   */
  void refreshUserInfo() {
    OkHttpApi.getInstance().userHomeInfo(UserSession.getUserId(), new AccountDetailUserInfoCallback(this), this);
  }

  /**
   * TextUtils.isEmpty is true for null and "", so empty fields leave the layout's text in place
   * instead of blanking it. The convenient label shows only when hasConventient is exactly 1; 0 or
   * any other value hides it.
   */
  void showUserInfo(UserInfoModel userInfoModel) {
    if (!TextUtils.isEmpty(userInfoModel.name)) {
      mTvName.setText(userInfoModel.name);
    }
    if (!TextUtils.isEmpty(userInfoModel.identity)) {
      mTvIdentity.setText(userInfoModel.identity);
    }
    if (!TextUtils.isEmpty(userInfoModel.telephone)) {
      mTvTelephoneNumber.setText(userInfoModel.telephone);
    }
    if (!TextUtils.isEmpty(userInfoModel.bankName)) {
      mTvBankName.setText(userInfoModel.bankName);
    }
    if (!TextUtils.isEmpty(userInfoModel.bankLast)) {
      mTvBankLast.setText(userInfoModel.bankLast);
    }
    mTvConvenient.setVisibility(userInfoModel.hasConventient == 1 ? View.VISIBLE : View.GONE);
  }

  void showExitDialog() {
    ExitAccountDialogFragment fragment = new ExitAccountDialogFragment();
    fragment.show(getSupportFragmentManager(), "ExitAccountDialogFragment");
  }

  /**
   * One listener serves all five views. This must run after ButterKnife.bind, because
   * mLlNetworkError is null before that.
   */
  private void bindClickListeners() {
    AccountDetailClickListener listener = new AccountDetailClickListener(this);
    findViewById(R.id.ll_modify_login_password).setOnClickListener(listener);
    findViewById(R.id.ll_identify).setOnClickListener(listener);
    findViewById(R.id.ll_manage_bank).setOnClickListener(listener);
    findViewById(R.id.btn_exit).setOnClickListener(listener);
    mLlNetworkError.setOnClickListener(listener);
  }

  /**
   * Order matters: the content view must exist before binding, and the views must be bound before
   * the toolbar, listeners and loading view are used.
   */
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_account_detail);
    ButterKnife.bind(this);
    setupToolbar(mToolbar, getString(R.string.account_detail_title));
    bindClickListeners();
    mLlLoading.setVisibility(View.VISIBLE);
    refreshUserInfo();
  }

  /**
   * Pending requests tagged with this activity are cancelled before the views are unbound and the
   * activity is destroyed.
   */
  @Override protected void onDestroy() {
    OkHttpApi.cancelTag(this);
    ButterKnife.unbind(this);
    super.onDestroy();
  }
}
