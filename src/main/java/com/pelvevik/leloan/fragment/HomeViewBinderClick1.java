/*
 * ButterKnife click listener, debounced by its DebouncingOnClickListener base, that passes each
 * click on a bound home view to HomeFragment.onClick with the clicked view.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeViewBinderClick1 extends DebouncingOnClickListener {

    final HomeFragment$$ViewBinder binder;
    final HomeFragment fragment;

    HomeViewBinderClick1(HomeFragment$$ViewBinder binder, HomeFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
