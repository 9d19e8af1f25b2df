/*
 * Forwards a debounced click on a bound view to LecunbaoInvestFragment.onClick(view). The clicked
 * view is passed along, so the fragment receives which control was pressed.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LecunbaoInvestClickListener extends DebouncingOnClickListener {
    final LecunbaoInvestFragment$$ViewBinder binder;
    final LecunbaoInvestFragment fragment;

    LecunbaoInvestClickListener(LecunbaoInvestFragment$$ViewBinder viewBinder, LecunbaoInvestFragment lecunbaoInvestFragment) {
        binder = viewBinder;
        fragment = lecunbaoInvestFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
