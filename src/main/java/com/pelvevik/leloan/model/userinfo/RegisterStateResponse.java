/*
 * Extends BaseResponse with data holding one integer state, with no helper to interpret it.
 */
package com.pelvevik.leloan.model.userinfo;

import com.pelvevik.leloan.model.BaseResponse;

public class RegisterStateResponse extends BaseResponse {
    public RegisterStateModel data;

    public static class RegisterStateModel {
        public int state;
    }
}
