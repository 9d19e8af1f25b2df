/*
 * Carries one page of investment records for a single loan listing. Each record holds a rank, a
 * masked phone number, an amount and a time, and totalPages tells callers how many pages they can
 * request.
 */
package com.pelvevik.leloan.model.product;

import com.pelvevik.leloan.model.BaseResponse;

import java.util.List;

/*
 * 散标标的投资记录
 * */
public class LoanInvestmentResponse extends BaseResponse {


    /**
     * data : {"datas":[{"investRank":"1","telephone":"132****1234","investAmt":"10000","investTime":"2016-12-23 09:53:10"}],"totalPages":"1"}
     */

    public LoanInvestmentData data;

    public static class LoanInvestmentData {
        /**
         * investRank : 1
         * telephone : 132****1234
         * investAmt : 10000
         * investTime : 2016-12-23 09:53:10
         */

        public List<LoanInvestmentModel> datas;
        /**
         * Page count as a string, 1 in the sample; callers must parse it before using it as a
         * paging bound.
         */
        public String totalPages;

        public static class LoanInvestmentModel {
            /**
             * Position of this investment in the listing, held as an int while the other record
             * fields stay strings.
             */
            public int investRank;
            public String telephone;
            public String investAmt;
            public String investTime;
        }
    }
}
