/*
 * Forwards reads to the wrapped source and keeps a running byte total. After each read it passes
 * the total, the body's content length and an end-of-stream flag to the body's listener.
 */
package com.pelvevik.leloan.util.okhttp;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

class ProgressSource extends ForwardingSource {

    final ProgressResponseBody body;
    long totalBytes = 0L;

    ProgressSource(ProgressResponseBody responseBody, Source source) {
        super(source);
        body = responseBody;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        long bytesRead = super.read(sink, byteCount);
        // A read result of -1 marks end of stream and adds nothing, but the call below still runs,
        // with the done flag set to true.
        totalBytes += bytesRead != -1 ? bytesRead : 0L;
        body.listener.onProgress(totalBytes, body.responseBody.contentLength(), bytesRead == -1);
        return bytesRead;
    }
}
