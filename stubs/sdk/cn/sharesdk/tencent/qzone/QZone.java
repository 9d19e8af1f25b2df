/*
 * Stand-in for ShareSDK's cn.sharesdk.tencent.qzone.QZone (QQ zone share; the social sharing SDK is not served by
 * Maven Central). Its share reports that the client is not installed, see Platform.
 */
package cn.sharesdk.tencent.qzone;

import cn.sharesdk.framework.Platform;

public class QZone extends Platform {

    public static final String NAME = "QZone";

    public QZone() {
        super(NAME);
    }

    public static class ShareParams extends Platform.ShareParams {
    }
}
