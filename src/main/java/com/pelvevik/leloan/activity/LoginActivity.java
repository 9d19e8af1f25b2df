/*
 * Logs a user in with a telephone number and password. attemptLogin checks the fields locally,
 * including an optional image code that is drawn and compared on the device, then asks the server
 * whether the number is registered. PhoneCheckCallback and LoginCallback handle the replies.
 * Requests carry the activity as their tag and are cancelled in onDestroy.
 */
package com.pelvevik.leloan.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.util.KeyboardUtil;
import com.pelvevik.leloan.util.ValidateUtil;
import com.pelvevik.leloan.util.okhttp.OkHttpApi;

import java.util.Random;

/**
 * 登录页
 */
public class LoginActivity extends BaseActivity {

    /**
     * Characters the image code is drawn from: 55 letters and digits, leaving out I, O, i, l, o, 0
     * and 1.
     */
    private static final String VERIFIED_CODE_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghjkmnpqrstuvwxyz23456789";
    /**
     * One generator is shared by the code text, the rotations, the colours and the noise lines.
     */
    private static final Random RANDOM = new Random();

    @Bind(R.id.edt_telephone)
    EditText mEdtTelephone;
    @Bind(R.id.iv_telephone_clear)
    ImageView mIvTelephoneClear;
    @Bind(R.id.edt_password)
    EditText mEdtPassword;
    @Bind(R.id.iv_password_show)
    ImageView mIvPasswordShow;
    /** 图形验证码,连续三次登录失败后显示 */
    @Bind(R.id.ll_verified_code)
    LinearLayout mLlVerifiedCode;
    @Bind(R.id.edt_verified_code)
    EditText mEdtVerifiedCode;
    @Bind(R.id.iv_verifiedCode)
    ImageView mIvVerifiedCode;
    @Bind(R.id.btn_login)
    Button mBtnLogin;

