/*
 * Saves a download to a file and reports the result to a DownloadListener. A transport failure
 * calls onNetworkFailure unless the call was cancelled. A cancelled call or a non-successful
 * status calls onFailure with a message. Otherwise the whole body is streamed into the file at
 * filePath, and then onSuccess receives that path.
 */
package com.pelvevik.leloan.util.okhttp;

import com.pelvevik.leloan.util.DownloadListener;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

final class DownloadCallback implements Callback {
    final DownloadListener callback;
    final String filePath;

    DownloadCallback(DownloadListener callback, String filePath) {
        this.callback = callback;
        this.filePath = filePath;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // A failure after cancellation is dropped here, so the listener hears nothing about it.
        if(!call.isCanceled()){
            callback.onNetworkFailure();
        }
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        if(call.isCanceled()){
            callback.onFailure("取消下载");
        }else {
            if(!response.isSuccessful()){
                callback.onFailure("服务器错误,请稍后再试");
            }else{
                // Closing the sink flushes its buffered bytes, so the file is complete only after
                // close, which is why onSuccess runs last.
                BufferedSink bufferedSink = Okio.buffer(Okio.sink(new File(filePath)));
                bufferedSink.writeAll(response.body().source());
                bufferedSink.close();
                callback.onSuccess(filePath);
            }
        }
    }
}
