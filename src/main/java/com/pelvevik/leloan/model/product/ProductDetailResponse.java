/*
 * Describes one product in full. Its data is a single flat object rather than a list. Only
 * productId and periods are ints; amounts, rates, dates and flags such as opened stay strings, so
 * any calculation or comparison on them needs parsing first, and a numeric rate range is given
 * both as min and max values and as preformatted text.
 */
package com.pelvevik.leloan.model.product;

import com.pelvevik.leloan.model.BaseResponse;

public class ProductDetailResponse extends BaseResponse {


    public ProductDetailModel data;

    public static class ProductDetailModel {

        public int productId;
        public String name;
        public String projectDesc;
        public String currency;
        public String totalAmount;
        public String investAmount;
        public String totalProfit;
        public String minInvestAmount;
        public String maxInvestAmount;
        public String percent;
        public String IncomeSecurity;
        public String fundAllocation;
        public String riskType;
        public String yearRateStr;
        public String minYearRate;
        public String maxYearRate;
        public String appYearRateStr;
        public int periods;
        public String totalInvestAmount;
        public String thirdPayer;
        public String closeDays;
        public String quitDateStr;
        public String opened;
        public String tommarrow;
        public String startProfitDateStr;
        public String peopleAmount;
        public String currDay;
        public String leftAmount;
    }
}
