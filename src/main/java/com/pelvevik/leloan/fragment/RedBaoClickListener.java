/*
 * Forwards a click on a view bound by BonusRedBaoFragment$$ViewBinder to the fragment's onClick,
 * whatever view was clicked.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The ButterKnife debouncing base drops rapid repeat clicks before doClick is called.
 */
class RedBaoClickListener extends DebouncingOnClickListener {
    final BonusRedBaoFragment$$ViewBinder binder;
    final BonusRedBaoFragment fragment;

    RedBaoClickListener(BonusRedBaoFragment$$ViewBinder binder, BonusRedBaoFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick();
    }
}
