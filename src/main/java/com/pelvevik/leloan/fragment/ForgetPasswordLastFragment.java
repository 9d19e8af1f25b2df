/*
 * Final forgot-password step, which shows the phone number with its middle digits masked and lets
 * the user choose a new password. newInstance stores the number under "telephone", onCreate reads
 * it back, and onViewCreated fills the masked text and attaches the password watcher. Pressing
 * complete checks the password rules in order. If all pass, it sends the change request with a
 * callback built with the phone. verifySmsSuccess sends a separate request and is not called
 * within this class.
 */
package com.pelvevik.leloan.fragment;

import android.os.Bundle;
import android.text.InputType;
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
import com.pelvevik.leloan.util.DeviceInfoUtil;
import com.pelvevik.leloan.util.KeyboardUtil;
import com.pelvevik.leloan.util.ValidateUtil;
import com.pelvevik.leloan.util.okhttp.OkHttpApi;

public class ForgetPasswordLastFragment extends BaseFragment{

    private static final String ARG_TELEPHONE = "telephone";

    private String telephone;
    /**
     * This flag is true while the password shows as plain text. It is reset to false in
     * showMaskedTelephone.
     */
    private boolean passwordVisible;

    @Bind(R.id.tv_telephone)
    TextView mTvTelephone;
    @Bind(R.id.edt_password)
    EditText mEdtPassword;
    @Bind(R.id.iv_password_show)
    ImageView mIvPasswordShow;
    @Bind(R.id.btn_complete)
    Button mBtnComplete;

    /**
     * Set by markPasswordError. This class never clears it.
     */
    boolean isPasswordError;

    public ForgetPasswordLastFragment() {
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param telephone the telephone number.
     * @return A new instance of fragment ForgetPasswordLastFragment.
     */
    public static ForgetPasswordLastFragment newInstance(String telephone) {
        ForgetPasswordLastFragment fragment = new ForgetPasswordLastFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TELEPHONE, telephone);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_forget_password_last, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            telephone = args.getString(ARG_TELEPHONE);
        }
        // Both masking and the change request need the number. So a null or empty value shows the
        // server-error message and finishes the host activity.
        if(TextUtils.isEmpty(telephone)) {
            showMessage(getString(R.string.serve_error_inf));
            getActivity().finish();
        }
    }

    @OnClick({R.id.btn_complete, R.id.iv_password_show})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_password_show:
                togglePasswordVisibility();
                break;
            case R.id.btn_complete:
                submitPassword();
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showMaskedTelephone();
        bindListeners();
    }

    /**
     * Resetting passwordVisible to false here means the first tap on the eye icon takes the show
     * branch.
     */
    private void showMaskedTelephone() {
        mTvTelephone.setText(maskTelephone(telephone));
        passwordVisible = false;
    }

    private void bindListeners() {
        mEdtPassword.addTextChangedListener(new NewPasswordTextWatcher(this));
    }

    private void submitPassword() {
        // The button is disabled while the rules run. Every failing rule re-enables it, while on
        // success it stays disabled when changePassword starts the request.
        mBtnComplete.setEnabled(false);
        KeyboardUtil.hideKeyboard(getActivity());

        // The password is deliberately not trimmed. Leading or trailing spaces therefore reach the
        // space rule below rather than being silently removed.
        String password = mEdtPassword.getText().toString();
        if (TextUtils.isEmpty(password)) {
            showMessage(getString(R.string.input_password));
            mBtnComplete.setEnabled(true);
            markPasswordError();
            return;
        }
        // The length must be 8 to 20 inclusive: a 7-character or a 21-character password fails
        // here, while 8 or 20 passes on to the space check.
        if (password.length() < 8 || password.length() > 20) {
            showMessage(getString(R.string.invalid_password_length));
            mBtnComplete.setEnabled(true);
            markPasswordError();
            return;
        }
        if (password.contains(" ")) {
            showMessage(getString(R.string.password_contains_space));
            mBtnComplete.setEnabled(true);
            markPasswordError();
            return;
        }
        // The character rule runs before the format rule, so a password failing both gets only the
        // first message.
        if (!ValidateUtil.checkPasswordChars(password)) {
            showMessage(getString(R.string.invalid_password_lowercase));
            mBtnComplete.setEnabled(true);
            markPasswordError();
            return;
        }
        if (!ValidateUtil.checkPasswordFormat(password)) {
            showMessage(getString(R.string.invalid_password));
            mBtnComplete.setEnabled(true);
            markPasswordError();
            return;
        }
        changePassword(telephone, password);
    }

    private void markPasswordError() {
        mEdtPassword.setBackgroundResource(R.drawable.register_phone_error_selector);
        mEdtPassword.requestFocus();
        isPasswordError = true;
    }

    private void togglePasswordVisibility() {
        // The hidden branch combines the text class with the password variation. The visible
        // branch sets only the visible-password variation.
        if(passwordVisible) {
            mEdtPassword.setInputType(InputType.TYPE_CLASS_TEXT
                    | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            // After the input type changes, the cursor is put back at the end of the text in both
            // branches.
            mEdtPassword.setSelection(mEdtPassword.getText().toString().length());
            mIvPasswordShow.setImageResource(R.mipmap.eye_close);
            passwordVisible = false;
        } else {
            mEdtPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            mEdtPassword.setSelection(mEdtPassword.getText().toString().length());
            mIvPasswordShow.setImageResource(R.mipmap.eye_open);
            passwordVisible = true;
        }
    }

    /**
     * Keeps characters 0-2 and 7-10 and replaces indices 3-6 with four asterisks, so "12345678901"
     * becomes "123****8901". The phone needs at least 11 characters or substring throws, and
     * anything after index 10 is dropped.
     */
    private String maskTelephone(String phone) {
        return phone.substring(0,3) + "****" + phone.substring(7,11);
    }

    /**
     * http请求,修改密码
     *
     * @param phone 手机号
     * @param newPassword 新密码
     */
    private void changePassword(String phone, String newPassword) {
        // The loading dialog appears before the request. The callback is built with the phone, and
        // this fragment is passed as the last argument.
        showLoadingDialog();
        OkHttpApi.getInstance().changePasswordSms(
                phone,
                newPassword,
                new ForgetPasswordLastChangeCallback(this, phone),
                this);
    }

    void verifySmsSuccess(String phone) {
        // Unlike the other requests, this call passes null as the last argument instead of the
        // fragment. It also passes the literal "2" and the device info.
        OkHttpApi.getInstance().smsVerfiySuccess(
                phone,
                "2",
                DeviceInfoUtil.getDeviceInfo(getActivity()),
                new ForgetPasswordLastSmsCallback(this),
                null);
    }
}
