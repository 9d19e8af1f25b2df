/*
 * Stand-in for ShareSDK's cn.sharesdk.framework.ShareSDK (the social sharing SDK is not served by
 * Maven Central). Only the members the app calls. No sharing app exists on this machine: see
 * Platform for what a share does here.
 */
package cn.sharesdk.framework;

import android.content.Context;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public class ShareSDK {

    /** Nothing to set up here; the app key is not used. */
    public static void initSDK(Context context, String appKey) {
    }

    /** Usage statistics are not collected here. */
    public static void logDemoEvent(int event, Platform platform) {
    }

    /** A new instance of the named platform, or null for a name that is not one of the five. */
    public static Platform getPlatform(String name) {
        if (Wechat.NAME.equals(name)) {
            return new Wechat();
        }
        if (WechatMoments.NAME.equals(name)) {
            return new WechatMoments();
        }
        if (QQ.NAME.equals(name)) {
            return new QQ();
        }
        if (QZone.NAME.equals(name)) {
            return new QZone();
        }
        if (SinaWeibo.NAME.equals(name)) {
            return new SinaWeibo();
        }
        return null;
    }
}
