/*
 * Stand-in for ShareSDK's cn.sharesdk.wechat.moments.WechatMoments (WeChat moments share; the social sharing SDK is not served by
 * Maven Central). Its share reports that the client is not installed, see Platform.
 */
package cn.sharesdk.wechat.moments;

import cn.sharesdk.framework.Platform;

public class WechatMoments extends Platform {

    public static final String NAME = "WechatMoments";

    public WechatMoments() {
        super(NAME);
    }

    public static class ShareParams extends Platform.ShareParams {
    }
}
