package com.pelvevik.leloan.fragment;

import android.os.CountDownTimer;

/**
 * Countdown on the SMS-code button. When it finishes, the button is enabled again and its label
 * restored.
 */
class ForgetPasswordFirstCountDownTimer extends CountDownTimer {

    final ForgetPasswordFirstFragment fragment;

    ForgetPasswordFirstCountDownTimer(ForgetPasswordFirstFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        fragment.mTvSmsCode.setText(fragment.getString(2131165463));
        fragment.mTvSmsCode.setTextColor(fragment.getResources().getColor(2131558423));
        fragment.mTvSmsCode.setEnabled(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Shows whole seconds left, e.g. 59999 ms gives 59.
        fragment.mTvSmsCode.setText(String.format(fragment.getString(2131165448), millisUntilFinished / 1000));
    }

}
