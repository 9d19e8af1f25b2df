/*
 * Click handler set up by the generated view binder for the purchase confirmation screen. After
 * the debounce drops rapid repeats, each click calls the activity's no-argument onClick, so the
 * tapped view is not passed on.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProductPurchaseConfirmBinderClickListener extends DebouncingOnClickListener {
    final ProductPurchaseConfirmActivity$$ViewBinder binder;
    final ProductPurchaseConfirmActivity activity;

    ProductPurchaseConfirmBinderClickListener(ProductPurchaseConfirmActivity$$ViewBinder binder, ProductPurchaseConfirmActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick();
    }
}
