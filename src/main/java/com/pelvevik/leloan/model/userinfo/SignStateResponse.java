/*
 * Uses the same state test as SignInResponse, over data holding a state and a user id.
 */
package com.pelvevik.leloan.model.userinfo;

import com.pelvevik.leloan.model.BaseResponse;

public class SignStateResponse extends BaseResponse {

    public SignStateData data;

    /**
     * A null data throws NullPointerException here.
     */
    public boolean checkSignIn() {
        return data.state == 1;
    }

    public static class SignStateData {
        public int state;
        public String userId;
    }
}
