/*
 * Records whichever answer an ApiCallback gets: data, error text or network failure. A test helper
 * can fire an API call, call await() to run the main looper until one answer arrives, and then
 * read the fields.
 */
package com.pelvevik.leloan.testing;

import com.pelvevik.leloan.model.BaseResponse;
import com.pelvevik.leloan.util.ApiCallback;

/** An ApiCallback that keeps what it was told. */
public class Recorder<T extends BaseResponse> implements ApiCallback<T> {
    public T data;
    public String error;
    public boolean failed;

    public boolean answered() {
        // A success carrying null data does not count as an answer, so await would run out its ten
        // seconds.
        return data != null || error != null || failed;
    }

    @Override
    public void onNetworkFailure() {
        failed = true;
    }

    @Override
    public void onSuccess(T data) {
        this.data = data;
    }

    @Override
    public void onError(String error) {
        this.error = error;
    }

    /** Waits for the answer through the main looper. */
    public Recorder<T> await() {
        Backend.await(new Backend.Condition() {
            @Override
            public boolean met() {
                return answered();
            }
        });
        return this;
    }
}
