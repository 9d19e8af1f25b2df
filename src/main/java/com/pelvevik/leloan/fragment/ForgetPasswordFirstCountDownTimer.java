/*
 * Counts down on ForgetPasswordFirstFragment's SMS-code button while a resend is blocked. Each
 * tick shows the whole seconds left, and onFinish restores the label and colour and re-enables the
 * button.
 */
package com.pelvevik.leloan.fragment;

import android.os.CountDownTimer;

import com.pelvevik.leloan.R;

class ForgetPasswordFirstCountDownTimer extends CountDownTimer {

    final ForgetPasswordFirstFragment fragment;

    ForgetPasswordFirstCountDownTimer(ForgetPasswordFirstFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        fragment.mTvSmsCode.setText(fragment.getString(R.string.get_sms_code));
        fragment.mTvSmsCode.setTextColor(fragment.getResources().getColor(R.color.sms_code_text_enabled));
        fragment.mTvSmsCode.setEnabled(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the fraction, so 59,400 ms remaining shows as 59.
        fragment.mTvSmsCode.setText(String.format(fragment.getString(R.string.format_retry_send), millisUntilFinished / 1000));
    }

}
