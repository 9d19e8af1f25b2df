/*
 * Hands each click accepted by ButterKnife's debouncing base class to the Sanbiao product
 * fragment's argument-free onClick; the clicked view is not forwarded.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SanbiaoClickListener extends DebouncingOnClickListener {
    final ProductSanbiaoFragment$$ViewBinder binder;
    final ProductSanbiaoFragment target;

    SanbiaoClickListener(ProductSanbiaoFragment$$ViewBinder viewBinder, ProductSanbiaoFragment fragment) {
        this.binder = viewBinder;
        this.target = fragment;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick();
    }
}
