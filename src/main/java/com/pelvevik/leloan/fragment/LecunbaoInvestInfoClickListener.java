/*
 * Forwards a debounced click to LecunbaoInvestInfoFragment.onClick(). That method takes no view,
 * so every view bound to this listener triggers the same action, whichever one was pressed.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LecunbaoInvestInfoClickListener extends DebouncingOnClickListener {
    final LecunbaoInvestInfoFragment$$ViewBinder binder;
    final LecunbaoInvestInfoFragment fragment;

    LecunbaoInvestInfoClickListener(LecunbaoInvestInfoFragment$$ViewBinder viewBinder, LecunbaoInvestInfoFragment lecunbaoInvestInfoFragment) {
        binder = viewBinder;
        fragment = lecunbaoInvestInfoFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick();
    }
}
