/*
 * Extends BaseResponse with phone-check data, and registerCheck reads its state.
 */
package com.pelvevik.leloan.model.userinfo;

import com.pelvevik.leloan.model.BaseResponse;

public class PhoneCheckResponse extends BaseResponse {

    public PhoneCheckData data;

    /**
     * Reads data without a null check, so a null data throws NullPointerException; true only when
     * state is 1.
     */
    public boolean registerCheck() {
        return data.state == 1;
    }

    public static class PhoneCheckData {
        public String identity;
        public int state;//1：已注册，0：未注册
    }
}
