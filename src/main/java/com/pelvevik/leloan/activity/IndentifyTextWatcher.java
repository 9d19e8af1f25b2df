/*
 * Watches the identity field of UserIndentifyActivity and clears its error look once the user
 * edits it, using the flag the activity sets.
 */
package com.pelvevik.leloan.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.pelvevik.leloan.R;

/**
 * Restores the normal background of the field on the first keystroke after an error.
 */
class IndentifyTextWatcher implements TextWatcher {

    final UserIndentifyActivity activity;

    IndentifyTextWatcher(UserIndentifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The flag is cleared after the reset, so later keystrokes skip the background change
        // until the activity sets the flag again.
        if (activity.indentifyFocusRequested) {
            activity.mEdtIndentify.setBackgroundResource(R.color.white);
            activity.indentifyFocusRequested = false;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
