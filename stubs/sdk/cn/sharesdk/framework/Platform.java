/*
 * Stand-in for ShareSDK's cn.sharesdk.framework.Platform (the social sharing SDK is not served by
 * Maven Central). Only the members the app calls.
 * No WeChat, QQ or Weibo client is installed on this machine, so share() shares nothing: it keeps
 * the params and reports, at once and on the calling thread, onError to the listener with an
 * exception saying the platform's client is not installed.
 */
package cn.sharesdk.framework;

import java.util.HashMap;

public abstract class Platform {

    public static final int SHARE_WEBPAGE = 4;

    /** Action code passed to the listener for a share. */
    private static final int ACTION_SHARE = 9;

    private final String name;
    private PlatformActionListener listener;
    private boolean ssoDisabled;
    /** The params of the last share() call. */
    private ShareParams shareParams;

    protected Platform(String name) {
        this.name = name;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** true turns single sign-on off; kept only, as nothing signs on here. */
    public void SSOSetting(boolean disabled) {
        ssoDisabled = disabled;
    }

    public void share(ShareParams params) {
        shareParams = params;
        listener.onError(this, ACTION_SHARE, new IllegalStateException(name + " client is not installed"));
    }

    /** The values set for one share, by key. */
    public static class ShareParams {
        private final HashMap<String, Object> values = new HashMap<String, Object>();

        public void setTitle(String title) {
            values.put("title", title);
        }

        public void setTitleUrl(String titleUrl) {
            values.put("titleUrl", titleUrl);
        }

        public void setText(String text) {
            values.put("text", text);
        }

        public void setImageUrl(String imageUrl) {
            values.put("imageUrl", imageUrl);
        }

        public void setUrl(String url) {
            values.put("url", url);
        }

        public void setSite(String site) {
            values.put("site", site);
        }

        public void setSiteUrl(String siteUrl) {
            values.put("siteUrl", siteUrl);
        }

        public void setShareType(int shareType) {
            values.put("shareType", shareType);
        }
    }
}
