/*
 * Sends each tap on an account menu row to the right screen, keyed by row position. Positions 0 to
 * 5 open an account screen when UserSession reports a login, and LoginActivity otherwise. Position
 * 6 asks the fragment for its clear-cache dialog, and position 7 opens SettingActivity with no
 * login check. All navigation goes through the AccountFragment given to the constructor.
 */
package com.pelvevik.leloan.fragment;

import com.pelvevik.leloan.activity.AccountDetailActivity;
import com.pelvevik.leloan.activity.InviteFriendActivity;
import com.pelvevik.leloan.activity.LoginActivity;
import com.pelvevik.leloan.activity.MyBonusActivity;
import com.pelvevik.leloan.activity.MyInvestActivity;
import com.pelvevik.leloan.activity.MySuggestionActivity;
import com.pelvevik.leloan.activity.SettingActivity;
import com.pelvevik.leloan.activity.UserOperateActivity;
import com.pelvevik.leloan.adapter.SelectionListener;
import com.pelvevik.leloan.util.UserSession;

class AccountMenuItemClickListener implements SelectionListener {

    final AccountFragment fragment;

    AccountMenuItemClickListener(AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelect(int position) {
        switch (position) {
            case 0:// 账户详情
                // The login state is read at tap time, not when the listener is built. A user who
                // logs in and comes back reaches the real screen on the next tap without a new
                // listener.
                if (UserSession.isLoggedIn())
                    fragment.startActivity(AccountDetailActivity.class);
                else
                    fragment.startActivity(LoginActivity.class);
                break;
            case 1:// 投资记录
                if (UserSession.isLoggedIn())
                    fragment.startActivity(MyInvestActivity.class);
                else
                    fragment.startActivity(LoginActivity.class);
                break;
            case 2:// 操作明细
                if (UserSession.isLoggedIn())
                    fragment.startActivity(UserOperateActivity.class);
                else
                    fragment.startActivity(LoginActivity.class);
                break;
            case 3:// 我的红包
                if (UserSession.isLoggedIn())
                    fragment.startActivity(MyBonusActivity.class);
                else
                    fragment.startActivity(LoginActivity.class);
                break;
            case 4:// 推荐好友
                if (UserSession.isLoggedIn())
                    fragment.startActivity(InviteFriendActivity.class);
                else
                    fragment.startActivity(LoginActivity.class);
                break;
            case 5:// 我的建议
                if (UserSession.isLoggedIn())
                    fragment.startActivity(MySuggestionActivity.class);
                else
                    fragment.startActivity(LoginActivity.class);
                break;
            // Clearing the cache and opening settings work for guests too, so these two cases skip
            // the UserSession check.
            case 6:// 清除缓存
                fragment.showClearCacheDialog();
                break;
            case 7:// 设置
                fragment.startActivity(SettingActivity.class);
                break;
        }
    }
}
