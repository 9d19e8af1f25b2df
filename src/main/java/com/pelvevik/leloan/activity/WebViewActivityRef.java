/*
 * Holds a WebViewActivity reference in a final field set by its constructor.
 */
package com.pelvevik.leloan.activity;

public class WebViewActivityRef {

    final WebViewActivity activity;

    public WebViewActivityRef(WebViewActivity activity) {
        this.activity = activity;
    }
}
