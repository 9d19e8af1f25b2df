/*
 * Extends BaseResponse with sign-in data; checkSignIn reads its state.
 */
package com.pelvevik.leloan.model.userinfo;

import com.pelvevik.leloan.model.BaseResponse;

public class SignInResponse extends BaseResponse {

    public SignInData data;

    /**
     * Reads data directly, so a null data throws NullPointerException; true only when state is 1.
     */
    public boolean checkSignIn() {
        return data.state == 1;
    }

    public static class SignInData {

        public int state;

        public String userId;

        public String redAmt;
    }
}
