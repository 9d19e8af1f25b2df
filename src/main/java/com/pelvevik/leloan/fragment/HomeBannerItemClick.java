/*
 * Click handler for one banner image that opens the matching link in WebViewActivity, using the
 * position captured when the item view was made.
 */
package com.pelvevik.leloan.fragment;

import android.text.TextUtils;
import android.view.View;

import com.pelvevik.leloan.activity.WebViewActivity;

class HomeBannerItemClick implements View.OnClickListener {

    final HomeBannerAdapter adapter;
    final int position;

    HomeBannerItemClick(HomeBannerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // A null or empty link does nothing.
        if (!TextUtils.isEmpty(adapter.fragment.bannerLinkUrls.get(position))) {
            WebViewActivity.start(adapter.fragment.getActivity(), adapter.fragment.bannerLinkUrls.get(position), "", true);
        }
    }
}
