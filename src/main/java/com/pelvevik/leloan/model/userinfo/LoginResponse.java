/*
 * Extends BaseResponse with login data: four identifying strings and an integer state that no
 * method here interprets.
 */
package com.pelvevik.leloan.model.userinfo;

import com.pelvevik.leloan.model.BaseResponse;

public class LoginResponse extends BaseResponse {

    public LoginData data;

    public static class LoginData {
        public String identityCode;
        public String telephone;
        public String userId;
        public String name;
        public int state;
    }
}
