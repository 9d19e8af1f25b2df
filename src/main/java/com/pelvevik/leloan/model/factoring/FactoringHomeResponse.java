/*
 * Models the home-screen factoring response, whose data wraps one list of item records made only
 * of String fields.
 */
package com.pelvevik.leloan.model.factoring;

import com.pelvevik.leloan.model.BaseResponse;

import java.util.List;

public class FactoringHomeResponse extends BaseResponse {
    public FactoringHomeData data;

    public static class FactoringHomeData {
        public List<FactoringHomeModel> datas;

        /**
         * Its fields match FactoringListResponse.FactoringModel plus percent, but this is a
         * separate type that does not implement Serializable.
         */
        public static class FactoringHomeModel {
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

            public String percent;
        }
    }
}
