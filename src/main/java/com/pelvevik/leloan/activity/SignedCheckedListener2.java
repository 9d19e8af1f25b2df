/*
 * Writes the second agreement checkbox's new state to SignedActivity.agreement2Checked on each
 * toggle, then calls updateSignedButton so the activity can refresh its sign button.
 */
package com.pelvevik.leloan.activity;

import android.widget.CompoundButton;

class SignedCheckedListener2 implements CompoundButton.OnCheckedChangeListener {

    final SignedActivity activity;

    SignedCheckedListener2(SignedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.agreement2Checked = isChecked;
        activity.updateSignedButton();
    }

}
