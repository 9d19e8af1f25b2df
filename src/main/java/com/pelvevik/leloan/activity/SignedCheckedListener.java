/*
 * Writes the first agreement checkbox's new state to SignedActivity.agreement1Checked on each
 * toggle, then calls updateSignedButton so the activity can refresh its sign button.
 */
package com.pelvevik.leloan.activity;

import android.widget.CompoundButton;

class SignedCheckedListener implements CompoundButton.OnCheckedChangeListener {

    final SignedActivity activity;

    SignedCheckedListener(SignedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.agreement1Checked = isChecked;
        activity.updateSignedButton();
    }

}
