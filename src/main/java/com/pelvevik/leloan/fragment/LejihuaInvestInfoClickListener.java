/*
 * Forwards a debounced click to LejihuaInvestInfoFragment.onClick(). That method takes no
 * argument, so every view bound to this listener leads to the same action.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LejihuaInvestInfoClickListener extends DebouncingOnClickListener {
    final LejihuaInvestInfoFragment$$ViewBinder binder;
    final LejihuaInvestInfoFragment fragment;

    LejihuaInvestInfoClickListener(LejihuaInvestInfoFragment$$ViewBinder viewBinder, LejihuaInvestInfoFragment lejihuaInvestInfoFragment) {
        binder = viewBinder;
        fragment = lejihuaInvestInfoFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick();
    }
}
