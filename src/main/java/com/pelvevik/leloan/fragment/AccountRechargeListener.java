/*
 * Index callback that opens the recharge activity from the account fragment for any index it
 * receives; the index value itself is never read.
 */
package com.pelvevik.leloan.fragment;

import com.pelvevik.leloan.activity.RechargeActivity;
import com.pelvevik.leloan.util.IntCallback;

class AccountRechargeListener implements IntCallback {
    final AccountFragment fragment;

    AccountRechargeListener(AccountFragment accountFragment) {
        this.fragment = accountFragment;
    }

    @Override
    public void onIndex(int index) {
        this.fragment.startActivity(RechargeActivity.class);
    }
}
