/*
 * Debounced click router for the product detail screen: the buy button opens the prompt, and a tap
 * on the network error panel retries the load.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.util.DebouncedClickListener;

class ProductDetailClickListener extends DebouncedClickListener {
    final ProductDetailActivity activity;

    ProductDetailClickListener(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.btn_buy_now:
                activity.showPrompt();
                break;
            case R.id.ll_network_error:
                // Retry swaps the error panel for the loading panel before reloading, so the
                // invest callback can hide the loading panel when data arrives.
                activity.mLlNetworkError.setVisibility(View.GONE);
                activity.mLlLoading.setVisibility(View.VISIBLE);
                activity.loadProductInvestInfo(activity.productId);
                break;
        }
    }
}
