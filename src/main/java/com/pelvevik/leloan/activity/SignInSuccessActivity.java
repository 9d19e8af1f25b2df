/*
 * Shows the red-packet amount earned by signing in and lets the user share it through ShareSDK to
 * WeChat, WeChat Moments, QQ, Qzone or Sina Weibo. The amount arrives as the "redAmt" extra that
 * launch sets. If the extra is missing, the screen closes at once. Otherwise onCreate starts
 * ShareSDK, shows the amount and fetches share content for the current user. applyShareData stores
 * the per-platform models that the shareTo methods take. The share button opens a SharePopupWindow
 * whose clicks go to SignInSuccessShareClickListener. Each shareTo method registers this activity
 * as the platform listener, so every result lands in onComplete, onError or onCancel.
 */
package com.pelvevik.leloan.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.model.userinfo.ShareInfoResponse.ShareData;
import com.pelvevik.leloan.model.userinfo.ShareInfoResponse.ShareData.FriendsModel;
import com.pelvevik.leloan.model.userinfo.ShareInfoResponse.ShareData.QQModel;
import com.pelvevik.leloan.model.userinfo.ShareInfoResponse.ShareData.QQSpaceModel;
import com.pelvevik.leloan.model.userinfo.ShareInfoResponse.ShareData.QrCodeModel;
import com.pelvevik.leloan.model.userinfo.ShareInfoResponse.ShareData.SinaModel;
import com.pelvevik.leloan.model.userinfo.ShareInfoResponse.ShareData.WeixinModel;
import com.pelvevik.leloan.util.UserSession;
import com.pelvevik.leloan.util.okhttp.OkHttpApi;
import com.pelvevik.leloan.view.SharePopupWindow;

import java.util.HashMap;

/**
 * 签到成功分享界面
 */
public class SignInSuccessActivity extends BaseActivity implements PlatformActionListener
{

    @Bind(R.id.ll_loading)
    LinearLayout mLlLoading;
    @Bind(R.id.tv_redAmt_center)
    TextView mTvRedAmtCenter;
    @Bind(R.id.tv_redAmt_bottom)
    TextView mTvRedAmtBottom;
    @Bind(R.id.ll_network_error)
    LinearLayout mLlNetworkError;

    /**
     * Filled by hasRedAmount and non-empty once onCreate passes that check. showRedAmount may
     * rewrite it.
     */
    private String redAmount;


