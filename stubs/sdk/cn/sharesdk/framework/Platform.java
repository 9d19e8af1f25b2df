/*
 * Stand-in for ShareSDK's cn.sharesdk.framework.Platform (the social sharing SDK is not served by
 * Maven Central). Only the members the app calls.
 * No WeChat, QQ or Weibo client is installed on this machine, so share() shares nothing: it
 * reports, at once and on the calling thread, onError to the listener with an exception saying the
 * platform's client is not installed.
 */
package cn.sharesdk.framework;

public abstract class Platform {

    public static final int SHARE_WEBPAGE = 4;

    /** Action code passed to the listener for a share. */
    private static final int ACTION_SHARE = 9;

    private final String name;
    private PlatformActionListener listener;

    protected Platform(String name) {
        this.name = name;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** Turns single sign-on on or off; nothing signs on here. */
    public void SSOSetting(boolean disabled) {
    }

    public void share(ShareParams params) {
        listener.onError(this, ACTION_SHARE, new IllegalStateException(name + " client is not installed"));
    }

    /** The values of one share; nothing reads them here. */
    public static class ShareParams {

        public void setTitle(String title) {
        }

        public void setTitleUrl(String titleUrl) {
        }

        public void setText(String text) {
        }

        public void setImageUrl(String imageUrl) {
        }

        public void setUrl(String url) {
        }

        public void setSite(String site) {
        }

        public void setSiteUrl(String siteUrl) {
        }

        public void setShareType(int shareType) {
        }
    }
}
