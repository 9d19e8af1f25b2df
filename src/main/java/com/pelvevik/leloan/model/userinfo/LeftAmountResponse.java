/*
 * Extends BaseResponse with a data record holding one balance value kept as a string.
 */
package com.pelvevik.leloan.model.userinfo;

import com.pelvevik.leloan.model.BaseResponse;

public class LeftAmountResponse extends BaseResponse {

    public LeftAmountModel data;

    public static class LeftAmountModel {
        public String balance;
    }
}
