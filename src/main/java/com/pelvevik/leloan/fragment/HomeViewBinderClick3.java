/*
 * ButterKnife click listener, debounced by its DebouncingOnClickListener base, that forwards each
 * click on a bound home view to HomeFragment.onClick with that view.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeViewBinderClick3 extends DebouncingOnClickListener {

    final HomeFragment$$ViewBinder binder;
    final HomeFragment fragment;

    HomeViewBinderClick3(HomeFragment$$ViewBinder binder, HomeFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
