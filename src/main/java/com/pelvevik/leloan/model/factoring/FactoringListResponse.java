/*
 * Models one page of the factoring product list: item records with String fields and a state code,
 * plus a total page count.
 */
package com.pelvevik.leloan.model.factoring;

import com.pelvevik.leloan.model.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class FactoringListResponse extends BaseResponse {

    public FactoringListData data;

    public static class FactoringListData {
        public List<FactoringModel> datas;

        public int totalPages;

        /**
         * Only the item class is Serializable here, not the response or list wrapper, so a single
         * item can be serialized on its own.
         */
        public static class FactoringModel implements Serializable {

            /**
             * state is matched against these String codes with equals; a value outside "1" to "5"
             * matches none of them.
             */
            public static final String STATE_PURCHASE_NOW = "1";//购买中
            public static final String STATE_WILL_OPEN = "2";//即将开放
            public static final String STATE_FULL_SCALE = "3";//满标
            public static final String STATE_REPAYMENT_DOING = "4";//还款中
            public static final String STATE_REPAYMENT_DONE = "5";//已还款

            public String id;
            public String type;
            public String tag;
            public String targetName;
            public String state;
            public String yield;
            public String addRates;
            public String deadline;
            public String financingAmount;
            public String collectStartDate;
            public String collectEndDate;
            public String collectFinishDate;
            public String surplusAmount;

            public String startCollectAmt;


        }
    }
}
