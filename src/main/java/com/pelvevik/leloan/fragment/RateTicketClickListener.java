/*
 * Forwards a click on a view bound by BonusRateTicketFragment$$ViewBinder to the fragment's
 * onClick, ignoring which view was clicked.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * DebouncingOnClickListener from ButterKnife drops rapid repeat clicks before doClick runs.
 */
class RateTicketClickListener extends DebouncingOnClickListener {
    final BonusRateTicketFragment$$ViewBinder binder;
    final BonusRateTicketFragment fragment;

    RateTicketClickListener(BonusRateTicketFragment$$ViewBinder binder, BonusRateTicketFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick();
    }
}
