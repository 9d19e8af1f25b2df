/*
 * Models one page of investment history: a list of records with time, phone, amount and rank
 * strings, plus the total page count.
 */
package com.pelvevik.leloan.model.factoring;

import com.pelvevik.leloan.model.BaseResponse;

import java.util.List;

public class FactoringInvestHistoryResponse extends BaseResponse {

    public FactoringInvestHistoryData data;

    public static class FactoringInvestHistoryData {

        public List<FactoringInvestHistoryModel> datas;

        /**
         * totalPages is the page count for paging through datas.
         */
        public int totalPages;

        public static class FactoringInvestHistoryModel {
            public String createTime;
            public String telephone;
            public String amount;
            public String investRank;
        }
    }
}
