/*
 * Debounced click router for the purchase success screen. The two navigation choices open either
 * the home screen or the user operations screen and then finish this one. A tap on the error panel
 * swaps it for the loading panel and reloads the recommendations.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.util.DebouncedClickListener;

class ProductPurchaseSuccessClickListener extends DebouncedClickListener {
    final ProductPurchaseSuccessActivity activity;

    ProductPurchaseSuccessClickListener(ProductPurchaseSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.tv_check_assets:
                activity.openActivity(HomeActivity.class);
                activity.finish();
                break;
            case R.id.tv_back_invest_list:
                // Finishing right after starting the next screen removes the success screen from
                // the back stack.
                UserOperateActivity.start(activity, true);
                activity.finish();
                break;
            case R.id.ll_network_error:
                activity.mLlNetworkError.setVisibility(View.GONE);
                activity.mLlLoading.setVisibility(View.VISIBLE);
                activity.loadRecommendations();
                break;
        }
    }
}
