/*
 * Stand-in for ShareSDK's cn.sharesdk.sina.weibo.SinaWeibo (Sina Weibo share; the social sharing SDK is not served by
 * Maven Central). Its share reports that the client is not installed, see Platform.
 */
package cn.sharesdk.sina.weibo;

import cn.sharesdk.framework.Platform;

public class SinaWeibo extends Platform {

    public static final String NAME = "SinaWeibo";

    public SinaWeibo() {
        super(NAME);
    }

    public static class ShareParams extends Platform.ShareParams {
    }
}
