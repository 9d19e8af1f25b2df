/*
 * Extends BaseResponse with a data record whose only value is a user id string.
 */
package com.pelvevik.leloan.model.userinfo;

import com.pelvevik.leloan.model.BaseResponse;

public class ChangePasswordResponse extends BaseResponse {
    public ChangePasswordData data;

    public static class ChangePasswordData {
        public String userId;
    }
}
