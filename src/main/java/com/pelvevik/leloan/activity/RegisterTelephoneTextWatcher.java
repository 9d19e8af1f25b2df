/*
 * Watches the registration phone field. The first edit after an error highlight resets the field
 * background and clears telephoneError. The watcher shows the clear icon only when the text is
 * non-empty and keeps the text grouped with spaces. It acts at lengths 4 and 9: a trailing space
 * there, left by a backspace, is dropped; any other character sends the text through formatPhone.
 * Each rewrite puts the cursor at the end.
 */
package com.pelvevik.leloan.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.pelvevik.leloan.R;

class RegisterTelephoneTextWatcher implements TextWatcher {
    private final RegisterActivity activity;

    RegisterTelephoneTextWatcher(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Clearing the flag here means the white background is reset only once, on the first
        // change after an error.
        if (activity.telephoneError) {
            activity.mEdtTelephone.setBackgroundResource(R.color.white);
            activity.telephoneError = false;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        String parContent = s.toString();
        if ("".equals(parContent)) {
            activity.mIvTelephoneClear.setVisibility(View.GONE);
        } else {
            activity.mIvTelephoneClear.setVisibility(View.VISIBLE);
        }
        // Trace: deleting back from "138 1" leaves "138 "; index 3 is a space, so the text becomes
        // "138". Typing a fourth digit, as in "1381", goes to formatPhone instead.
        if (parContent.length() == 4) {
            if (parContent.substring(3).equals(" ")) {
                parContent = parContent.substring(0, 3);
                // setText re-enters this watcher; the trimmed text has length 3 (or 8 below), so
                // neither branch fires again and the recursion stops.
                activity.mEdtTelephone.setText(parContent);
                activity.mEdtTelephone.setSelection(parContent.length());
            } else {
                parContent = activity.formatPhone(parContent);
                activity.mEdtTelephone.setText(parContent);
                activity.mEdtTelephone.setSelection(parContent.length());
            }
        }
        // parContent may already have been rewritten above, so this test sees the current text.
        // "138 1234 " trims to "138 1234" the same way.
        if (parContent.length() == 9) {
            if (parContent.substring(8).equals(" ")) {
                parContent = parContent.substring(0, 8);
                activity.mEdtTelephone.setText(parContent);
                activity.mEdtTelephone.setSelection(parContent.length());
            } else {
                parContent = activity.formatPhone(parContent);
                activity.mEdtTelephone.setText(parContent);
                activity.mEdtTelephone.setSelection(parContent.length());
            }
        }
    }
}
