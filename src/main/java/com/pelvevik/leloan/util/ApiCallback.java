/*
 * Receives one request's outcome as network failure, typed success or error message.
 */
package com.pelvevik.leloan.util;

import com.pelvevik.leloan.model.BaseResponse;

public interface ApiCallback<T extends BaseResponse> {
    void onNetworkFailure();
    void onSuccess(T data);
    void onError(String error);
}
