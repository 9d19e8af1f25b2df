/*
 * Stand-in for the WeChat SDK's com.tencent.mm.sdk.openapi.IWXAPI (not served by Maven Central).
 * Only the members the app calls. See WXAPIFactory: here both report false.
 */
package com.tencent.mm.sdk.openapi;

public interface IWXAPI {

    boolean registerApp(String appId);

    boolean openWXApp();
}
