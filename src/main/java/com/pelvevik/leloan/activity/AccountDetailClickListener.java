/*
 * Routes clicks on the account detail screen by view id. Three rows open the password, identity
 * and bank card pages through AccountDetailActivity.openActivity. The exit button asks the
 * activity for its exit dialog, and the network error view starts a reload.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.util.DebouncedClickListener;

class AccountDetailClickListener extends DebouncedClickListener {

    final AccountDetailActivity activity;

    AccountDetailClickListener(AccountDetailActivity accountDetailActivity) {
        activity = accountDetailActivity;
    }

    @Override
    public void onSingleClick(View view) {
        switch (view.getId()) {
            case R.id.ll_modify_login_password:
                activity.openActivity(com.pelvevik.leloan.activity.ChangePasswordActivity.class);
                break;
            case R.id.ll_identify:
                activity.openActivity(UserIndentifyActivity.class);
                break;
            case R.id.ll_manage_bank:
                activity.openActivity(BindCardActivity.class);
                break;
            case R.id.btn_exit:
                activity.showExitDialog();
                break;
            // Retry hides the error view and shows loading before refreshUserInfo, so
            // AccountDetailUserInfoCallback.onSuccess finds loading visible and hides it.
            case R.id.fl_network_error:
                activity.mLlNetworkError.setVisibility(View.GONE);
                activity.mLlLoading.setVisibility(View.VISIBLE);
                activity.refreshUserInfo();
            default:
                break;
        }
    }
}
