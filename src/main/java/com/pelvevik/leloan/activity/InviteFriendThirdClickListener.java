/*
 * Third ButterKnife click listener for InviteFriendActivity, passing each click to the activity's
 * onClick. Its debouncing base ignores further clicks until the main thread re-enables it.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InviteFriendThirdClickListener extends DebouncingOnClickListener {
    final InviteFriendActivity$$ViewBinder binder;
    final InviteFriendActivity activity;

    InviteFriendThirdClickListener(InviteFriendActivity$$ViewBinder viewBinder, InviteFriendActivity inviteFriendActivity) {
        binder = viewBinder;
        activity = inviteFriendActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
