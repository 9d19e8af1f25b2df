/*
 * Shows how many people the user has invited and the bonus earned, and shares an invite link
 * through ShareSDK to WeChat, WeChat Moments, QQ, QZone or Sina Weibo. onCreate binds views,
 * initialises ShareSDK, then starts two parallel OkHttpApi requests (invite stats and share
 * content), each with a callback object that is handed this activity. The package-visible display
 * methods, load flags and share-model fields are the shared state those callers can reach. The
 * invite button opens a popup whose clicks go to InviteFriendShareClickListener. The activity is
 * the PlatformActionListener for every share, so each share outcome ends in onComplete, onError or
 * onCancel.
 */
package com.pelvevik.leloan.activity;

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
import com.pelvevik.leloan.model.userinfo.InviteFriendsResponse;
import com.pelvevik.leloan.model.userinfo.ShareInfoResponse;
import com.pelvevik.leloan.util.AppLogger;
import com.pelvevik.leloan.util.TimeFormatUtil;
import com.pelvevik.leloan.util.UserSession;
import com.pelvevik.leloan.util.okhttp.OkHttpApi;
import com.pelvevik.leloan.view.SharePopupWindow;

import java.util.HashMap;

/**
 * 邀请好友页面(Activity)
 *
 */
public class InviteFriendActivity extends BaseActivity implements PlatformActionListener {

    @Bind(R.id.tv_regNum)
    TextView  mTvRegNum;

    @Bind(R.id.tv_bonusAmt)
    TextView  mTvBonusAmt;

    @Bind(R.id.ll_network_error)
    LinearLayout mLlNetworkError;

    @Bind(R.id.ll_loading)
    LinearLayout mLlLoading;

    /**
     * Reset to false by loadAll at the start of each request round. isAllLoaded needs this and
     * shareInfoLoaded both true.
     */
    boolean inviteLoaded;

    boolean shareInfoLoaded;


    /**
     * Each model stays null until applyShareInfo receives non-null data. The share methods read
     * fields of the model they get, so they need a non-null argument.
     */
    public ShareInfoResponse.ShareData.WeixinModel weixinModel;
    public ShareInfoResponse.ShareData.SinaModel sinaModel;
    public ShareInfoResponse.ShareData.QQSpaceModel qqSpaceModel;
    public ShareInfoResponse.ShareData.QQModel qqModel;
    public ShareInfoResponse.ShareData.FriendsModel friendsModel;
    public ShareInfoResponse.ShareData.QrCodeModel qrCodeModel;


    /**
     * String.valueOf turns regNum into text whatever its type. The bonus text is left as laid out
     * when bonusAmt is null or empty, because TextUtils.isEmpty is true for both.
     */
    void showInviteData(InviteFriendsResponse.InviteFriendData data) {
        mTvRegNum.setText(String.valueOf(data.regNum));
        if (!TextUtils.isEmpty(data.bonusAmt)) {
            mTvBonusAmt.setText(TimeFormatUtil.formatMoney(data.bonusAmt));
        }
    }

    /**
     * Shared as a webpage card with title, link, text and image. The listener is set before
     * share() so the result reaches this activity's callbacks.
     */
    void shareToWechatMoments(ShareInfoResponse.ShareData.FriendsModel model){
        WechatMoments.ShareParams sp = new WechatMoments.ShareParams();
        sp.setTitle(model.title);
        sp.setUrl(model.url);
        sp.setText(model.text);
        sp.setImageUrl(model.imgUrl);

        sp.setShareType(Platform.SHARE_WEBPAGE);
        Platform weixin = ShareSDK.getPlatform(WechatMoments.NAME);
        weixin.setPlatformActionListener(this); // 设置分享事件回调
        // 执行图文分享
        weixin.share(sp);
    }

    /**
     * QQ takes the link through setTitleUrl rather than setUrl, and no share type is set here.
     */
    void shareToQq(ShareInfoResponse.ShareData.QQModel model){
        QQ.ShareParams qParams = new QQ.ShareParams();
        qParams.setTitle(model.title);
        qParams.setTitleUrl(model.url); // 标题的超链接
        qParams.setText(model.text);
        qParams.setImageUrl(model.imgUrl);
        Platform qq = ShareSDK.getPlatform(QQ.NAME);
        qq.setPlatformActionListener(this); // 设置分享事件回调
        // 执行图文分享
        qq.share(qParams);
    }

    /**
     * Beyond the QQ fields, QZone also gets a site name from the app_name string, and the site
     * link reuses the model url.
     */
    void shareToQzone(ShareInfoResponse.ShareData.QQSpaceModel model){
        QZone.ShareParams qpp = new QZone.ShareParams();
        qpp.setTitle(model.title);
        qpp.setTitleUrl(model.url); // 标题的超链接
        qpp.setText(model.text);
        qpp.setImageUrl(model.imgUrl);
        qpp.setSite(getString(R.string.app_name));
        qpp.setSiteUrl(model.url);
        Platform qzone = ShareSDK.getPlatform(QZone.NAME);
        qzone.setPlatformActionListener(this); // 设置分享事件回调
        // 执行图文分享
        qzone.share(qpp);
    }

