/*
 * Click listener that opens WebViewActivity from LebaoliDetailActivity on a fixed address. It
 * passes the lbl string resource and true as the remaining arguments.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.util.DebouncedClickListener;

class LebaoliPromptBookClickListener extends DebouncedClickListener {
    final LebaoliDetailActivity activity;

    LebaoliPromptBookClickListener(LebaoliDetailActivity lebaoliDetailActivity) {
        activity = lebaoliDetailActivity;
    }

    @Override
    public void onSingleClick(View view) {
        WebViewActivity.start(activity, "http://app.lender.example/account/lblPromptBook", activity.getString(R.string.lbl), true);
    }
}
