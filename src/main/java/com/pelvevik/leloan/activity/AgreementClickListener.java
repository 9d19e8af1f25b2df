/*
 * Opens a fixed agreement page in WebViewActivity when the attached view is clicked, using the
 * pact string resource as the page title.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import com.pelvevik.leloan.R;

class AgreementClickListener implements View.OnClickListener {
    final ZhaiquanDetailActivity activity;

    AgreementClickListener(ZhaiquanDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        WebViewActivity.start(activity, "http://app.loanplatform.example/account/lbdloan_xieyi", activity.getString(R.string.pact), true);
    }
}
