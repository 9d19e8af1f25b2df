/*
 * Extends BaseResponse with a data record holding the strings operateId and umpayUrl, unchecked
 * here.
 */
package com.pelvevik.leloan.model.userbalance;

import com.pelvevik.leloan.model.BaseResponse;

public class WithdrawResponse extends BaseResponse {

    public WithdrawModel data;

    public static class WithdrawModel {
        public String operateId;
        public String umpayUrl;
    }
}
