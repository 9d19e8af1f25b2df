/*
 * Another debounced listener for ProductFragment that forwards the clicked view to onClick(view),
 * so the fragment can tell which control was pressed.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProductSecondClickListener extends DebouncingOnClickListener {
    final ProductFragment$$ViewBinder binder;
    final ProductFragment fragment;

    ProductSecondClickListener(ProductFragment$$ViewBinder viewBinder, ProductFragment productFragment) {
        binder = viewBinder;
        fragment = productFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
