package com.pelvevik.leloan.activity;

import android.view.View;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.util.DebouncedClickListener;

/**
 * Debounced handler for the detail screen's title-left and retry buttons; other ids are ignored.
 */
class SanbiaoDetailViewClickListener extends DebouncedClickListener {

    final SanbiaoDetailActivity activity;

    SanbiaoDetailViewClickListener(SanbiaoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.btn_title_left:
                // The title-left button goes through the activity's login requirement rather than
                // closing directly.
                activity.requireLogin();
                break;
            case R.id.retry:
                // Hide the error panel and show loading before reloading, so only one state panel
                // is visible during the request.
                activity.mLlNetworkError.setVisibility(View.GONE);
                activity.mLlLoading.setVisibility(View.VISIBLE);
                activity.loadDetail();
                break;
        }
    }

}
