package com.pelvevik.leloan.fragment;

import com.pelvevik.leloan.model.BaseResponse;
import com.pelvevik.leloan.util.ApiCallback;

/**
 * An ApiCallback for a fragment: success(..) gets the answer and onFinish() runs after every
 * answer.
 */
abstract class BaseGsonHttpResponseHandler<T extends BaseResponse> implements ApiCallback<T> {

    /**
     * The fragment argument is not stored.
     */
    BaseGsonHttpResponseHandler(BaseSupportFragment fragment) {
    }

    public abstract void success(T data);

    public void onFinish() {
    }

    /**
     * Always true here, unless a subclass overrides it.
     */
    public boolean needResponseForUI() {
        return true;
    }

    @Override
    public void onSuccess(T data) {
        success(data);
        onFinish();
    }

    /**
     * The error text is dropped. success is skipped and only onFinish runs.
     */
    @Override
    public void onError(String error) {
        onFinish();
    }
}
