/*
 * A second debounced click listener for LecunbaoInvestFragment that also passes the clicked view
 * to onClick(view). The fragment tells the bound views apart by the view it receives.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LecunbaoInvestSecondClickListener extends DebouncingOnClickListener {
    final LecunbaoInvestFragment$$ViewBinder binder;
    final LecunbaoInvestFragment fragment;

    LecunbaoInvestSecondClickListener(LecunbaoInvestFragment$$ViewBinder viewBinder, LecunbaoInvestFragment lecunbaoInvestFragment) {
        binder = viewBinder;
        fragment = lecunbaoInvestFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
