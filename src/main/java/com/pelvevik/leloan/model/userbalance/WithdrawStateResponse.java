/*
 * Extends BaseResponse with a data record of six string fields; nothing here parses or validates
 * them, so amounts and dates stay text.
 */
package com.pelvevik.leloan.model.userbalance;

import com.pelvevik.leloan.model.BaseResponse;

public class WithdrawStateResponse extends BaseResponse {

    public WithdrawStateModel data;

    public static class WithdrawStateModel {
        public String amount;
        public String arriveDay;
        public String askDate;
        /**
         * Because state is a String here, it is compared as text and not as a number.
         */
        public String rechargeResult;
        public String state;
        public String telephone;
    }
}
