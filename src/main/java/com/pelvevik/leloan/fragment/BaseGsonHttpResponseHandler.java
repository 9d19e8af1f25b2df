package com.pelvevik.leloan.fragment;

import com.pelvevik.leloan.model.BaseResponse;
import com.pelvevik.leloan.util.ApiCallback;

/**
 * An ApiCallback for a fragment: success(..) gets the answer, onFinish() runs after every answer,
 * and an answer that needs the UI is dropped once the fragment is no longer added.
 */
abstract class BaseGsonHttpResponseHandler<T extends BaseResponse> implements ApiCallback<T> {

    final BaseSupportFragment fragment;

    BaseGsonHttpResponseHandler(BaseSupportFragment fragment) {
        this.fragment = fragment;
    }

    public abstract void success(T data);

    public void onFinish() {
    }

    public boolean needResponseForUI() {
        return true;
    }

    @Override
    public void onSuccess(T data) {
        if (!needResponseForUI() || fragment.isAdded()) {
            success(data);
        }
        onFinish();
    }

    @Override
    public void onError(String error) {
        if (!needResponseForUI() || fragment.isAdded()) {
            fragment.showMessage(error);
        }
        onFinish();
    }
}
