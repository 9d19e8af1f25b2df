package com.pelvevik.leloan.activity;

import android.view.View;

class AgreementClickListener implements View.OnClickListener {
    final ZhaiquanDetailActivity activity;

    AgreementClickListener(ZhaiquanDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        WebViewActivity.start(activity, "http://app.loanplatform.example/account/lbdloan_xieyi", activity.getString(2131165631), true);
    }
}
