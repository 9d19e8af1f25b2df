/*
 * Click handler set up by the generated view binder for the card binding screen. After the
 * debounce drops rapid repeat taps, it passes each click, with its view, to the activity's
 * onClick.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindCardClickListener extends DebouncingOnClickListener {
    final BindCardActivity$$ViewBinder binder;
    final BindCardActivity activity;

    BindCardClickListener(BindCardActivity$$ViewBinder binder, BindCardActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
