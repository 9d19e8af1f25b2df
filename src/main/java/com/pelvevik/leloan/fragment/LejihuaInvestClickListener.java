/*
 * Forwards each debounced click to LejihuaInvestFragment.onClick(). That method takes no view, so
 * all views bound through this listener run the same handler.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LejihuaInvestClickListener extends DebouncingOnClickListener {
    final LejihuaInvestFragment$$ViewBinder binder;
    final LejihuaInvestFragment fragment;

    LejihuaInvestClickListener(LejihuaInvestFragment$$ViewBinder viewBinder, LejihuaInvestFragment lejihuaInvestFragment) {
        binder = viewBinder;
        fragment = lejihuaInvestFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick();
    }
}
