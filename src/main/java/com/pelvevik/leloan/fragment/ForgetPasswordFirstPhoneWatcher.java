/*
 * Keeps ForgetPasswordFirstFragment's phone field in a spaced 3-4-4 layout and shows the clear
 * icon only while there is text. It also lifts the error background as soon as the text changes
 * after isPhoneError was set.
 */
package com.pelvevik.leloan.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.pelvevik.leloan.R;

class ForgetPasswordFirstPhoneWatcher implements TextWatcher {

    final ForgetPasswordFirstFragment fragment;

    ForgetPasswordFirstPhoneWatcher(ForgetPasswordFirstFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The flag is cleared here, so the background is reset only once per error.
        if (fragment.isPhoneError) {
            fragment.mEdtTelephone.setBackgroundResource(R.color.white);
            fragment.isPhoneError = false;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        String str = s.toString();
        if ("".equals(str)) {
            fragment.mIvTelephoneClear.setVisibility(View.GONE);
        } else {
            fragment.mIvTelephoneClear.setVisibility(View.VISIBLE);
        }
        // -----------333 0000 0000
        if (str.length() == 4) {
            if (str.substring(3).equals(" ")) {// 输入空格
                str = str.substring(0, 3);// 截取前一个字符
                fragment.mEdtTelephone.setText(str);
                fragment.mEdtTelephone.setSelection(str.length());
            } else {// 输入其他数字
                str = fragment.formatPhone(str);
                fragment.mEdtTelephone.setText(str);
                fragment.mEdtTelephone.setSelection(str.length());

            }
        }
        // This check sees str after any length-4 rewrite. A trailing space at index 8 is dropped,
        // e.g. "138 0000 " becomes "138 0000". Otherwise formatPhone rewrites the text.
        if (str.length() == 9) {
            if (str.substring(8).equals(" ")) {// 输入空格
                String str2 = str.substring(0, 8);// 截取前一个字符
                fragment.mEdtTelephone.setText(str2);
                fragment.mEdtTelephone.setSelection(str2.length());
            } else {// 输入其他数字
                String str2 = fragment.formatPhone(str);
                fragment.mEdtTelephone.setText(str2);
                fragment.mEdtTelephone.setSelection(str2.length());

            }
        }

    }

}
