/*
 * Runs sign-up in steps. The user enters a phone number and the on-screen image code, requests an
 * SMS code, then submits a password and, if the invite field is shown, an invite code. Each step
 * checks its input and stops at the first failure: it shows a message, focuses the faulty field
 * and re-enables the pressed button. Server calls go through OkHttpApi with callback objects that
 * all receive this activity. Every call except checkSmsVerification passes this as its last
 * argument, and onDestroy cancels by that tag.
 */
package com.pelvevik.leloan.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.util.AmountUtil;
import com.pelvevik.leloan.util.AppLogger;
import com.pelvevik.leloan.util.DeviceInfoUtil;
import com.pelvevik.leloan.util.KeyboardUtil;
import com.pelvevik.leloan.util.ValidateUtil;
import com.pelvevik.leloan.util.okhttp.OkHttpApi;

/**
 * 注册页
 */
public class RegisterActivity extends BaseActivity {

    /** smsType of getSMSCode / smsVerfiySuccess for registering ("2" is the forgotten password). */
    private static final String SMS_TYPE_REGISTER = "1";
    private static final String AGREEMENT_URL = "http://app.example/reg/register_xieyi";

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.edt_telephone)
    EditText mEdtTelephone;
    @Bind(R.id.iv_telephone_clear)
    ImageView mIvTelephoneClear;
    @Bind(R.id.edt_sms_code)
    EditText mEdtSmsCode;
    @Bind(R.id.tv_sms_code)
    TextView mTvSmsCode;
    @Bind(R.id.edt_password)
    EditText mEdtPassword;
    @Bind(R.id.iv_password_show)
    ImageView mIvPasswordShow;
    @Bind(R.id.tv_password_detail)
    TextView mTvPasswordDetail;
    @Bind(R.id.edt_verified_code)
    EditText mEdtVerifiedCode;
    @Bind(R.id.iv_verifiedCode)
    ImageView mIvVerifiedCode;
    @Bind(R.id.edt_inviteCode)
    EditText mEdtInviteCode;
    @Bind(R.id.btn_register)
    Button mBtnRegister;

    /** 已发送的短信验证码,"-1" 表示尚未发送 */
    String smsCode = "-1";
    /** 短信验证码发送到的手机号 */
    String smsPhone;
    /**
     * Counts down 120 seconds in one-second ticks; it is created once in bindListeners and
     * cancelled in onDestroy.
     */
    CountDownTimer smsTimer;
    /**
     * True while the invite field is shown. Only then does attemptRegister read and require an
     * invite code; otherwise it sends an empty string.
     */
    boolean inviteCodeVisible;
    /**
     * Set by focusTelephoneField together with the error background.
     */
    boolean telephoneError;
    /**
     * The current show or hide state of the password. It is handed to LoginActivity.togglePassword
     * and replaced by that method's result on each tap.
     */
    private boolean passwordVisible;
    /** 当前图形验证码,只在本地比对 */
    private String verifiedCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Binding must come before setupToolbar, bindListeners and refreshVerifiedCode, which all
        // touch bound views.
        ButterKnife.bind(this);
        setupToolbar(mToolbar, getString(R.string.register));
        bindListeners();
        // An image code is drawn right away, so verifiedCode is set before the SMS button can
        // first compare against it.
        refreshVerifiedCode();
    }

    private void bindListeners() {
        // 120 * 1000 ms in total with a 1000 ms interval gives 120 one-second ticks.
        smsTimer = new RegisterSmsCountDownTimer(this, 120 * 1000, 1000);
        mEdtTelephone.addTextChangedListener(new RegisterTelephoneTextWatcher(this));
        mEdtPassword.setOnFocusChangeListener(new RegisterPasswordFocusListener(this));
    }

    @OnClick({R.id.iv_telephone_clear, R.id.tv_sms_code, R.id.iv_password_show, R.id.iv_verifiedCode,
            R.id.iv_inviteCode, R.id.btn_register, R.id.tv_pelvevik_agreement})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_telephone_clear:
                mEdtTelephone.setText("");
                break;
            case R.id.tv_sms_code:
                requestSmsCode();
                break;
            case R.id.iv_password_show:
                // togglePassword returns the new state, so the field is assigned here rather than
                // flipped.
                passwordVisible = LoginActivity.togglePassword(mEdtPassword, mIvPasswordShow, passwordVisible);
                break;
            case R.id.iv_verifiedCode:
                refreshVerifiedCode();
                break;
            case R.id.iv_inviteCode:
                toggleInviteCode();
                break;
            case R.id.btn_register:
                attemptRegister();
                break;
            case R.id.tv_pelvevik_agreement:
                WebViewActivity.start(this, AGREEMENT_URL, getString(R.string.title_user_agreement), true);
                break;
        }
    }

    /**
     * The SMS button needs a valid phone and the image code; then the phone is checked
     * (RegisterPhoneCheckCallback with a null smsCode), and an unregistered one gets a code.
     */
    private void requestSmsCode() {
        // The button is disabled first so that repeated taps cannot start a second check. Every
        // early return turns it back on, and the path that sends a request leaves it disabled.
        mTvSmsCode.setEnabled(false);
        KeyboardUtil.hideKeyboard(this);

        // Spaces are removed after trimming, so an entry such as "123 4567 8901" is validated as
        // "12345678901".
        String telephone = mEdtTelephone.getText().toString().trim().replace(" ", "");
        if (TextUtils.isEmpty(telephone)) {
            showMessage(getString(R.string.telephone_empty_error));
            focusTelephoneField();
            mTvSmsCode.setEnabled(true);
            return;
        }
        if (!ValidateUtil.isPhoneNumber(telephone)) {
            showMessage(getString(R.string.telephone_error));
            focusTelephoneField();
            mTvSmsCode.setEnabled(true);
            return;
        }
        String code = mEdtVerifiedCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            showMessage(getString(R.string.verified_code_empty_error));
            mEdtVerifiedCode.requestFocus();
            mTvSmsCode.setEnabled(true);
            return;
        }
        // The image code is compared ignoring case. A wrong entry draws a new image, and
        // refreshVerifiedCode also empties the input.
        if (!code.equalsIgnoreCase(verifiedCode)) {
            showMessage(getString(R.string.verified_code_error));
            refreshVerifiedCode();
            mEdtVerifiedCode.requestFocus();
            mTvSmsCode.setEnabled(true);
            return;
        }
        showDefaultLoadingDialog();
        OkHttpApi.getInstance().registerPhoneCheck(telephone,
                new RegisterPhoneCheckCallback(this, null, telephone, null, null), this);
    }

    /**
     * The code is made here and sent to the phone by the server; RegisterSmsCodeCallback keeps
     * its 2nd argument as smsCode and its 3rd as smsPhone.
     */
    void generateAndSendSmsCode(String telephone) {
        // randomDigits(4) gives four digits, which is the length attemptRegister expects smsCode
        // to have before it compares.
        String code = AmountUtil.randomDigits(4);
        AppLogger.log("RegisterActivity", "smsCode generated");
        showDefaultLoadingDialog();
        OkHttpApi.getInstance().getSMSCode(
                telephone,
                code,
                SMS_TYPE_REGISTER,
                DeviceInfoUtil.getDeviceInfo(this),
                new RegisterSmsCodeCallback(this, code, telephone),
                this);
    }

    /**
     * Checks the form in a fixed order: phone, SMS code, then that the phone matches the number
     * the code went to, then password and invite code. Only when all of these pass is the phone
     * checked on the server, with everything registering needs passed along.
     */
    private void attemptRegister() {
        mBtnRegister.setEnabled(false);
        KeyboardUtil.hideKeyboard(this);

        String telephone = mEdtTelephone.getText().toString().trim().replace(" ", "");
        if (TextUtils.isEmpty(telephone)) {
            showMessage(getString(R.string.telephone_empty_error));
            focusTelephoneField();
            mBtnRegister.setEnabled(true);
            return;
        }
        if (!ValidateUtil.isPhoneNumber(telephone)) {
            showMessage(getString(R.string.telephone_error));
            focusTelephoneField();
            mBtnRegister.setEnabled(true);
            return;
        }
        String sms = mEdtSmsCode.getText().toString().trim();
        // A length other than 4 means no code has been sent yet, since the initial value has two
        // characters. This check comes before the empty-input check, so the user is first asked to
        // request a code.
        if (smsCode.length() != 4) {
            showMessage(getString(R.string.sms_code_null));
            mEdtSmsCode.requestFocus();
            mBtnRegister.setEnabled(true);
            return;
        }
        if (TextUtils.isEmpty(sms)) {
            showMessage(getString(R.string.sms_code_empty));
            mEdtSmsCode.requestFocus();
            mBtnRegister.setEnabled(true);
            return;
        }
        // The comparison is exact, unlike the case-insensitive comparison of the image code.
        if (!sms.equals(smsCode)) {
            showMessage(getString(R.string.sms_code_error));
            mEdtSmsCode.requestFocus();
            mBtnRegister.setEnabled(true);
            return;
        }
        // Fails when the number in the field differs from smsPhone, for example when the field was
        // edited after the code was sent.
        if (!telephone.equals(smsPhone)) {
            showMessage(getString(R.string.telephone_error_with_smscode));
            focusTelephoneField();
            mBtnRegister.setEnabled(true);
            return;
        }
        // The password is not trimmed, so leading or trailing spaces reach the space check below.
        String password = mEdtPassword.getText().toString();
        if (TextUtils.isEmpty(password)) {
            showMessage(getString(R.string.register_password_empty));
            mEdtPassword.requestFocus();
            mBtnRegister.setEnabled(true);
            return;
        }
        // Accepted lengths are 8 to 20 inclusive: 7 or 21 characters fail, while 8 and 20 pass.
        if (password.length() < 8 || password.length() > 20) {
            showMessage(getString(R.string.register_password_length_error));
            mEdtPassword.requestFocus();
            mBtnRegister.setEnabled(true);
            return;
        }
        if (password.contains(" ")) {
            showMessage(getString(R.string.register_password_space_error));
            mEdtPassword.requestFocus();
            mBtnRegister.setEnabled(true);
            return;
        }
        // The character set is checked before the format rule, so a password with a disallowed
        // character gets the style message rather than the general one.
        if (!ValidateUtil.checkPasswordChars(password)) {
            showMessage(getString(R.string.register_password_style_error));
            mEdtPassword.requestFocus();
            mBtnRegister.setEnabled(true);
            return;
        }
        if (!ValidateUtil.checkPasswordFormat(password)) {
            showMessage(getString(R.string.register_password_error));
            mEdtPassword.requestFocus();
            mBtnRegister.setEnabled(true);
            return;
        }
        // Stays empty while the invite field is hidden, even if the field still holds text from
        // before it was hidden.
        String inviteCode = "";
        if (inviteCodeVisible) {
            inviteCode = mEdtInviteCode.getText().toString().trim();
            if (TextUtils.isEmpty(inviteCode)) {
                showMessage(getString(R.string.register_inviteCode_empty));
                focusInviteCodeField();
                mBtnRegister.setEnabled(true);
                return;
            }
        }
        showDefaultLoadingDialog();
        // Unlike the SMS request, this callback gets the code, the password and the invite code
        // along with the phone.
        OkHttpApi.getInstance().registerPhoneCheck(telephone,
                new RegisterPhoneCheckCallback(this, sms, telephone, password, inviteCode), this);
    }

    /**
     * Asks the server whether inviteCode exists and passes the other values to
     * RegisterInviteCodeCallback. The sms parameter comes last here but is the second constructor
     * argument, right after this.
     */
    void checkInviteCode(String telephone, String password, String inviteCode, String sms) {
        showDefaultLoadingDialog();
        OkHttpApi.getInstance().showInviteIsExists(inviteCode,
                new RegisterInviteCodeCallback(this, sms, telephone, password, inviteCode), this);
    }

    /**
     * Sends all four values to registerUser in this method's own parameter order; only the phone
     * number goes to RegisterUserCallback.
     */
    void submitRegister(String telephone, String password, String inviteCode, String sms) {
        showDefaultLoadingDialog();
        OkHttpApi.getInstance().registerUser(telephone, password, inviteCode, sms,
                new RegisterUserCallback(this, telephone), this);
    }

    /**
     * Sent after this screen has finished, so it carries no tag and onDestroy does not cancel it.
     */
    void checkSmsVerification(String telephone) {
        OkHttpApi.getInstance().smsVerfiySuccess(
                telephone,
                SMS_TYPE_REGISTER,
                DeviceInfoUtil.getDeviceInfo(this),
                new RegisterSmsVerifyCallback(this),
                null);
    }

    /**
     * Makes a new code, draws it scaled by the screen density and empties the input, so an old
     * entry is never checked against a new image.
     */
    void refreshVerifiedCode() {
        verifiedCode = LoginActivity.newVerifiedCode();
        mIvVerifiedCode.setImageBitmap(LoginActivity.drawVerifiedCode(verifiedCode, getResources().getDisplayMetrics().density));
        mEdtVerifiedCode.setText("");
    }

    /**
     * Besides moving focus, switches the field to the error background and sets telephoneError.
     * Each failing phone check in requestSmsCode and attemptRegister goes through here.
     */
    void focusTelephoneField() {
        mEdtTelephone.requestFocus();
        mEdtTelephone.setBackgroundResource(R.drawable.register_phone_error_selector);
        telephoneError = true;
    }

    /**
     * Puts the cursor after the last character, so typing continues the existing code.
     */
    void focusInviteCodeField() {
        mEdtInviteCode.requestFocus();
        mEdtInviteCode.setSelection(mEdtInviteCode.getText().toString().length());
    }

    String formatPhone(String phone) {
        return LoginActivity.formatTelephone(phone);
    }

    /**
     * Hiding uses GONE, so the field leaves the layout; its text is kept but is not read while
     * hidden.
     */
    private void toggleInviteCode() {
        inviteCodeVisible = !inviteCodeVisible;
        if (inviteCodeVisible) {
            mEdtInviteCode.setVisibility(View.VISIBLE);
            mEdtInviteCode.requestFocus();
        } else {
            mEdtInviteCode.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // smsTimer stays null if the activity is destroyed before bindListeners has run.
        if (smsTimer != null) {
            smsTimer.cancel();
        }
        // Tagged requests are cancelled before unbind nulls the views.
        OkHttpApi.cancelTag(this);
        ButterKnife.unbind(this);
    }
}
