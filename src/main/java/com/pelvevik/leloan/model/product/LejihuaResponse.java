/*
 * Holds the list of offerings for a second product line. Its shape matches the first line's
 * response, but its entries carry a name and no total amount. All values are strings that callers
 * parse before doing any arithmetic or comparison.
 */
package com.pelvevik.leloan.model.product;

import com.pelvevik.leloan.model.BaseResponse;

import java.util.List;

/*
 *
 * lejihua
 **/

public class LejihuaResponse extends BaseResponse {

    /**
     * data : {"datas":[{"id":"11","name":"好计划","investableAmount":"0","percent":"100","minInvestAmount":"100","expectYearRate":"8.0","periods":"100","closeDays":"1000"},{"id":"8888","name":"好计划","investableAmount":"5000000","percent":"80","minInvestAmount":"100","expectYearRate":"8.1","periods":"1","closeDays":"12"},{"id":"1","name":"好计划","investableAmount":"5000000","percent":"80","minInvestAmount":"100","expectYearRate":"10.0","periods":"1","closeDays":"12"}]}
     */

    public LejihuaData data;

    public static class LejihuaData {
        /**
         * id : 11
         * name : 好计划
         * investableAmount : 0
         * percent : 100
         * minInvestAmount : 100
         * expectYearRate : 8.0
         * periods : 100
         * closeDays : 1000
         */

        public List<LejihuaModel> datas;

        /**
         * An entry can be fully taken and still listed; the first sample entry has
         * investableAmount 0 with percent 100. Callers that offer purchase should therefore check
         * the remaining amount, not just whether the entry is present.
         */
        public static class LejihuaModel {
            public String id;
            public String name;
            public String investableAmount;
            public String percent;
            public String minInvestAmount;
            public String expectYearRate;
            public String periods;
            public String closeDays;
        }
    }
}
