/*
 * First password-recovery step, where the user enters a phone number, requests an SMS code, types
 * the code and presses next. Tapping the code text validates the number and sends a registration
 * check whose callback is built with that phone. requestSmsCodeFor makes a four-digit code and
 * sends it with a callback built with the same code. Pressing next hands the phone to the hosting
 * activity, but only once the typed code equals smsCode and the phone equals checkedPhone. This
 * class assigns smsCode only the "-1" reset and never assigns checkedPhone or registerPassword;
 * those fields, the error flags and markPhoneError are package-visible to the helper classes it
 * creates.
 */
package com.pelvevik.leloan.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.util.AmountUtil;
import com.pelvevik.leloan.util.AppLogger;
import com.pelvevik.leloan.util.DeviceInfoUtil;
import com.pelvevik.leloan.util.KeyboardUtil;
import com.pelvevik.leloan.util.ValidateUtil;
import com.pelvevik.leloan.util.okhttp.OkHttpApi;

public class ForgetPasswordFirstFragment extends BaseFragment{

    @Bind(R.id.edt_telephone)
    EditText mEdtTelephone;
    @Bind(R.id.iv_telephone_clear)
    ImageView mIvTelephoneClear;
    @Bind(R.id.edt_sms_code)
    EditText mEdtSmsCode;
    @Bind(R.id.tv_sms_code)
    TextView mTvSmsCode;
    @Bind(R.id.btn_next)
    Button mBtnNext;

    /**
     * This is the expected code. Its starting value "-1" is two characters long, so the length-4
     * check in onNextClicked rejects it before any comparison.
     */
    String smsCode = "-1";
    /**
     * If the phone typed at next time differs from this value, the step fails. So changing the
     * number after a code was sent makes next fail.
     */
    String checkedPhone;
    String registerPassword;
    boolean isSmsCodeError;
    boolean isPhoneError;

    /**
     * The timer is created in bindListeners and cancelled in onDestroy.
     */
    CountDownTimer countDownTimer;

