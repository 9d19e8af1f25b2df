/*
 * Runs the SMS button countdown on RegisterActivity. Each tick writes the remaining whole seconds
 * into mTvSmsCode through the register_sms_wait format. At the end it restores the original label
 * and the primary colour, and re-enables the button.
 */
package com.pelvevik.leloan.activity;

import android.os.CountDownTimer;

import com.pelvevik.leloan.R;

class RegisterSmsCountDownTimer extends CountDownTimer {
    private final RegisterActivity activity;

    RegisterSmsCountDownTimer(RegisterActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates: with 59,999 ms left the label shows 59, and with 999 ms it
        // shows 0.
        activity.mTvSmsCode.setText(String.format(activity.getString(R.string.register_sms_wait), millisUntilFinished / 1000));
    }

    @Override
    public void onFinish() {
        activity.mTvSmsCode.setText(activity.getString(R.string.register_sms_code));
        activity.mTvSmsCode.setTextColor(activity.getResources().getColor(R.color.colorBtnPrimary));
        activity.mTvSmsCode.setEnabled(true);
    }
}
