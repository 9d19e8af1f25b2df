/*
 * Debounced click router for the purchase screen. It handles the password visibility toggle,
 * recharge, purchase submission and network retry.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.util.DebouncedClickListener;

class ProductPurchaseClickListener extends DebouncedClickListener {
    final ProductPurchaseActivity activity;

    ProductPurchaseClickListener(ProductPurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.ivPasswordShow:
                activity.togglePasswordVisibility();
                break;
            case R.id.btnRecharge:
                // The recharge screen is told it was opened from a product purchase, and
                // needReload records that a recharge was started from here.
                RechargeActivity.start(activity, "", "TYPE_PRODUCT_PURCHASE");
                activity.needReload = true;
                break;
            case R.id.btnPurchase:
                activity.submitPurchase();
                break;
            case R.id.llNetworkError:
                // Retry shows the loading panel again before reloading by type, so the callbacks
                // for that load can hide it.
                activity.mLlNetworkError.setVisibility(View.GONE);
                activity.mLlLoading.setVisibility(View.VISIBLE);
                activity.loadDetailsByType();
                break;
        }
    }
}
