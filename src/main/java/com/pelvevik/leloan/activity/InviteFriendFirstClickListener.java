/*
 * ButterKnife click listener for InviteFriendActivity that forwards each click to the activity's
 * onClick. Its DebouncingOnClickListener base drops clicks arriving before it re-enables on the
 * next main-thread pass.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InviteFriendFirstClickListener  extends DebouncingOnClickListener {
    final InviteFriendActivity$$ViewBinder binder;
    final InviteFriendActivity activity;

    InviteFriendFirstClickListener(InviteFriendActivity$$ViewBinder viewBinder, InviteFriendActivity inviteFriendActivity) {
        binder = viewBinder;
        activity = inviteFriendActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
