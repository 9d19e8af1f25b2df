/*
 * Lets each request proceed unchanged, then returns a copy of the response whose body is wrapped
 * in ProgressResponseBody, so reading that body reports progress to the listener.
 */
package com.pelvevik.leloan.util.okhttp;

import com.pelvevik.leloan.util.ProgressCallback;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

final class ProgressInterceptor implements Interceptor {
    final ProgressCallback listener;

    ProgressInterceptor(ProgressCallback listener) {
        this.listener = listener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response originalResponse = chain.proceed(chain.request());
        return originalResponse.newBuilder().body(new ProgressResponseBody(originalResponse.body(), listener))
                .build();
    }
}
