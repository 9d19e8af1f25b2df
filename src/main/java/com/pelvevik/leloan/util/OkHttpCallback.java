/*
 * Adapts an OkHttp Callback to ApiCallback by wrapping each outcome of an uncancelled call in a
 * small Runnable posted to a main-looper Handler, so ApiCallback methods run on the UI thread.
 * Transport failures go to FailureRunnable and non-2xx responses to HttpErrorRunnable. Unparseable
 * bodies go to ParseErrorRunnable, and parsed bodies go to SuccessRunnable or ServerErrorRunnable
 * depending on isSuccessful. Those Runnables read callback and tag directly, which is why these
 * two fields are package-visible.
 */
package com.pelvevik.leloan.util;

import android.os.Handler;
import android.os.Looper;

import com.pelvevik.leloan.model.BaseResponse;
import com.pelvevik.leloan.util.okhttp.ResponseHandler;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class OkHttpCallback<T extends BaseResponse> implements Callback {
    ApiCallback<T> callback;
    private Class<? extends BaseResponse> responseClass;
    private static Handler mainHandler = new Handler(Looper.getMainLooper());
    String tag = "current";

    public OkHttpCallback(ApiCallback<T> callback,
                          Class<? extends BaseResponse> responseClass, String reqTag) {
        this.callback = callback;
        this.responseClass = responseClass;
        this.tag = reqTag;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        AppLogger.log("OkHttpApi", e.getMessage() + "");
        // A cancelled call reports nothing, so the caller gets no callback at all.
        if (call.isCanceled()) return;
        mainHandler.post(new FailureRunnable(this));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        if (call.isCanceled()) return;
        if (!response.isSuccessful()) {
            mainHandler.post(new HttpErrorRunnable(this, response));
        } else {
            // An OkHttp body can be read only once, so the text is kept in responseStr for both
            // logging and parsing.
            String responseStr = response.body().string();
            AppLogger.log("OkHttpApi", tag + ": " + responseStr);
            BaseResponse responseBean = ResponseHandler.jsonParser(responseStr,
                    responseClass);
            if (responseBean == null) {
                mainHandler.post(new ParseErrorRunnable(this));
                return;
            } else {
                if (responseBean.isSuccessful()) {
                    mainHandler.post(new SuccessRunnable(this, responseBean));
                } else {
                    //业务错误
                    mainHandler.post(new ServerErrorRunnable(this, responseBean));
                }
            }
        }
    }


}
