/*
 * Models the recommended-product response, a list of String-field records whose type is one of two
 * codes.
 */
package com.pelvevik.leloan.model.factoring;

import com.pelvevik.leloan.model.BaseResponse;

import java.util.List;

public class RecommendProductResponse extends BaseResponse {
    public RecommendProductData data;

    public static class RecommendProductData {

        public List<RecommendProductModel> datas;

        public static class RecommendProductModel {

            /**
             * These codes have the same values as those in ProductInvestModel, so a type read from
             * one model matches the other's constants.
             */
            public static final String TYPE_SANBIAO = "1";
            public static final String TYPE_LEBAOLI = "2";

            public String id;
            public String type;
            public String yield;
            public String profitPlus;
            public String deadline;
            public String targetName;
        }
    }
}
