/*
 * Shares state with ForgetPasswordSecondFragment: it reads and clears the fragment's
 * isIdentityError flag and sets the background of mEdtIndentify. beforeTextChanged and
 * afterTextChanged do nothing.
 */
package com.pelvevik.leloan.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import com.pelvevik.leloan.R;

/**
 * Restores the normal background of the field on the first keystroke after an error.
 */
class IdentityTextWatcher implements TextWatcher {

    final ForgetPasswordSecondFragment fragment;

    IdentityTextWatcher(ForgetPasswordSecondFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Once the flag is cleared, later changes skip the background call until the fragment sets
        // the flag again.
        if (fragment.isIdentityError) {
            fragment.mEdtIndentify.setBackgroundResource(R.color.white);
            fragment.isIdentityError = false;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
