/*
 * Opens a fixed risk-tip page in WebViewActivity on click, titled with the invest risk tip string.
 * Clicks arrive through onSingleClick.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.util.DebouncedClickListener;

class PromptBookClickListener extends DebouncedClickListener {
    final ZhaiquanDetailActivity activity;

    PromptBookClickListener(ZhaiquanDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View view) {
        WebViewActivity.start(activity, "http://app.loanplatform.example/account/lblPromptBook", activity.getString(R.string.title_invest_risk_tip), true);
    }
}
