/*
 * Handles taps inside InviteFriendActivity's share popup. It sends the matching prepared share
 * model to the activity's method for WeChat, WeChat Moments, Sina Weibo, QQ or Qzone, or opens
 * QRCodeActivity with the QR model's url.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import com.pelvevik.leloan.R;

class InviteFriendShareClickListener implements View.OnClickListener {
    final InviteFriendActivity activity;

    InviteFriendShareClickListener(InviteFriendActivity inviteFriendActivity) {
        activity = inviteFriendActivity;
    }

    @Override
    public void onClick(View view) {
        // The popup is dismissed before the switch, so every tap closes it, including taps on ids
        // no case matches.
        activity.sharePopup.dismiss();
        switch (view.getId()) {
            case R.id.ll_weixin:
                activity.shareToWechat(activity.weixinModel);
                break;

            case R.id.ll_friends:
                activity.shareToWechatMoments(activity.friendsModel);
                break;

            case R.id.ll_sina:
                activity.shareToSinaWeibo(activity.sinaModel);
                break;

            case R.id.ll_qq:
                activity.shareToQq(activity.qqModel);
                break;

            case R.id.ll_qzone:
                activity.shareToQzone(activity.qqSpaceModel);
                break;

            case R.id.ll_qr_code:
                QRCodeActivity.start(activity, activity.qrCodeModel.url);
                break;
        }
    }
}
