/*
 * Runs the real-name verification screen: the user enters a name and an ID number, and the submit
 * click checks both locally before sending them with the session's user id. A failed check shows a
 * message, gives the offending field an error border and moves focus to it. On send, a loading
 * dialog opens and the response goes to a callback built around this activity. showSuccessDialog
 * opens a dialog that cannot be cancelled by the user.
 */
package com.pelvevik.leloan.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.fragment.IndentifySuccessDialogFragment;
import com.pelvevik.leloan.util.UserSession;
import com.pelvevik.leloan.util.ValidateUtil;
import com.pelvevik.leloan.util.okhttp.OkHttpApi;

public class UserIndentifyActivity extends BaseActivity {

  /**
   * Set to true when the matching error styling is applied; nothing in this class resets them.
   */
  boolean nameFocusRequested;
  boolean indentifyFocusRequested;
  @Bind(R.id.toolbar) Toolbar mToolbar;
  @Bind(R.id.edt_name) EditText mEdtName;
  @Bind(R.id.edt_indentify) EditText mEdtIndentify;
  @Bind(R.id.btn_indentify) Button mBtnIndentify;

  private void submitIdentify(String name, String identify, String userId) {
    showDefaultLoadingDialog();
    OkHttpApi.getInstance().userIndentify(name, identify, userId, new UserIndentifyCallback(this), this);
  }

  private void bindTextWatchers() {
    mEdtName.addTextChangedListener(new NameTextWatcher(this));
    mEdtIndentify.addTextChangedListener(new IndentifyTextWatcher(this));
  }

  private void showNameError() {
    mEdtName.requestFocus();
    mEdtName.setBackgroundResource(R.drawable.edittext_border_error);
    nameFocusRequested = true;
  }

  final void showIndentifyError() {
    mEdtIndentify.setBackgroundResource(R.drawable.edittext_border_error);
    mEdtIndentify.requestFocus();
    indentifyFocusRequested = true;
  }

  final void showSuccessDialog() {
    final IndentifySuccessDialogFragment successDialogFragment = new IndentifySuccessDialogFragment();
    successDialogFragment.setCancelable(false);
    successDialogFragment.show(getSupportFragmentManager(), "IndentifySuccessDialogFragment");
  }

  /**
   * The button is disabled first so repeated taps cannot queue duplicate submissions. Each failed
   * check re-enables it, and a sent request leaves it disabled. Checks run in order: name
   * validity, empty ID, then ID format, so an empty ID gets its own message rather than the
   * invalid-format one.
   */
  @OnClick(R.id.btn_indentify) public void onClick() {
    mBtnIndentify.setEnabled(false);
    String name = mEdtName.getText().toString().trim();
    if (!ValidateUtil.isValidName(name)) {
      showMessage(getString(R.string.tips_user_indentify_name));
      showNameError();
      mBtnIndentify.setEnabled(true);
      return;
    }
    String indentify = mEdtIndentify.getText().toString().trim();
    if (TextUtils.isEmpty(indentify)) {
      showMessage(getString(R.string.tips_user_indentify_code));
      showIndentifyError();
      mBtnIndentify.setEnabled(true);
      return;
    }
    if (!ValidateUtil.isValidIdNumber(indentify)) {
      showMessage(getString(R.string.tips_user_indentify_code_invalid));
      showIndentifyError();
      mBtnIndentify.setEnabled(true);
      return;
    }
    submitIdentify(name, indentify, UserSession.getUserId());
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_user_indentify);
    // finish() only asks the activity to close and does not return from onCreate, so the views
    // below are still bound and the watchers attached.
    if (!UserSession.isLoggedIn()) {
      showMessage(getString(R.string.tips_user_login_expired));
      finish();
    }
    ButterKnife.bind(this);
    setupToolbar(mToolbar, getString(R.string.tips_user_indentify_title));
    bindTextWatchers();
  }
}
