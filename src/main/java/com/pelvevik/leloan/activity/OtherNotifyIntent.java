package com.pelvevik.leloan.activity;

import android.content.Context;
import android.content.Intent;

import com.pelvevik.leloan.R;

/**
 * Opens the screen behind a main-menu entry: the product tab of HomeActivity, or the invitation
 * screen for the promotion entry.
 */
class OtherNotifyIntent {

    /**
     * Menu ids other than these two are ignored, and the caller gets no sign of it.
     */
    static void startActivityMainToTab(Context context, int menuId) {
        if (menuId == R.id.menu_products) {
            HomeActivity.start(context, 1);
        } else if (menuId == R.id.menu_promo) {
            context.startActivity(new Intent(context, InviteFriendActivity.class));
        }
    }
}
