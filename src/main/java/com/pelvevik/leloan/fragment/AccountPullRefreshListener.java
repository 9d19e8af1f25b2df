/*
 * Pull-to-refresh handler for the account screen that reloads the user info through the fragment
 * as soon as a pull starts, with no delay.
 */
package com.pelvevik.leloan.fragment;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

class AccountPullRefreshListener extends PtrDefaultHandler {

    final AccountFragment fragment;

    AccountPullRefreshListener(AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
        fragment.loadUserInfo();
    }
}
