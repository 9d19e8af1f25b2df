/*
 * Stand-in for ShareSDK's cn.sharesdk.tencent.qq.QQ (QQ share; the social sharing SDK is not served by
 * Maven Central). Its share reports that the client is not installed, see Platform.
 */
package cn.sharesdk.tencent.qq;

import cn.sharesdk.framework.Platform;

public class QQ extends Platform {

    public static final String NAME = "QQ";

    public QQ() {
        super(NAME);
    }

    public static class ShareParams extends Platform.ShareParams {
    }
}
