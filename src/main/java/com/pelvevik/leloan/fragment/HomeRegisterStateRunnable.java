/*
 * Shows or hides the home screen's Sanbiao panel from the register state it receives.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import com.pelvevik.leloan.model.userinfo.RegisterStateResponse;

class HomeRegisterStateRunnable implements Runnable {

    final HomeRegisterStateCallback callback;
    final RegisterStateResponse response;

    HomeRegisterStateRunnable(HomeRegisterStateCallback callback, RegisterStateResponse response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void run() {
        // States up to 4 show the panel and request its data. Higher states, e.g. 5, hide the
        // panel and set sanbiaoLoaded without making a request.
        if (response.data.state <= 4) {
            callback.fragment.mLlProductSanbiao.setVisibility(View.VISIBLE);
            callback.fragment.requestSanbiao();
        } else {
            callback.fragment.mLlProductSanbiao.setVisibility(View.GONE);
            callback.fragment.sanbiaoLoaded = true;
        }
    }
}
