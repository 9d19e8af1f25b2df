/*
 * Watches the login telephone field. It shows the clear icon only while the field has text, spaces
 * the number through the activity's formatTelephone, and removes the error border on the first
 * edit after an error.
 */
package com.pelvevik.leloan.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.pelvevik.leloan.R;

class LoginPhoneTextWatcher
    implements TextWatcher
{

    final LoginActivity activity;

    public void afterTextChanged(Editable editable)
    {
        String s = editable.toString();
        if ("".equals(s))
        {
            activity.mIvTelephoneClear.setVisibility(View.GONE);
        } else
        {
            activity.mIvTelephoneClear.setVisibility(View.VISIBLE);
        }
        // A trailing separator space at position 4 or 9 is dropped (deletion), otherwise the number is reformatted
        if (s.length() == 4)
        {
            // For example, "138 " becomes "138" with the cursor at the end; setText fires this
            // watcher again, but a length of 3 matches neither check, so the recursion stops.
            if (s.substring(3).equals(" "))
            {
                s = s.substring(0, 3);
                activity.mEdtTelephone.setText(s);
                activity.mEdtTelephone.setSelection(s.length());
            } else
            {
                s = activity.formatTelephone(s);
                activity.mEdtTelephone.setText(s);
                activity.mEdtTelephone.setSelection(s.length());
            }
        }
        // This check reads s after the first branch may have replaced it; for "138 1234 " the
        // trailing space is cut, leaving eight characters that the re-entered watcher leaves
        // alone.
        if (s.length() == 9)
        {
            if (s.substring(8).equals(" "))
            {
                String s1 = s.substring(0, 8);
                activity.mEdtTelephone.setText(s1);
                activity.mEdtTelephone.setSelection(s1.length());
            } else
            {
                String s1 = activity.formatTelephone(s);
                activity.mEdtTelephone.setText(s1);
                activity.mEdtTelephone.setSelection(s1.length());
            }
        }
    }

    public void beforeTextChanged(CharSequence charSequence, int i, int j, int k)
    {
    }

    public void onTextChanged(CharSequence charSequence, int i, int j, int k)
    {
        // Runs on every change, so the first edit after an error resets the border and clears the
        // flag, and later edits skip this.
        if (activity.telephoneErrorShown)
        {
            activity.mEdtTelephone.setBackgroundResource(R.drawable.edittext_border_normal);
            activity.telephoneErrorShown = false;
        }
    }

    LoginPhoneTextWatcher(LoginActivity loginActivity)
    {
        activity = loginActivity;
    }
}
