/*
 * Holds one product line's list of offerings. It wraps a BaseResponse whose data field carries
 * datas, a list of product entries. Every value in an entry is kept as a String, just as in the
 * sample JSON, so callers parse amounts, percentages and rates themselves.
 */
package com.pelvevik.leloan.model.product;

import com.pelvevik.leloan.model.BaseResponse;

import java.util.List;

/*
 *
 * lecunbao
 **/

public class LecunbaoResponse extends BaseResponse {


    /**
     * data : {"datas":[{"id":"11","name":"好产宝111","investableAmount":"2500000","totalAmt":"5000000","percent":"50","minInvestAmount":"100","expectYearRate":"8.0","periods":"100","closeDays":"1000"},{"id":"1","name":"好产宝","investableAmount":"10000000","totalAmt":"50000000","percent":"20","minInvestAmount":"100","expectYearRate":"14.2","periods":"30","closeDays":"900"}]}
     */

    public LecunbaoData data;

    public static class LecunbaoData {
        /**
         * id : 11
         * name : 好产宝111
         * investableAmount : 2500000
         * totalAmt : 5000000
         * percent : 50
         * minInvestAmount : 100
         * expectYearRate : 8.0
         * periods : 100
         * closeDays : 1000
         */

        public List<LecunbaoModel> datas;

        /**
         * One offering. Amounts arrive as whole-number strings and rates as decimal strings; for
         * example, investableAmount 2500000 of totalAmt 5000000 with percent 50. Nothing here
         * checks that percent agrees with the two amounts.
         */
        public static class LecunbaoModel {
            public String id;
            public String investableAmount;
            public String totalAmt;
            public String percent;
            public String minInvestAmount;
            public String expectYearRate;
            public String periods;
            public String closeDays;
        }
    }
}
