package com.pelvevik.leloan.activity;

import android.view.View;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.util.DebouncedClickListener;

/**
 * Debounced click handling for the purchase screen.
 */
class ProductPurchaseClickListener extends DebouncedClickListener {
    final ProductPurchaseActivity activity;

    ProductPurchaseClickListener(ProductPurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.iv_show_password:
                activity.togglePasswordVisibility();
                break;
            case R.id.tv_purchase_deposit:
                RechargeActivity.start(activity, "", "TYPE_PRODUCT_PURCHASE");
                // Marks the screen to reload on return, since a recharge changes the balance
                // shown.
                activity.needReload = true;
                break;
            case R.id.btn_purchase_submit:
                activity.submitPurchase();
                break;
            case R.id.tv_on_network_error:
                activity.mLlNetworkError.setVisibility(View.GONE);
                activity.mLlLoading.setVisibility(View.VISIBLE);
                // Reloads whichever details the current product type needs, after showing the
                // loading view.
                activity.loadDetailsByType();
                break;
        }
    }
}
