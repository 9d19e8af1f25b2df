/*
 * Routes a tap in SignInSuccessActivity's share popup to a channel. The popup is dismissed first
 * on every tap. The view id then chooses which stored share model the activity passes to the
 * matching share method. The QR option opens QRCodeActivity with qrCodeShareModel.url instead, and
 * an id that matches no case only closes the popup.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import com.pelvevik.leloan.R;

class SignInSuccessShareClickListener implements View.OnClickListener {

    final SignInSuccessActivity activity;

    SignInSuccessShareClickListener(SignInSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.sharePopup.dismiss();
        switch (v.getId()) {
            case R.id.ll_friends:
                activity.shareToWechatMoments(activity.friendsShareModel);
                break;
            case R.id.ll_qq:
                activity.shareToQq(activity.qqShareModel);
                break;
            case R.id.ll_qzone:
                activity.shareToQzone(activity.qqSpaceShareModel);
                break;
            case R.id.ll_sina:
                activity.shareToSinaWeibo(activity.sinaShareModel);
                break;
            case R.id.ll_weixin:
                activity.shareToWechat(activity.weixinShareModel);
                break;
            case R.id.ll_qr_code:
                QRCodeActivity.start(activity, activity.qrCodeShareModel.url);
                break;
        }
    }

}
