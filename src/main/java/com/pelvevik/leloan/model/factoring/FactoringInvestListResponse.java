/*
 * Models one page of the user's factoring investments: String-valued records, each with a state
 * code, plus a total page count for paging.
 */
package com.pelvevik.leloan.model.factoring;

import com.pelvevik.leloan.model.BaseResponse;

import java.util.List;

public class FactoringInvestListResponse extends BaseResponse {

    public FactoringInvestListData data;

    public static class FactoringInvestListData {

        public List<FactoringInvestListModel> datas;

        public int totalPages;

        public static class FactoringInvestListModel {

            /**
             * These codes are Strings, so model.state must be compared with equals; a value
             * outside "1" to "7" matches none of them.
             */
            public static final String STATE_IN_HAND = "1";
            public static final String STATE_INCOME_IN = "2";
            public static final String STATE_FREEZING = "3";
            public static final String STATE_LIU_BIAO = "4";
            public static final String STATE_HUI_KUAN_ZHONG = "5";
            public static final String STATE_YI_HUI_KUAN = "6";
            public static final String STATE_PURCHASE_FAIL = "7";

            public String id;
            public String createTime;
            public String amt;
            public String targetCode;
            /**
             * hasbonus is the only boolean in the record; every other field is a String.
             */
            public boolean hasbonus;
            public String state;
            public String yield;
            public String valueDay;
            public String refundDay;
            public String targetId;
            public String collectProfit;
        }
    }
}
