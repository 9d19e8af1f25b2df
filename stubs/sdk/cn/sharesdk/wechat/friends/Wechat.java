/*
 * Stand-in for ShareSDK's cn.sharesdk.wechat.friends.Wechat (WeChat chat share; the social sharing SDK is not served by
 * Maven Central). Its share reports that the client is not installed, see Platform.
 */
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

public class Wechat extends Platform {

    public static final String NAME = "Wechat";

    public Wechat() {
        super(NAME);
    }

    public static class ShareParams extends Platform.ShareParams {
    }
}
