/*
 * Buy button listener for LebaoliDetailActivity that keeps the detail data it was built with. On
 * click, it runs AuthGuard.checkAuthState with a ProductChoiceListener that reads that activity
 * and data back.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import com.pelvevik.leloan.model.factoring.FactoringDetailResponse.FactoringDetailData;
import com.pelvevik.leloan.util.AuthGuard;
import com.pelvevik.leloan.util.DebouncedClickListener;

class LebaoliBuyClickListener extends DebouncedClickListener {
    final LebaoliDetailActivity activity;
    final FactoringDetailData data;

    LebaoliBuyClickListener(LebaoliDetailActivity lebaoliDetailActivity, FactoringDetailData detailData) {
        activity = lebaoliDetailActivity;
        data = detailData;
    }

    @Override
    public void onSingleClick(View view) {
        AuthGuard.checkAuthState(activity, new ProductChoiceListener(this));
    }
}
