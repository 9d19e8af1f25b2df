/*
 * Stand-in for the WeChat SDK's com.tencent.mm.sdk.openapi.WXAPIFactory (not served by Maven
 * Central). No WeChat app is installed on this machine, so the API it returns can neither
 * register the app nor open WeChat: registerApp and openWXApp both return false.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Context;

public class WXAPIFactory {

    /**
     * Ignores appId and checkSignature, unlike the WeChat SDK.
     */
    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return false;
            }

            @Override
            public boolean openWXApp() {
                return false;
            }
        };
    }
}
