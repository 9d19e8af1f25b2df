/*
 * Debounced click handler for IsLoginFragment in which only the recharge button acts. It runs
 * AuthGuard's auth check and passes an IsLoginRechargeCallback that opens RechargeActivity.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.util.AuthGuard;
import com.pelvevik.leloan.util.DebouncedClickListener;

class IsLoginClickListener extends DebouncedClickListener {

    final IsLoginFragment fragment;

    IsLoginClickListener(IsLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSingleClick(View view) {
        switch (view.getId()) {
            case R.id.btn_recharge:
                AuthGuard.checkAuthState(fragment.getActivity(), new IsLoginRechargeCallback(this));
                break;
            // Clicks from any other view id are ignored.
            default:
                break;
        }
    }
}
