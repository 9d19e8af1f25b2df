/*
 * Extends BaseResponse with one nested record of recharge details in data; every value stays a raw
 * string, unchecked here.
 */
package com.pelvevik.leloan.model.userbalance;

import com.pelvevik.leloan.model.BaseResponse;

public class RechargeConvenientResponse extends BaseResponse {

    public RechargeConvenientModel data;

    public static class RechargeConvenientModel {
        public String amount;
        public String rechargeResult;
        public String state;
        public String telephone;
        public String userId;
    }
}
