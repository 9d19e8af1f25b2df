/*
 * Routes clicks from the account fragment's views back to that fragment: the recharge and withdraw
 * rows call its page-opening methods and the login button starts the login activity.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.activity.LoginActivity;
import com.pelvevik.leloan.util.DebouncedClickListener;

class AccountClickListener extends DebouncedClickListener {
    final AccountFragment fragment;

    AccountClickListener(AccountFragment accountFragment) {
        this.fragment = accountFragment;
    }

    @Override
    public void onSingleClick(View v) {
        // Any other view id falls through to the default and is ignored, so a new clickable view
        // needs its own case here.
        switch (v.getId()) {
            case R.id.ll_recharge:
                this.fragment.openRechargePage();
                return;
            case R.id.btn_login_now:
                this.fragment.startActivity(LoginActivity.class);
                return;
            case R.id.ll_withdraw:
                this.fragment.openWithdrawPage();
                return;
            default:
                return;
        }
    }
}
