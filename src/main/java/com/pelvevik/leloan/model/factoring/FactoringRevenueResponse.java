/*
 * Models the revenue summary response, whose data is one object holding five String amounts.
 */
package com.pelvevik.leloan.model.factoring;

import com.pelvevik.leloan.model.BaseResponse;

public class FactoringRevenueResponse extends BaseResponse {
    public FactoringRevenueModel data;

    public static class FactoringRevenueModel {
        public String yesterday;//昨日收益
        public String totalinterest;//累计收益
        public String freezeAmt;//冻结金额
        public String financingCapitalAmt;//待收本金
        public String orderCanWithdrawAmt;//可提现金额
    }
}
