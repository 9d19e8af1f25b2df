/*
 * Forwards a debounced click to ProductLebaoliFragment.onClick(). No view is passed, so every view
 * bound here triggers the same action.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProductLebaoliClickListener extends DebouncingOnClickListener {
    final ProductLebaoliFragment$$ViewBinder binder;
    final ProductLebaoliFragment fragment;

    ProductLebaoliClickListener(ProductLebaoliFragment$$ViewBinder viewBinder, ProductLebaoliFragment productLebaoliFragment) {
        binder = viewBinder;
        fragment = productLebaoliFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick();
    }
}