    public ForgetPasswordFirstFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_forget_password_first, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The code is reset before the listeners attach, so a view recreated on the same fragment
        // instance cannot accept a code from earlier.
        resetSmsCode();
        bindListeners();
    }

    private void resetSmsCode() {
        smsCode = "-1";
    }

    @OnClick({R.id.iv_telephone_clear, R.id.tv_sms_code, R.id.btn_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_telephone_clear:
                mEdtTelephone.setText("");
                break;
            case R.id.tv_sms_code:
                onSendSmsClicked();
                break;
            case R.id.btn_next:
                onNextClicked();
                break;
        }
    }

    private void onSendSmsClicked() {
        KeyboardUtil.hideKeyboard(getActivity());
        // The code text is disabled to block repeat taps. Each failing branch re-enables it, while
        // on the success path it is still disabled when this method returns.
        mTvSmsCode.setEnabled(false);
        // Trimming and removing inner spaces turns input such as " 123 4567 " into "1234567", so
        // spaced input still validates.
        String phone = mEdtTelephone.getText().toString().trim().replace(" ", "");
        if (TextUtils.isEmpty(phone)) {
            showMessage(getString(R.string.input_phone));
            mTvSmsCode.setEnabled(true);
            markPhoneError();
            return;
        }
        if (!ValidateUtil.isPhoneNumber(phone)) {
            showMessage(getString(R.string.invalid_phone));
            mTvSmsCode.setEnabled(true);
            markPhoneError();
            return;
        }
        // No SMS is sent here. The registration check goes first, and its callback is built with
        // the validated phone.
        checkPhoneRegistered(phone);
    }

    final void markPhoneError() {
        mEdtTelephone.requestFocus();
        mEdtTelephone.setBackgroundResource(R.drawable.register_phone_error_selector);
        isPhoneError = true;
    }

    /**
     * Clearing the typed code forces the user to enter it again after any code failure. The error
     * background stays until something else replaces it.
     */
    private void markSmsCodeError() {
        mEdtSmsCode.requestFocus();
        mEdtSmsCode.setText("");
        mEdtSmsCode.setBackgroundResource(R.drawable.register_phone_error_selector);
        isSmsCodeError = true;
    }

    private void onNextClicked() {
        mBtnNext.setEnabled(false);
        KeyboardUtil.hideKeyboard(getActivity());

        String phone = mEdtTelephone.getText().toString().trim().replace(" ", "");

        if (TextUtils.isEmpty(phone)) {
            showMessage(getString(R.string.input_phone));
            mBtnNext.setEnabled(true);
            markPhoneError();
            return;
        }
        if (!ValidateUtil.isPhoneNumber(phone)) {
            showMessage(getString(R.string.invalid_phone));
            markPhoneError();
            mBtnNext.setEnabled(true);
            return;
        }
        // This check runs before the text comparison, so the "-1" start value can never pass. For
        // example, typing -1 when no code was obtained still fails here.
        if (smsCode.length() != 4) {
            showMessage(getString(R.string.sms_code_not_obtained));
            markSmsCodeError();
            mBtnNext.setEnabled(true);
            return;
        }
        if (!mEdtSmsCode.getText().toString().trim().equals(smsCode)) {
            showMessage(getString(R.string.wrong_sms_code_retry));
            markSmsCodeError();
            mBtnNext.setEnabled(true);
            return;
        }
        // A code obtained for one number cannot be used with another. The user sees the same
        // message as for a wrong code.
        if (!phone.equals(checkedPhone)) {
            showMessage(getString(R.string.wrong_sms_code_retry));
            markSmsCodeError();
            mBtnNext.setEnabled(true);
            return;
        }
        ((PhoneAndCodeListener) getActivity()).onSubmit(phone, registerPassword);
        mBtnNext.setEnabled(true);
    }

    private void bindListeners() {
        // The timer runs for 120 * 1000 = 120000 ms and ticks every 1000 ms, which gives 120
        // ticks.
        countDownTimer = new ForgetPasswordFirstCountDownTimer(this, 120 * 1000, 1000);
        mEdtTelephone.addTextChangedListener(new ForgetPasswordFirstPhoneWatcher(this));
        mEdtSmsCode.addTextChangedListener(new SmsCodeTextWatcher(this));
    }

    /**
     * http请求,获取短信验证码
     *
     * @param phone 手机号
     * @param smsCode 短信验证码
     */
    private void sendSmsCode(String phone, String smsCode) {
        showLoadingDialog();
        // The code in the smsCode parameter travels both in the request and into the callback.
        // This fragment is passed as the last argument.
        OkHttpApi.getInstance().getSMSCode(
                phone,
                smsCode,
                "2",
                DeviceInfoUtil.getDeviceInfo(getActivity()),
                new ForgetPasswordFirstSmsCodeCallback(this, smsCode),
                this);
    }

    /**
     * Inserts a space before the last character, so "12345" becomes "1234 5". An empty string
     * throws StringIndexOutOfBoundsException because substring receives -1.
     */
    String formatPhone(String phone) {
        return phone.substring(0, phone.length() -1) + " " + phone.substring(phone.length() - 1);
    }

    void requestSmsCodeFor(String phone) {
        // The four digits are generated on the device. The log line records only that a code was
        // made, not its value.
        String smsCode = AmountUtil.randomDigits(4);
        AppLogger.log("ForgetPasswordFirstFragment", "smsCode generated");
        sendSmsCode(phone, smsCode);
    }

    private void checkPhoneRegistered(String phone) {
        // The loading dialog appears before the request starts. The callback receives both this
        // fragment and the phone.
        showLoadingDialog();
        OkHttpApi.getInstance().registerPhoneCheck(
                phone,
                new ForgetPasswordFirstPhoneCheckCallback(this, phone),
                this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a fragment destroyed before onViewCreated created the timer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
