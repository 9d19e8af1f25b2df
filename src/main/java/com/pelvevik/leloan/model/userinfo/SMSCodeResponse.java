/*
 * Adds nothing to BaseResponse beyond an explicit no-argument constructor.
 */
package com.pelvevik.leloan.model.userinfo;

import com.pelvevik.leloan.model.BaseResponse;

public class SMSCodeResponse extends BaseResponse {

    public SMSCodeResponse() {
    }
}
