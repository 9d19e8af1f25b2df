/*
 * Checks the old, new and confirmation passwords in that order. If all checks pass, it sends the
 * change request with the user id, and the reply goes to ChangePasswordCallback.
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
import com.pelvevik.leloan.util.KeyboardUtil;
import com.pelvevik.leloan.util.UserSession;
import com.pelvevik.leloan.util.okhttp.OkHttpApi;

/**
 * 修改登录密码
 */
public class ChangePasswordActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.edt_password)
    EditText mEdtPassword;
    @Bind(R.id.edt_newPassword)
    EditText mEdtNewPassword;
    @Bind(R.id.edt_passwordConfirm)
    EditText mEdtPasswordConfirm;
    @Bind(R.id.btn_confirm_change)
    Button mBtnConfirmChange;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        ButterKnife.bind(this);
        setupToolbar(mToolbar, getString(R.string.change_password));
    }

    @OnClick(R.id.btn_confirm_change)
    public void onConfirmClick() {
        // The button is disabled while checking. Each failing branch below shows a message,
        // focuses the field at fault, turns the button back on and returns, so only one error
        // shows per tap.
        mBtnConfirmChange.setEnabled(false);
        KeyboardUtil.hideKeyboard(this);

        String oldPassword = mEdtPassword.getText().toString();
        // The old password is checked only for being non-empty; whether it is correct is up to the
        // server.
        if (TextUtils.isEmpty(oldPassword)) {
            showMessage(getString(R.string.password_empty_error));
            focusOldPassword();
            mBtnConfirmChange.setEnabled(true);
            return;
        }
        String newPassword = mEdtNewPassword.getText().toString();
        if (TextUtils.isEmpty(newPassword)) {
            showMessage(getString(R.string.register_new_password_empty));
            mEdtNewPassword.requestFocus();
            mBtnConfirmChange.setEnabled(true);
            return;
        }
        // Length is counted in chars and must be 8 to 20 inclusive: 7 chars is rejected, 8 and 20
        // pass, and 21 is rejected.
        if (newPassword.length() < 8 || newPassword.length() > 20) {
            showMessage(getString(R.string.register_password_length_error));
            mEdtNewPassword.requestFocus();
            mBtnConfirmChange.setEnabled(true);
            return;
        }
        // The confirmation must match exactly, with no trimming, so a trailing space makes the two
        // differ.
        if (!newPassword.equals(mEdtPasswordConfirm.getText().toString())) {
            showMessage(getString(R.string.password_confirm_error));
            mEdtPasswordConfirm.requestFocus();
            mBtnConfirmChange.setEnabled(true);
            return;
        }
        showDefaultLoadingDialog();
        OkHttpApi.getInstance().changePassword(UserSession.getUserId(), oldPassword, newPassword,
                new ChangePasswordCallback(this), this);
    }

    /**
     * Used when the old password is missing; the selection puts the cursor after whatever text is
     * already there.
     */
    void focusOldPassword() {
        mEdtPassword.requestFocus();
        mEdtPassword.setSelection(mEdtPassword.getText().toString().length());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkHttpApi.cancelTag(this);
        ButterKnife.unbind(this);
    }
}
