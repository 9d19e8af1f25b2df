package com.pelvevik.leloan.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click binding that calls the fragment's argument-free onClick.
 */
class ProductLebaoliClickListener extends DebouncingOnClickListener {
    final ProductLebaoliFragment$$ViewBinder binder;
    final ProductLebaoliFragment fragment;

    ProductLebaoliClickListener(ProductLebaoliFragment$$ViewBinder viewbinder, ProductLebaoliFragment productlebaolifragment) {
        binder = viewbinder;
        fragment = productlebaolifragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick();
    }
}
