/*
 * Extends BaseResponse with a data record holding one yesterdayProfit value as a string.
 */
package com.pelvevik.leloan.model.userinfo;

import com.pelvevik.leloan.model.BaseResponse;

public class YesterdayProfitResponse extends BaseResponse {

    public YesterdayProfitModel data;

    public static class YesterdayProfitModel {
        public String yesterdayProfit;
    }
}
