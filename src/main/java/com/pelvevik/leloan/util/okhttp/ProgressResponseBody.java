/*
 * Wraps a response body: content length and media type come from the wrapped body, and reads go
 * through a ProgressSource that notifies the listener on each read.
 */
package com.pelvevik.leloan.util.okhttp;

import com.pelvevik.leloan.util.ProgressCallback;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;
import okio.Source;

class ProgressResponseBody extends ResponseBody {
    final ResponseBody responseBody;
    final ProgressCallback listener;

    /**
     * Built on the first call to source() and cached afterwards.
     */
    private BufferedSource bufferedSource;

    public ProgressResponseBody(ResponseBody responseBody, ProgressCallback listener) {
        this.responseBody = responseBody;
        this.listener = listener;
    }

    private Source wrapSource(Source source) {
        return new ProgressSource(this, source);
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public BufferedSource source() {
        // Callers share one stream and one running byte count, because the wrapper is created only
        // once per body.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(wrapSource(responseBody.source()));
        }

        return bufferedSource;
    }
}
