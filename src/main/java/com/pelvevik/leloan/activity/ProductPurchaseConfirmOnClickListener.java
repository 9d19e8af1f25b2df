/*
 * Debounced click router for the purchase confirmation screen: the confirm button submits the
 * purchase and the bonus row opens bonus selection. Clicks on any other view are ignored.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.util.DebouncedClickListener;

class ProductPurchaseConfirmOnClickListener extends DebouncedClickListener {
    final ProductPurchaseConfirmActivity activity;

    ProductPurchaseConfirmOnClickListener(ProductPurchaseConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                activity.confirmPurchase();
                break;
            case R.id.ll_bonus:
                activity.openChooseBonus();
                break;
        }
    }
}