    int loginFailCount;
    /**
     * Set by showTelephoneError whenever the telephone field gets the error background.
     */
    boolean telephoneErrorShown;
    /**
     * Whether the password is currently shown as plain text; togglePassword returns the new value.
     */
    private boolean passwordVisible;
    /** 当前图形验证码,只在本地比对 */
    private String verifiedCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        bindListeners();
    }

    private void bindListeners() {
        mEdtTelephone.addTextChangedListener(new LoginPhoneTextWatcher(this));
        mEdtPassword.setOnEditorActionListener(new LoginEditorActionListener(this));
        mEdtVerifiedCode.setOnEditorActionListener(new LoginEditorActionListener2(this));
    }

    @OnClick({R.id.ll_back, R.id.iv_telephone_clear, R.id.iv_password_show, R.id.tv_forgetPassword,
            R.id.iv_verifiedCode, R.id.btn_login, R.id.tv_register})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.iv_telephone_clear:
                mEdtTelephone.setText("");
                break;
            case R.id.iv_password_show:
                // The returned flag is stored back, so each tap switches between hidden and shown.
                passwordVisible = togglePassword(mEdtPassword, mIvPasswordShow, passwordVisible);
                break;
            case R.id.tv_forgetPassword:
                openActivity(ForgetPasswordActivity.class);
                break;
            case R.id.iv_verifiedCode:
                refreshVerifiedCode();
                break;
            case R.id.btn_login:
                attemptLogin();
                break;
            case R.id.tv_register:
                // After registering the user is logged in, so this screen is not kept below it.
                openActivity(RegisterActivity.class);
                finish();
                break;
        }
    }

    /**
     * Checks the fields, then asks whether the number is registered; PhoneCheckCallback calls
     * doLogin for a registered number.
     */
    void attemptLogin() {
        // Each failing check below shows a message, re-enables the button and returns; once all
        // checks pass, the button stays disabled here.
        mBtnLogin.setEnabled(false);
        KeyboardUtil.hideKeyboard(this);

        // Surrounding whitespace and inner spaces are removed, so "138 1234 5678" is checked as
        // "13812345678".
        String telephone = mEdtTelephone.getText().toString().trim().replace(" ", "");
        if (TextUtils.isEmpty(telephone)) {
            showMessage(getString(R.string.telephone_empty_error));
            showTelephoneError();
            mBtnLogin.setEnabled(true);
            return;
        }
        if (!ValidateUtil.isPhoneNumber(telephone)) {
            showMessage(getString(R.string.telephone_error));
            showTelephoneError();
            mBtnLogin.setEnabled(true);
            return;
        }
        String password = mEdtPassword.getText().toString();
        if (TextUtils.isEmpty(password)) {
            showMessage(getString(R.string.register_password_empty));
            mEdtPassword.requestFocus();
            mBtnLogin.setEnabled(true);
            return;
        }
        // The image code is checked only while its row is visible. The comparison ignores case, so
        // "aB3x" matches "Ab3X". If no code has been drawn yet, verifiedCode is null and
        // equalsIgnoreCase returns false for any input.
        if (mLlVerifiedCode.getVisibility() == View.VISIBLE) {
            String code = mEdtVerifiedCode.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                showMessage(getString(R.string.verified_code_empty_error));
                mEdtVerifiedCode.requestFocus();
                mBtnLogin.setEnabled(true);
                return;
            }
            if (!code.equalsIgnoreCase(verifiedCode)) {
                showMessage(getString(R.string.verified_code_error));
                // A wrong code is replaced with a fresh one, so each new guess is checked against
                // a new image.
                refreshVerifiedCode();
                mEdtVerifiedCode.requestFocus();
                mBtnLogin.setEnabled(true);
                return;
            }
        }
        showDefaultLoadingDialog();
        OkHttpApi.getInstance().registerPhoneCheck(telephone, new PhoneCheckCallback(this, telephone, password), this);
    }

    void doLogin(String telephone, String password) {
        showDefaultLoadingDialog();
        // Calling this again is harmless if the dialog from attemptLogin is still up, because
        // BaseActivity ignores a second show.
        OkHttpApi.getInstance().login(telephone, password, new LoginCallback(this), this);
    }

    /**
     * Clears the password and puts focus back on it; the telephone and image code stay as typed.
     */
    void onLoginFailed() {
        mEdtPassword.setText("");
        mEdtPassword.requestFocus();
    }

    void onPhoneCheckFailed() {
        showTelephoneError();
    }

    private void showTelephoneError() {
        mEdtTelephone.requestFocus();
        mEdtTelephone.setBackgroundResource(R.drawable.register_phone_error_selector);
        telephoneErrorShown = true;
    }

    /**
     * Draws a new image code and clears the typed one.
     */
    void refreshVerifiedCode() {
        // The stored code is replaced before drawing, so the value compared and the image shown
        // always agree.
        verifiedCode = newVerifiedCode();
        mIvVerifiedCode.setImageBitmap(drawVerifiedCode(verifiedCode, getResources().getDisplayMetrics().density));
        mEdtVerifiedCode.setText("");
    }

    /**
     * Inserts a space before the last character: "1381" gives "138 1", "138 12345" gives
     * "138 1234 5" (also used by RegisterActivity).
     */
    static String formatTelephone(String telephone) {
        // Needs at least one character: an empty string makes substring(0, -1) throw
        // StringIndexOutOfBoundsException.
        return telephone.substring(0, telephone.length() - 1) + " " + telephone.substring(telephone.length() - 1);
    }

    /**
     * Shows or hides the typed password, with the eye icon to match, and keeps the cursor at the
     * end; returns whether it is shown now (also used by RegisterActivity).
     */
    static boolean togglePassword(EditText field, ImageView eye, boolean visible) {
        if (visible) {
            field.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            eye.setImageResource(R.mipmap.eye_close);
        } else {
            field.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            eye.setImageResource(R.mipmap.eye_open);
        }
        field.setSelection(field.getText().toString().length());
        return !visible;
    }

    /**
     * A random 4-character image code (also used by RegisterActivity).
     */
    static String newVerifiedCode() {
        StringBuilder sb = new StringBuilder(4);
        for (int i = 0; i < 4; i++) {
            // Each of the four characters is picked independently, so repeats such as "aa7a" can
            // occur.
            sb.append(VERIFIED_CODE_CHARS.charAt(RANDOM.nextInt(VERIFIED_CODE_CHARS.length())));
        }
        return sb.toString();
    }

    /**
     * Draws the code on a 100 x 40 dp bitmap, each character turned a little, with a few lines
     * across.
     */
    static Bitmap drawVerifiedCode(String code, float density) {
        // At density 2 the bitmap is 200 x 80 px, the text size is 48 px and every baseline y is
        // 56.
        int width = (int) (100 * density);
        int height = (int) (40 * density);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(0xFFF0F0F0);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(height * 0.6f);
        paint.setFakeBoldText(true);
        // The width is split into one slot per character plus half a slot. For 4 characters at 200
        // px, step is about 44.4, so the characters start at x of about 11.1, 55.6, 100 and 144.4.
        float step = width / (code.length() + 0.5f);
        for (int i = 0; i < code.length(); i++) {
            float x = step * (i + 0.25f);
            float y = height * 0.7f;
            paint.setColor(randomColor());
            // Save and restore keep each character's rotation from carrying over to the next. Each
            // rotation is a whole number from -15 to 15 degrees, around that character's own start
            // point.
            canvas.save();
            canvas.rotate(RANDOM.nextInt(31) - 15, x, y);
            canvas.drawText(String.valueOf(code.charAt(i)), x, y, paint);
            canvas.restore();
        }
        // The noise lines are one dp wide and run between random points inside the bitmap.
        paint.setStrokeWidth(density);
        for (int i = 0; i < 4; i++) {
            paint.setColor(randomColor());
            canvas.drawLine(RANDOM.nextInt(width), RANDOM.nextInt(height), RANDOM.nextInt(width), RANDOM.nextInt(height), paint);
        }
        return bitmap;
    }

    private static int randomColor() {
        // Each channel is 0 to 159, so text and lines stay darker than the 0xF0F0F0 background.
        return Color.rgb(RANDOM.nextInt(160), RANDOM.nextInt(160), RANDOM.nextInt(160));
    }

    @Override
    protected void onDestroy() {
        // Pending requests tagged with this activity are cancelled and the views released, after
        // the superclass has done its own teardown.
        super.onDestroy();
        OkHttpApi.cancelTag(this);
        ButterKnife.unbind(this);
    }
}
