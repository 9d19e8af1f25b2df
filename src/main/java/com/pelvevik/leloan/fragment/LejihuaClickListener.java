/*
 * Passes each click accepted by ButterKnife's debouncing base class to the Lejihua fragment's
 * onClick; that method takes no view, so the clicked view is not passed on.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LejihuaClickListener extends DebouncingOnClickListener {
    final ProductLejihuaFragment$$ViewBinder binder;
    final ProductLejihuaFragment target;

    LejihuaClickListener(ProductLejihuaFragment$$ViewBinder viewBinder, ProductLejihuaFragment fragment) {
        this.binder = viewBinder;
        this.target = fragment;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick();
    }
}
