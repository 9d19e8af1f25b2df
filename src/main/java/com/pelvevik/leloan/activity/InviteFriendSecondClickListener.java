/*
 * ButterKnife click listener built with InviteFriendActivity's view binder that hands every click
 * to the activity's onClick. Clicks arriving before the debouncing base re-enables on the next
 * main-thread pass are dropped.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InviteFriendSecondClickListener extends DebouncingOnClickListener {
    final InviteFriendActivity$$ViewBinder binder;
    final InviteFriendActivity activity;

    InviteFriendSecondClickListener(InviteFriendActivity$$ViewBinder viewBinder, InviteFriendActivity inviteFriendActivity) {
        binder = viewBinder;
        activity = inviteFriendActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
