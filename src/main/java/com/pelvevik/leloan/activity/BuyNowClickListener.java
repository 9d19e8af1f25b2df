/*
 * Starts the purchase of one loan from its detail screen, using the activity and loan model held
 * since construction.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import com.pelvevik.leloan.model.product.SanbiaoDetailResponse;
import com.pelvevik.leloan.util.AuthGuard;
import com.pelvevik.leloan.util.DebouncedClickListener;
import com.pelvevik.leloan.util.IntCallback;

/**
 * Buy button of a loan: purchase starts only through AuthGuard, which returns the chosen index.
 */
class BuyNowClickListener extends DebouncedClickListener {
    final ZhaiquanDetailActivity activity;
    final SanbiaoDetailResponse.SanbiaoDetailModel model;

    BuyNowClickListener(ZhaiquanDetailActivity zhaiquanDetailActivity, SanbiaoDetailResponse.SanbiaoDetailModel detailModel) {
        activity = zhaiquanDetailActivity;
        model = detailModel;
    }

    @Override
    public void onSingleClick(View view) {
        // The index that AuthGuard returns is passed on unchanged, together with the loan's id and
        // the "sanbiao" kind. If AuthGuard never calls back, no purchase starts.
        AuthGuard.checkAuthState(activity, new IntCallback() {
            @Override
            public void onIndex(int i) {
                ProductPurchaseActivity.start(activity, model.loanInfoId, i, "sanbiao");
            }
        });
    }
}
