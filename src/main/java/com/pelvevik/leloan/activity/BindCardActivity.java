/*
 * Loads the user's profile to fill the name and identity labels. On a bind tap it checks the typed
 * card locally and asks the server for its bank type through BankTypeCallback; bindCard2 is the
 * later request that sends the card with the user id. All requests carry the activity as their
 * tag, and BindCardCardNumberWatcher follows the card field's error state through
 * cardInputFocused.
 */
package com.pelvevik.leloan.activity;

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
import com.pelvevik.leloan.util.UserSession;
import com.pelvevik.leloan.util.okhttp.OkHttpApi;

/**
 * Binds a bank card: shows the user's name and identity, checks the card's bank type and then
 * opens the payment page returned by bindCard.
 */
public class BindCardActivity extends BaseActivity {

  @Bind(R.id.toolbar) Toolbar mToolbar;
  @Bind(R.id.tv_name) TextView mTvName;
  @Bind(R.id.tv_identity) TextView mTvIdentity;
  @Bind(R.id.edt_bankCard) EditText mEdtBankCard;
  @Bind(R.id.btn_bindCard) Button mBtnBindCard;
  @Bind(R.id.ll_network_error) LinearLayout mLlNetworkError;
  @Bind(R.id.ll_loading) LinearLayout mLlLoading;

  /**
   * Set when the card field shows the error background; BindCardCardNumberWatcher resets it.
   */
  boolean cardInputFocused;

  void showUserInfo(UserInfoModel userInfoModel) {
    if (!TextUtils.isEmpty(userInfoModel.name)) {
      mTvName.setText(userInfoModel.name);
    }
    if (!TextUtils.isEmpty(userInfoModel.identity)) {
      mTvIdentity.setText(userInfoModel.identity);
    }
  }

  /**
   * Moves focus to the card field and gives it the error border; the flag lets the watcher restore
   * the normal background on the next edit.
   */
  void focusCardInput() {
    mEdtBankCard.requestFocus();
    mEdtBankCard.setBackgroundResource(R.drawable.edittext_border_error);
    cardInputFocused = true;
  }

  /**
   * Groups the digits by four with one space between groups, e.g. "12345" gives "1234 5".
   */
  String formatCardNumber(String cardNumber) {
    // Existing spaces are removed first, so text that is already grouped formats the same way:
    // "1234 5678 9" becomes "123456789" and then "1234 5678 9" again. An empty input returns "".
    String digits = cardNumber.replace(" ", "");
    StringBuilder builder = new StringBuilder();
    for (int i = 0; i < digits.length(); i++) {
      if (i > 0 && i % 4 == 0) {
        builder.append(' ');
      }
      builder.append(digits.charAt(i));
    }
    return builder.toString();
  }

  /**
   * Shows the loading dialog and sends the card number with the user id and two fixed values; the
   * reply goes to BindCardCallback.
   */
  void bindCard2(String cardNo) {
    showDefaultLoadingDialog();
    OkHttpApi.getInstance().bindCard(cardNo, UserSession.getUserId(), "com.pelvevik.leloan.bindCard", "1",
        new BindCardCallback(this), this);
  }

  private void attemptBindCard() {
    // The button is disabled to block repeat taps, and this method turns it back on only when the
    // card field is empty.
    mBtnBindCard.setEnabled(false);
    // Grouping spaces are stripped before sending, so "6222 0212 3" is sent as "622202123".
    String cardNo = mEdtBankCard.getText().toString().replace(" ", "");
    if (TextUtils.isEmpty(cardNo)) {
      showMessage(getString(R.string.bank_card_empty));
      focusCardInput();
      mBtnBindCard.setEnabled(true);
      return;
    }
    showDefaultLoadingDialog();
    OkHttpApi.getInstance().getBankTypeByCardNo(cardNo, new BankTypeCallback(this, cardNo), this);
  }

  private void loadUserInfo() {
    OkHttpApi.getInstance().userHomeInfo(UserSession.getUserId(), new BindCardUserHomeInfoCallback(this), this);
  }

  @OnClick({
      R.id.btn_bindCard, R.id.ll_network_error, R.id.tv_LDYS_agreement
  }) public void onClick(View view) {
    switch (view.getId()) {
      case R.id.btn_bindCard:
        attemptBindCard();
        break;
      // Retry after a failed profile load: hide the error view, show the loading view and request
      // the profile again.
      case R.id.ll_network_error:
        mLlNetworkError.setVisibility(View.GONE);
        mLlLoading.setVisibility(View.VISIBLE);
        loadUserInfo();
        break;
      case R.id.tv_LDYS_agreement:
        WebViewActivity.start(this, "http://app.example/account/ldys_xieyi",
            getString(R.string.title_ldys_agreement), true);
        break;
    }
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_bind_card);
    ButterKnife.bind(this);
    setupToolbar(mToolbar, getString(R.string.title_add_card));
    mEdtBankCard.addTextChangedListener(new BindCardCardNumberWatcher(this));
    mLlLoading.setVisibility(View.VISIBLE);
    loadUserInfo();
  }

  @Override protected void onDestroy() {
    OkHttpApi.cancelTag(this);
    ButterKnife.unbind(this);
    super.onDestroy();
  }
}
