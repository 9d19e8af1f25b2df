/*
 * IntCallback given to AuthGuard by the recharge button. Whatever index it receives, it opens
 * RechargeActivity and ignores the value.
 */
package com.pelvevik.leloan.fragment;

import com.pelvevik.leloan.activity.RechargeActivity;
import com.pelvevik.leloan.util.IntCallback;

class IsLoginRechargeCallback implements IntCallback {

    final IsLoginClickListener owner;

    IsLoginRechargeCallback(IsLoginClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onIndex(int index) {
        owner.fragment.startActivity(RechargeActivity.class);
    }
}
