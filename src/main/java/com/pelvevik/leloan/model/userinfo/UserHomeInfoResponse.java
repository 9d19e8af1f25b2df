package com.pelvevik.leloan.model.userinfo;

import com.pelvevik.leloan.model.BaseResponse;

import java.util.List;

/**
 * Extends BaseResponse with the user home record: amounts, limits, bank and identity details,
 * mostly strings, plus a list of dated amounts.
 */
public class UserHomeInfoResponse extends BaseResponse {
    public UserInfoModel data;

    public static class UserInfoModel {
        public String loanInfoAmt;
        public String financialAmt;
        public String totalAsset;
        public String yesterdayProfit;
        public String totalProfit;
        public String freezeAmt;
        public String avalAmt;
        /**
         * The only integer field in this record; it reads 0 when never set.
         */
        public int hasConventient;
        public String bankName;
        public String bankShort;
        public String bankLast;
        public String name;
        public String identity;
        public String telephone;
        public String singleLimit;
        public String dayLimit;
        public String balance;
        public String privilegeTotal;
        public String desc;
        public String canGetAmt;
        public String happyPlan;
        public String happyBao;

        /**
         * Null until assigned; each entry pairs a date string with an amount string, neither
         * parsed here.
         */
        public List<SevenDataModel> sevenData;

        public static class SevenDataModel {
            public String date;
            public String amt;
        }
    }
}
