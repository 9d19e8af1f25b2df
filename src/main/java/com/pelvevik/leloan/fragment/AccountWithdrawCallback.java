/*
 * Reacts to any index reported through IntCallback by starting WithdrawActivity from the account
 * fragment. The index value itself is ignored.
 */
package com.pelvevik.leloan.fragment;

import com.pelvevik.leloan.activity.WithdrawActivity;
import com.pelvevik.leloan.util.IntCallback;

class AccountWithdrawCallback implements IntCallback {
    final AccountFragment fragment;

    AccountWithdrawCallback(AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onIndex(int index) {
        fragment.startActivity(WithdrawActivity.class);
    }
}
