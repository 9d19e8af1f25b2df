/*
 * Extends BaseResponse with data holding an identity code and a user id, both as strings.
 */
package com.pelvevik.leloan.model.userinfo;

import com.pelvevik.leloan.model.BaseResponse;

public class RegisterUserResponse extends BaseResponse {
    public RegisterUserData data;

    public static class RegisterUserData {
        public String identityCode;
        public String userId;
    }
}
