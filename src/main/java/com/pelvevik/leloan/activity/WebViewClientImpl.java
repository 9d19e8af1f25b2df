/*
 * Page client for WebViewActivity. It runs page-side JavaScript when H5 pages finish loading and
 * turns navigations to app marker URLs into native screens. shouldOverrideUrlLoading checks the
 * bind-card, signed and withdraw markers in that order. A match shows a success message, opens the
 * next screen and finishes the activity; any other URL returns false, so the WebView loads it
 * itself.
 */
package com.pelvevik.leloan.activity;

import android.content.Intent;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.util.AppLogger;

class WebViewClientImpl extends WebViewClient {

    final WebViewActivity activity;

    WebViewClientImpl(WebViewActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Runs after each finished load of an H5 page, so redirects within the page trigger both
        // scripts again.
        if (activity.isH5Url) {
            activity.webView.loadUrl("javascript:adapterPlat('android')");
        }

        if (activity.isH5Url) {
            Intent intent = activity.getIntent();
            // projectId is reread from the intent on every finished load and concatenated into the
            // script without quotes. For example, 123 gives agreement(123), and a missing extra
            // gives agreement(null).
            activity.projectId = intent.getStringExtra("projectId");
            activity.webView.loadUrl("javascript:agreement(" + activity.projectId + ")");
        }
        super.onPageFinished(view, url);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        AppLogger.log("WebViewActivity", "errorCode = " + errorCode);
        AppLogger.log("WebViewActivity", "failingUrl = " + failingUrl);
        AppLogger.log("WebViewActivity", "description = " + description);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        AppLogger.log("WebViewActivity", "shouldInterceptRequest url = " + url);
        return super.shouldInterceptRequest(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        AppLogger.log("WebViewActivity", "当前页面" + url);
        // 接入绑卡成功后回跳处理
        if (url.contains("com.pelvevik.leloan.bindCard")) {
            activity.showMessage(activity.getString(R.string.bindCard_success));
            // Returning true stops the WebView from loading the marker URL; the app switches to
            // HomeActivity instead.
            activity.openActivity(HomeActivity.class);
            activity.finish();
            return true;
        }
        // 签约后回跳处理
        else if (url.contains("com.pelvevik.pelvevik.signed")) {
            activity.showMessage(activity.getString(R.string.signed_success));
            activity.openActivity(HomeActivity.class);
            activity.finish();
            return true;
        }
        // 接入提现回跳处理
        else if (url.contains("com.pelvevik.leloan.withdraw")) {
            activity.showMessage(activity.getString(R.string.withdraw_success));
            String indexOf = "com.pelvevik.leloan.withdraw";
            int queryIndex = url.indexOf("?");
            // The id starts one character past the end of the marker, skipping the separator, and
            // ends at the first '?' or at the end of the URL. For example, the marker followed by
            // /abc?x=1 yields abc.
            String operateId = url.substring(url.indexOf(indexOf) + indexOf.length() + 1, queryIndex < 0 ? url.length() : queryIndex).trim();
            AppLogger.log("WebViewActivity", "operateId" + operateId);
            WithdrawSuccessActivity.start(activity, operateId);
            activity.finish();
            return true;
        }
        return false;
    }
}
