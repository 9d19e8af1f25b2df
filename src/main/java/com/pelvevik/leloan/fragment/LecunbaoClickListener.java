/*
 * Forwards each click accepted by ButterKnife's DebouncingOnClickListener base class to the
 * Lecunbao fragment's onClick, which takes no arguments, so the clicked view is dropped.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LecunbaoClickListener extends DebouncingOnClickListener {
    final ProductLecunbaoFragment$$ViewBinder binder;
    final ProductLecunbaoFragment target;

    LecunbaoClickListener(ProductLecunbaoFragment$$ViewBinder viewBinder, ProductLecunbaoFragment fragment) {
        this.binder = viewBinder;
        this.target = fragment;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick();
    }
}
