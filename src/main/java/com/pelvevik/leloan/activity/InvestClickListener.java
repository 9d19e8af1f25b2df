/*
 * Starts the purchase flow for one loan detail model on click. It runs the auth-state check with a
 * ProductPurchaseCallback that reads this listener's activity and model fields when it is called
 * back. Clicks arrive through the onSingleClick hook.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import com.pelvevik.leloan.model.product.SanbiaoDetailResponse;
import com.pelvevik.leloan.util.AuthGuard;
import com.pelvevik.leloan.util.DebouncedClickListener;

class InvestClickListener extends DebouncedClickListener {
    final ZhaiquanDetailActivity activity;
    final SanbiaoDetailResponse.SanbiaoDetailModel model;

    InvestClickListener(ZhaiquanDetailActivity activity, SanbiaoDetailResponse.SanbiaoDetailModel model) {
        super();
        this.activity = activity;
        this.model = model;
    }

    @Override
    public void onSingleClick(View view) {
        AuthGuard.checkAuthState(activity, new ProductPurchaseCallback(this));
    }
}