    @OnClick({R.id.btn_share, R.id.ll_back, R.id.ll_network_error})
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.ll_back:
                this.finish();
                break;
            case R.id.btn_share:
                onSharePressed();
                break;
            case R.id.ll_network_error:
                mLlNetworkError.setVisibility(View.GONE);
                mLlLoading.setVisibility(View.VISIBLE);
                fetchShareInfo();
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in_success);
        // hasRedAmount also stores the extra, so it must run before showRedAmount. On the failure
        // path the views are never bound and their fields stay null.
        if (!hasRedAmount())
        {
            this.finish();
            showMessage(getString(R.string.share_input_param_error2));
        } else
        {
            ButterKnife.bind(this);
            initShareSdk();
            showRedAmount();
            showLoadingAndFetch();
        }
    }

    /**
     * Shares a web page to WeChat Moments. The title, link, text and image all come from the
     * fetched model.
     */
    void shareToWechatMoments(ShareData.FriendsModel friendsModel)
    {
        WechatMoments.ShareParams shareParams = new WechatMoments.ShareParams();
        shareParams.setTitle(friendsModel.title);
        shareParams.setUrl(friendsModel.url);
        shareParams.setText(friendsModel.text);
        shareParams.setImageUrl(friendsModel.imgUrl);
        shareParams.setShareType(Platform.SHARE_WEBPAGE);

        Platform platformWeChatMoments = ShareSDK.getPlatform(WechatMoments.NAME);
        platformWeChatMoments.setPlatformActionListener(this);
        platformWeChatMoments.share(shareParams);
    }

    void shareToQq(ShareData.QQModel share2qqModel)
    {
        QQ.ShareParams shareParams = new QQ.ShareParams();
        shareParams.setTitle(share2qqModel.title);
        // QQ takes the link as a title URL rather than as a page URL.
        shareParams.setTitleUrl(share2qqModel.url);
        shareParams.setText(share2qqModel.text);
        shareParams.setImageUrl(share2qqModel.imgUrl);

        Platform platformQq = ShareSDK.getPlatform(QQ.NAME);
        platformQq.setPlatformActionListener(this);
        platformQq.share(shareParams);
    }

    void shareToQzone(ShareData.QQSpaceModel qqSpaceModel)
    {
        QZone.ShareParams shareParams = new QZone.ShareParams();
        shareParams.setTitle(qqSpaceModel.title);
        shareParams.setTitleUrl(qqSpaceModel.url);
        shareParams.setText(qqSpaceModel.text);
        shareParams.setImageUrl(qqSpaceModel.imgUrl);
        // Qzone also needs a site name and site URL, filled with the app name and the same share
        // link.
        shareParams.setSite(getString(R.string.app_name));
        shareParams.setSiteUrl(qqSpaceModel.url);

        Platform platformQZone = ShareSDK.getPlatform(QZone.NAME);
        platformQZone.setPlatformActionListener(this);
        platformQZone.share(shareParams);
    }

    void shareToSinaWeibo(ShareData.SinaModel sinaModel)
    {
        SinaWeibo.ShareParams shareParams = new SinaWeibo.ShareParams();
        // Weibo gets no separate title or link, so all three go into the text: the title, a CRLF,
        // then the text with the URL appended directly. For example, title "A", text "B " and url
        // "u" give "A\r\nB u".
        shareParams.setText(new StringBuilder().append(sinaModel.title)
                .append("\r\n")
                .append(sinaModel.text)
                .append(sinaModel.url)
                .toString());
        shareParams.setImageUrl(sinaModel.imgUrl);
        Platform platformSina = ShareSDK.getPlatform(SinaWeibo.NAME);
        // SSOSetting(false) turns off single sign-on for this Weibo share.
        platformSina.SSOSetting(false);
        platformSina.setPlatformActionListener(this);
        platformSina.share(shareParams);

    }

    void shareToWechat(ShareData.WeixinModel weixinModel)
    {
        Wechat.ShareParams shareParams = new Wechat.ShareParams();
        shareParams.setTitle(weixinModel.title);
        shareParams.setUrl(weixinModel.url);
        shareParams.setText(weixinModel.text);
        shareParams.setImageUrl(weixinModel.imgUrl);
        shareParams.setShareType(Platform.SHARE_WEBPAGE);
        Platform platformWeChat = ShareSDK.getPlatform(Wechat.NAME);
        platformWeChat.setPlatformActionListener(this);
        platformWeChat.share(shareParams);
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap)
    {
        showMessage("分享成功😊");
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable)
    {
        // On failure, shows a message, prints the stack trace and logs event code 4 for the
        // platform that failed.
        showMessage("分享失败😢");
        throwable.printStackTrace();
        ShareSDK.logDemoEvent(4, platform);
    }

    @Override
    public void onCancel(Platform platform, int i)
    {
        showMessage("取消分享😢");
    }

    /**
     * The six share models are public and stay null until applyShareData receives non-null data.
     */
    public QQModel qqShareModel;

    public WeixinModel weixinShareModel;

    public SinaModel sinaShareModel;

    public QQSpaceModel qqSpaceShareModel;
    public FriendsModel friendsShareModel;

    public QrCodeModel qrCodeShareModel;

    void applyShareData(ShareData shareData)
    {
        // A null response leaves the earlier models in place, so a failed retry does not erase
        // data from a previous fetch.
        if (shareData != null)
        {
            this.weixinShareModel = shareData.weixin;
            this.sinaShareModel = shareData.sina;
            this.qqSpaceShareModel = shareData.qqSpace;
            this.qqShareModel = shareData.qq;
            this.friendsShareModel = shareData.friends;
            this.qrCodeShareModel = shareData.qrCode;
        }
    }


    private void showRedAmount()
    {
        // Only the exact string "10.00" is shortened, to "10.0". Other amounts such as "5.00" are
        // shown as received, and both views get the same text.
        if (redAmount.equals("10.00"))
        {
            redAmount = "10.0";
        }
        mTvRedAmtCenter.setText(redAmount);
        mTvRedAmtBottom.setText(redAmount);
    }

    private void showLoadingAndFetch()
    {
        mLlLoading.setVisibility(View.VISIBLE);
        fetchShareInfo();
    }

    /**
     * Besides answering, this stores the extra in redAmount. It returns false for a missing
     * intent, a missing extra or an empty string.
     */
    private boolean hasRedAmount()
    {
        Intent intent = getIntent();
        if (intent != null)
        {
            this.redAmount = intent.getStringExtra("redAmt");
            if (!TextUtils.isEmpty(redAmount))
            {
                return true;
            }
        }
        return false;
    }

    private void fetchShareInfo()
    {
        // Uses the current session's user id. ShareInfoCallback2 is given this activity so it can
        // deliver the result.
        OkHttpApi.getInstance().getShareInfo(UserSession.getUserId(), new ShareInfoCallback2(this), this);
    }


    /**
     * Created on the first share press and reused after that, so the popup and its listener are
     * built once.
     */
    SharePopupWindow sharePopup;

    /**
     * This initializer runs before onCreate and hands this activity to the listener.
     */
    private View.OnClickListener popupClickListener = new SignInSuccessShareClickListener(this);

    private void showSharePopup()
    {
        if (sharePopup == null)
        {
            sharePopup = new SharePopupWindow(this, popupClickListener);
        }
        // Anchored to the window's decor view at the bottom, centred horizontally, with zero
        // offset.
        sharePopup.showAtLocation(this.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void onSharePressed()
    {
        showSharePopup();
    }

    private void initShareSdk()
    {
        // Runs on every onCreate that has an amount, before any shareTo method asks ShareSDK for a
        // platform.
        ShareSDK.initSDK(this, "YOUR_SHARESDK_APP_KEY");
        ShareSDK.logDemoEvent(1, null);
    }

    /**
     * Puts the amount under "redAmt", the same key that hasRedAmount reads, and starts this
     * activity from the given context.
     */
    public static void launch(Context context, String redAmount)
    {
        Intent intent = new Intent();
        intent.putExtra("redAmt", redAmount);
        intent.setClass(context, SignInSuccessActivity.class);
        context.startActivity(intent);
    }
}
