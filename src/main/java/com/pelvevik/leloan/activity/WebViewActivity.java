/*
 * Displays a URL passed in the launching intent inside a WebView that is created in code and
 * placed in a container from the layout. Launch it through start or startWithProject, which write
 * the url, title and isH5url extras that parseIntent reads back. Pages may run JavaScript and
 * reach this activity through an object registered as LBDHandler, while companion classes handle
 * chrome and page events. The back key steps through the page history before leaving, and the
 * WebView is torn down in onDestroy.
 */
package com.pelvevik.leloan.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.util.AppLogger;

public class WebViewActivity extends BaseActivity {

  WebView webView;
  /**
   * 项目ID
   */
  String projectId;
  @Bind(R.id.progressBar) ProgressBar mProgressBar;
  @Bind(R.id.toolbar) Toolbar mToolbar;
  @Bind(R.id.rl_container) RelativeLayout mRlContainer;
  private String url;
  private String title;
  boolean isH5Url;

  /**
   * Writes the same extras as start plus projectId; the keys must match those that parseIntent
   * reads.
   */
  public static void startWithProject(Context context, String url, String title, String projectId, boolean isH5url) {
    final Intent intent = new Intent();
    intent.putExtra("url", url);
    intent.putExtra("projectId", projectId);
    intent.putExtra("title", title);
    intent.putExtra("isH5url", isH5url);
    intent.setClass(context, WebViewActivity.class);
    context.startActivity(intent);
  }

  public static void start(Context context, String url, String title, boolean isH5url) {
    final Intent intent = new Intent();
    intent.putExtra("url", url);
    intent.putExtra("title", title);
    intent.putExtra("isH5url", isH5url);
    intent.setClass(context, WebViewActivity.class);
    context.startActivity(intent);
  }

  /**
   * Configuration runs before loadUrl so that JavaScript, the bridge object and both clients are
   * in place when the first page loads.
   */
  private void initWebView() {
    webView = new WebView(this);
    mRlContainer.addView(webView);
    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    webView.setLayoutParams(layoutParams);
    configureWebView();
    webView.loadUrl(url);
  }

  /**
   * Returns false when the url is null or empty, including when there is no intent; onCreate
   * treats that as a page that does not exist.
   */
  private boolean parseIntent() {
    Intent intent = getIntent();
    if (intent != null) {
      url = intent.getStringExtra("url");
      AppLogger.log("WebViewActivity", "mUrl = " + url);
      title = intent.getStringExtra("title");
      isH5Url = intent.getBooleanExtra("isH5url", false);
    }
    return !TextUtils.isEmpty(url);
  }

  @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
  private void configureWebView() {
    WebSettings webSettings = webView.getSettings();
    webSettings.setJavaScriptEnabled(true);
    webView.addJavascriptInterface(new WebViewActivityRef(this), "LBDHandler");
    webView.setWebChromeClient(new WebViewChromeClient(this));
    webView.setWebViewClient(new WebViewClientImpl(this));
  }

  /**
   * A null or empty title hides the toolbar entirely instead of showing a blank bar.
   */
  @Override protected void setupToolbar(Toolbar toolbar, String title) {
    if (TextUtils.isEmpty(title)) {
      toolbar.setVisibility(View.GONE);
      return;
    }
    super.setupToolbar(toolbar, title);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_webview);
    if (!parseIntent()) {
      showMessage(getString(R.string.tips_common_page_not_exist));
      finish();
    }
    ButterKnife.bind(this);
    setupToolbar(mToolbar, title);
    initWebView();
  }

  /**
   * The WebView is hidden and emptied before destroy. The null check covers an activity that is
   * destroyed before initWebView has run.
   */
  @Override
  protected void onDestroy() {
    if (webView != null) {
      webView.getSettings().setBuiltInZoomControls(true);
      webView.setVisibility(View.GONE);
      webView.removeAllViews();
      webView.destroy();
    }
    super.onDestroy();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // The back key is consumed while the page has history; only when none is left does the
    // activity handle it.
    if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
      webView.goBack();
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }
}
