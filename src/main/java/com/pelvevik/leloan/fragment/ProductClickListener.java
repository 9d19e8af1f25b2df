/*
 * Forwards a debounced click on a bound view to ProductFragment.onClick(view), passing the view so
 * the fragment knows which control was pressed.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProductClickListener extends DebouncingOnClickListener {
    final ProductFragment$$ViewBinder binder;
    final ProductFragment fragment;

    ProductClickListener(ProductFragment$$ViewBinder viewBinder, ProductFragment productFragment) {
        binder = viewBinder;
        fragment = productFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
