/*
 * Reads and clears the isPasswordError flag of ForgetPasswordLastFragment and repaints its
 * mEdtPassword field. It reaches both directly on the fragment, so the flag works as a one-shot
 * switch that any text change turns off.
 */
package com.pelvevik.leloan.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import com.pelvevik.leloan.R;

/**
 * Restores the normal background of the field on the first keystroke after an error.
 */
class NewPasswordTextWatcher implements TextWatcher {

    final ForgetPasswordLastFragment fragment;

    NewPasswordTextWatcher(ForgetPasswordLastFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Left empty: only the change itself matters here, not its before or after state.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Once the flag is cleared, later keystrokes skip the repaint until the flag is set again.
        if (fragment.isPasswordError) {
            fragment.mEdtPassword.setBackgroundResource(R.color.white);
            // Clearing the flag here makes the background reset run once per error.
            fragment.isPasswordError = false;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
