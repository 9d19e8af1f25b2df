/*
 * On click, starts WebViewActivity from the Sanbiao product fragment's activity, passing a fixed
 * page address, a text from the string resources and a true flag.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.activity.WebViewActivity;

class SanbiaoRewardRuleClickListener implements View.OnClickListener {
    final ProductSanbiaoFragment fragment;

    SanbiaoRewardRuleClickListener(ProductSanbiaoFragment productSanbiaoFragment) {
        this.fragment = productSanbiaoFragment;
    }

    @Override
    public void onClick(View v) {
        WebViewActivity.start(this.fragment.getActivity(), "http://app.lender.example/account/sbRewardRule", this.fragment.getString(R.string.title_sanbiao_invest_explain), true);
    }
}
