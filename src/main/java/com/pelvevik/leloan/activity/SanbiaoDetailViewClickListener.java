package com.pelvevik.leloan.activity;

import android.view.View;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.util.DebouncedClickListener;

/**
 * Debounced handler for the detail screen's buy-now button and error panel; other ids are ignored.
 */
class SanbiaoDetailViewClickListener extends DebouncedClickListener {

    final SanbiaoDetailActivity activity;

    SanbiaoDetailViewClickListener(SanbiaoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.btn_buy_now:
                // Buy-now goes through the activity's login requirement before the purchase.
                activity.requireLogin();
                break;
            case R.id.ll_network_error:
                // Hide the error panel and show loading before reloading, so only one state panel
                // is visible during the request.
                activity.mLlNetworkError.setVisibility(View.GONE);
                activity.mLlLoading.setVisibility(View.VISIBLE);
                activity.loadDetail();
                break;
        }
    }

}
