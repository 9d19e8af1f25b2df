package com.pelvevik.leloan.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A third debounced binding that shares ProductFragment's onClick(View).
 */
class ProductThirdClickListener extends DebouncingOnClickListener {
    final ProductFragment$$ViewBinder binder;
    final ProductFragment fragment;

    ProductThirdClickListener(ProductFragment$$ViewBinder viewbinder, ProductFragment productfragment) {
        binder = viewbinder;
        fragment = productfragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
