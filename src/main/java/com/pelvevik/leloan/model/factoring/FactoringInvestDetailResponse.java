/*
 * Models the invest-detail response: status fields from BaseResponse, plus a list of investment
 * records whose state is one of seven String codes.
 */
package com.pelvevik.leloan.model.factoring;

import com.pelvevik.leloan.model.BaseResponse;

import java.util.List;

public class FactoringInvestDetailResponse extends BaseResponse {

    public FactoringInvestDetailData data;

    public static class FactoringInvestDetailData {

        public List<FactoringInvestDetailModel> datas;

        public static class FactoringInvestDetailModel {

            /**
             * state holds one of these codes as a String, so it must be compared with equals, as
             * in STATE_FREEZING.equals(model.state). FactoringInvestListModel repeats the same
             * names and values.
             */
            public static final String STATE_IN_HAND = "1";
            public static final String STATE_INCOME_IN = "2";
            public static final String STATE_FREEZING = "3";
            public static final String STATE_LIU_BIAO = "4";
            public static final String STATE_HUI_KUAN_ZHONG = "5";
            public static final String STATE_YI_HUI_KUAN = "6";
            public static final String STATE_PURCHASE_FAIL = "7";

            public String targetCode;
            public String state;
            public String yield;
            public String deadline;
            public String addRates;
            public String buyAmt;
            public String valueDay;
            public String collectProfit;
            public String refundWay;
            public String refundDay;
        }
    }
}
