/*
 * Keeps BindCardActivity's bank card field formatted as the user types. The first edit after the
 * activity sets cardInputFocused turns the field's background white and clears the flag. Each time
 * the text length is an exact multiple of five, the text is either trimmed or reformatted, and the
 * cursor goes back to the end.
 */
package com.pelvevik.leloan.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.pelvevik.leloan.R;

class BindCardCardNumberWatcher implements TextWatcher {

    final BindCardActivity activity;

    BindCardCardNumberWatcher(BindCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (activity.cardInputFocused) {
            activity.mEdtBankCard.setBackgroundResource(R.color.white);
            activity.cardInputFocused = false;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        String string = s.toString();
        // At every fifth position: drop a trailing separator, otherwise reformat the number
        for (int i = 1; i <= (string.length() / 5); i++) {
            // Only a length of exactly 5*i acts. For example, "1234 " has length 5 and ends in a
            // space, so it becomes "1234".
            if (string.length() == (5 * i)) {
                if (string.substring(5 * i - 1).equals(" ")) {
                    string = string.substring(0, 5 * i - 1);
                    // setText runs this watcher again. The trimmed text is one character short of
                    // a multiple of five, so that nested call changes nothing.
                    activity.mEdtBankCard.setText(string);
                    activity.mEdtBankCard.setSelection(string.length());
                } else {
                    string = activity.formatCardNumber(string);
                    activity.mEdtBankCard.setText(string);
                    activity.mEdtBankCard.setSelection(string.length());
                }
            }
        }
    }

}