    void shareToSinaWeibo(ShareInfoResponse.ShareData.SinaModel model){
        SinaWeibo.ShareParams sp = new SinaWeibo.ShareParams();
        // Weibo gets no separate title or link, so everything goes into one text, e.g. title "A",
        // text "B", url "u" gives "A\r\nBu", with the url appended straight after the text.
        sp.setText(model.title + "\r\n" + model.text + model.url);
        sp.setImageUrl(model.imgUrl);
        Platform weibo = ShareSDK.getPlatform(SinaWeibo.NAME);
        weibo.SSOSetting(false);  //设置false表示使用SSO授权方式
        weibo.setPlatformActionListener(this);
        weibo.share(sp);
    }

    void shareToWechat(ShareInfoResponse.ShareData.WeixinModel model){
        Wechat.ShareParams sp = new Wechat.ShareParams();
        sp.setTitle(model.title);
        sp.setUrl(model.url);
        sp.setText(model.text);
        sp.setImageUrl(model.imgUrl);

        sp.setShareType(Platform.SHARE_WEBPAGE);
        Platform weixin = ShareSDK.getPlatform(Wechat.NAME);
        weixin.setPlatformActionListener(this); // 设置分享事件回调
        // 执行图文分享
        weixin.share(sp);
    }

    /**
     * A null shareData leaves the previously stored models unchanged. Otherwise all six are
     * overwritten, including with null fields.
     */
    void applyShareInfo(ShareInfoResponse.ShareData shareData) {
        if (shareData != null) {
            weixinModel = shareData.weixin;
            sinaModel = shareData.sina;
            qqSpaceModel = shareData.qqSpace;
            qqModel = shareData.qq;
            friendsModel = shareData.friends;
            qrCodeModel = shareData.qrCode;
        }
    }

    private void showLoading() {
        mLlLoading.setVisibility(View.VISIBLE);
        loadAll();
    }

    /**
     * True only when both requests of the current round have been marked loaded.
     */
    final boolean isAllLoaded() {
        if (shareInfoLoaded && inviteLoaded) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Flags are cleared before either request starts, so isAllLoaded stays false until this
     * round's results are recorded. The two requests run independently and may finish in any
     * order.
     */
    private void loadAll() {
        inviteLoaded = false;
        shareInfoLoaded = false;
        loadInviteData();
        loadShareInfo();
    }

    private void loadInviteData() {
        String userId = UserSession.getUserId();
        OkHttpApi.getInstance().inviteFriends(userId, new InviteFriendsCallback(this), this);
    }

    private void loadShareInfo() {
        String userId = UserSession.getUserId();
        OkHttpApi.getInstance().getShareInfo(userId, new ShareInfoCallback(this), this);
    }

    /**
     * Created lazily on the first share click and reused afterwards.
     */
    SharePopupWindow sharePopup;
    /**
     * Built during field initialisation with this activity, and handed to the popup when it is
     * first created.
     */
    private View.OnClickListener popupClickListener = new InviteFriendShareClickListener(this);

    @OnClick({R.id.ll_network_error, R.id.ll_back, R.id.btn_invite_friend})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_invite_friend:
                onShareButtonClick();
                break;

            case R.id.ll_back:
                finish();
                break;

            // Retry hides the error panel, shows the loading panel and restarts both requests.
            case R.id.ll_network_error:
                mLlNetworkError.setVisibility(View.GONE);
                mLlLoading.setVisibility(View.VISIBLE);
                loadAll();
                break;

            default:
                break;
        }

    }


    /**
     * Skips showing when the popup is already visible, so repeated clicks don't show it twice. It
     * is anchored to the decor view at the bottom centre.
     */
    private void showSharePopup() {
        if (null == sharePopup) {
            sharePopup = new SharePopupWindow(this, popupClickListener);
        }

        if (!sharePopup.isShowing()) {
            View parent = this.getWindow().getDecorView();
            sharePopup.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    private void onShareButtonClick() {
        showSharePopup();
    }

    @Override
    public void onComplete(Platform plat, int i, HashMap<String, Object> hashMap) {
        showMessage("分享成功\ud83d\ude0a");
        AppLogger.log("InviteFriendActivity", "分享成功");
    }

    @Override
    public void onError(Platform plat, int i, Throwable t) {
        showMessage("分享失败\ud83d\ude22");
        AppLogger.log("InviteFriendActivity", "分享失败");
        t.printStackTrace();
        ShareSDK.logDemoEvent(4, plat);
    }

    @Override
    public void onCancel(Platform plat, int i) {
        showMessage("取消分享\ud83d\ude22");
        AppLogger.log("InviteFriendActivity", "取消分享");
    }

    /**
     * Must run before any ShareSDK.getPlatform call, and onCreate calls it before any share can be
     * started.
     */
    private void initShareSdk() {
        ShareSDK.initSDK(this,"YOUR_SHARESDK_APP_KEY");
        ShareSDK.logDemoEvent(1, null);
    }


    /**
     * ButterKnife.bind must precede showLoading, which touches mLlLoading and then starts both
     * requests.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_friend);

        ButterKnife.bind(this);
        initShareSdk();

        showLoading();
    }

}
