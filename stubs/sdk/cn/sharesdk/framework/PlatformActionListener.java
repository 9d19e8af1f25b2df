/*
 * Stand-in for ShareSDK's cn.sharesdk.framework.PlatformActionListener (the social sharing SDK is
 * not served by Maven Central). See Platform for what a share reports here.
 */
package cn.sharesdk.framework;

import java.util.HashMap;

public interface PlatformActionListener {

    void onComplete(Platform platform, int action, HashMap<String, Object> result);

    void onError(Platform platform, int action, Throwable throwable);

    void onCancel(Platform platform, int action);
}
