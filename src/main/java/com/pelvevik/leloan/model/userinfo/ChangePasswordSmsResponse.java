/*
 * Extends BaseResponse with a data record holding only a user id string, the same shape as
 * ChangePasswordResponse.
 */
package com.pelvevik.leloan.model.userinfo;

import com.pelvevik.leloan.model.BaseResponse;

public class ChangePasswordSmsResponse extends BaseResponse {
    public ChangePasswordSmsData data;

    public static class ChangePasswordSmsData {
        public String userId;
    }
}
