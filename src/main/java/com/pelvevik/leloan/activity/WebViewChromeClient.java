/*
 * Chrome client for WebViewActivity. It logs JavaScript confirm and prompt calls, then leaves
 * their handling to WebChromeClient's defaults. It also drives the activity's progress bar from
 * the page's load progress.
 */
package com.pelvevik.leloan.activity;

import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.pelvevik.leloan.util.AppLogger;

class WebViewChromeClient extends WebChromeClient {

    final WebViewActivity activity;

    WebViewChromeClient(WebViewActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        AppLogger.log("WebViewActivity", "onJsConfirm " + message);
        return super.onJsConfirm(view, url, message, result);
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        AppLogger.log("WebViewActivity", "onJsPrompt " + url);
        return super.onJsPrompt(view, url, message, defaultValue, result);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // At 100 the bar is hidden. Any lower value makes it visible again if it was hidden and
        // sets its progress, so the next load shows the bar again.
        if (newProgress == 100) {
            activity.mProgressBar.setVisibility(View.GONE);
        } else {
            if (View.GONE == activity.mProgressBar.getVisibility()) {
                activity.mProgressBar.setVisibility(View.VISIBLE);
            }
            activity.mProgressBar.setProgress(newProgress);
        }
    }
}
