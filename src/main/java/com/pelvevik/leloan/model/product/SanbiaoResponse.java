/*
 * Carries one page of loan listings for a list view. Every value in an entry is a string copied
 * from the response, so amounts such as 3000000.00 and rates such as 7.32 must be parsed by
 * callers. The state field holds one of five STATE_ codes and tells whether a listing is not yet
 * open, open for purchase, full, repaying or finished. The class comment maps the server's
 * attribute keys onto these field names, so callers read only the fields declared below.
 */
package com.pelvevik.leloan.model.product;

import com.pelvevik.leloan.model.BaseResponse;

import java.util.List;

/**
 * 产品以下数据时LoanInfo ModelType中，已在响应处指定，客户端只需使用下列字段即可
 *
 * @attr_id, id
 * @attr_name, name
 * @attr_desc_1, investableAmount, 总金额
 * @attr_desc_2, yearRate, 年收益率
 * @attr_desc_4, closeDays, 投资期限
 * @attr_desc_5, percent, 完成进度
 * @attr_(min|max)_invest_amount, minInvestAmount, 起投金额
 * @attr_status, opened, 投资状态
 */
public class SanbiaoResponse extends BaseResponse {


    /**
     * data : {"datas":[{"id":"26","name":"乐享贷（期）2118","investableAmount":"3000000.00","yearRate":"7.32","totalLifeCycle":"123","closeDays":"2267","percent":"0.00","minInvestAmount":"1000.00","loanType":"risk","state":"1","lifeCycle":"123","loanInfoId":"","investStartDate":"2017-01-09","profitPlus":"1.00","projectLabel":"2、最低购买金额1000元起；","totalAmount":"3000000.00"},{"id":"34","name":"乐享贷（期）2318","investableAmount":"300.00","yearRate":"7.32","totalLifeCycle":"6","closeDays":"60","percent":"0.00","minInvestAmount":"100.00","loanType":"apply","state":"100","lifeCycle":"6","loanInfoId":"9","investStartDate":"2017-01-07","profitPlus":"1.00","projectLabel":"2、最低购买金额100元起；","totalAmount":"1000.00"},{"id":"42","name":"乐享贷（期）2917","investableAmount":"200.00","yearRate":"7.30","totalLifeCycle":"6","closeDays":"180","percent":"0.00","minInvestAmount":"100.00","loanType":"apply","state":"1","lifeCycle":"6","loanInfoId":"20","investStartDate":"2017-01-06","profitPlus":"1.00","projectLabel":"2、最低购买金额100元起；","totalAmount":"200.00"},{"id":"39","name":"乐享贷（期）2618","investableAmount":"300.00","yearRate":"7.05","totalLifeCycle":"6","closeDays":"180","percent":"0.00","minInvestAmount":"100.00","loanType":"apply","state":"1","lifeCycle":"6","loanInfoId":"17","investStartDate":"2017-01-18","profitPlus":"1.00","projectLabel":"2、最低购买金额100元起；","totalAmount":"1000.00"},{"id":"37","name":"乐享贷（期）2418","investableAmount":"100.00","yearRate":"1.02","totalLifeCycle":"6","closeDays":"60","percent":"0.00","minInvestAmount":"100.00","loanType":"apply","state":"1","lifeCycle":"6","loanInfoId":"13","investStartDate":"2017-01-07","profitPlus":"1.00","projectLabel":"2、最低购买金额100元起；","totalAmount":"1000.00"},{"id":"35","name":"乐享贷（期）2418","investableAmount":"2500300.00","yearRate":"7.04","totalLifeCycle":"6","closeDays":"180","percent":"0.00","minInvestAmount":"100.00","loanType":"apply","state":"2","lifeCycle":"6","loanInfoId":"21","investStartDate":"2017-01-07","profitPlus":"1.00","projectLabel":"2、最低购买金额100元起；","totalAmount":"2500300.00"},{"id":"28","name":"乐享贷（期）2218","investableAmount":"300.00","yearRate":"7.32","totalLifeCycle":"2","closeDays":"60","percent":"0.00","minInvestAmount":"100.00","loanType":"apply","state":"100","lifeCycle":"2","loanInfoId":"","investStartDate":"2017-01-09","profitPlus":"1.00","projectLabel":"2、最低购买金额100元起；","totalAmount":"1000.00"},{"id":"24","name":"乐享贷（期）2118","investableAmount":"538.00","yearRate":"7.30","totalLifeCycle":"12","closeDays":"360","percent":"0.00","minInvestAmount":"200.00","loanType":"apply","state":"1","lifeCycle":"12","loanInfoId":"6","investStartDate":"2017-01-09","profitPlus":"1.00","projectLabel":"2、最低购买金额200元起；","totalAmount":"2530.00"},{"id":"21","name":"乐享贷（期）1318","investableAmount":"300.00","yearRate":"7.35","totalLifeCycle":"6","closeDays":"180","percent":"0.00","minInvestAmount":"100.00","loanType":"apply","state":"1","lifeCycle":"6","loanInfoId":"7","investStartDate":"2017-01-11","profitPlus":"1.00","projectLabel":"2、最低购买金额100元起；","totalAmount":"1000.00"},{"id":"5","name":"乐享贷（期）1418","investableAmount":"2800.00","yearRate":"7.36","totalLifeCycle":"6","closeDays":"180","percent":"0.00","minInvestAmount":"1000.00","loanType":"apply","state":"1","lifeCycle":"6","loanInfoId":"4","investStartDate":"2017-02-10","profitPlus":"1.00","projectLabel":"6、项目到期一次还本付息；","totalAmount":"10000.00"},{"id":"11","name":"乐享贷（期）1818","investableAmount":"580000.00","yearRate":"8.64","totalLifeCycle":"3","closeDays":"90","percent":"0.00","minInvestAmount":"2000.00","loanType":"apply","state":"1","lifeCycle":"3","loanInfoId":"16","investStartDate":"2017-01-05","profitPlus":"1.00","projectLabel":"8、逾期提前垫付；","totalAmount":"600000.00"},{"id":"3","name":"乐享贷（期）218","investableAmount":"2500000.00","yearRate":"8.64","totalLifeCycle":"3","closeDays":"90","percent":"0.00","minInvestAmount":"10000.00","loanType":"apply","state":"1","lifeCycle":"3","loanInfoId":"12","investStartDate":"2017-01-08","profitPlus":"1.00","projectLabel":"8、逾期提前垫付；","totalAmount":"2500000.00"},{"id":"1","name":"乐享贷（期）118","investableAmount":"2000000.00","yearRate":"7.32","totalLifeCycle":"6","closeDays":"180","percent":"0.00","minInvestAmount":"100.00","loanType":"apply","state":"1","lifeCycle":"6","loanInfoId":"14","investStartDate":"2017-01-01","profitPlus":"1.00","projectLabel":"2、起购金额1000元；","totalAmount":"2000000.00"}],"totalPages":"3"}
     */

    public SanbiaoData data;

    /**
     * Wraps the list of listings for the requested page; the sample shows entries in different
     * states side by side, so callers sort or filter by state themselves.
     */
    public static class SanbiaoData {
        /**
         * id : 26
         * name : 乐享贷（期）2118
         * investableAmount : 3000000.00
         * yearRate : 7.32
         * totalLifeCycle : 123
         * closeDays : 2267
         * percent : 0.00
         * minInvestAmount : 1000.00
         * loanType : risk
         * state : 1
         * lifeCycle : 123
         * loanInfoId :
         * investStartDate : 2017-01-09
         * profitPlus : 1.00
         * projectLabel : 2、最低购买金额1000元起；
         * totalAmount : 3000000.00
         */

        public List<SanbiaoModel> datas;

        /**
         * One listing. investableAmount is what remains open and totalAmount is the full size; for
         * sample id 24 that is 538.00 of 2530.00. percent arrives separately (0.00 there) and is
         * not derived here, so it need not match the two amounts. lifeCycle and closeDays are
         * separate strings, 12 and 360 for the same entry.
         */
        public static class SanbiaoModel {
            /**
             * States as strings: 100 before sale, 1 open for purchase, 2 fully subscribed, 3
             * repaying, 4 repaid or failed. Compare state to these with equals; the not-yet-open
             * code is 100, so numeric order does not follow the lifecycle.
             */
            public static final String STATE_OPEN_SOON = "100";// 即将开售; 顾名思义，项目标的还不可见，不让投资;
            public static final String STATE_PURCHASE_NOW = "1";// 立即购买; 项目标的可见，可投资;
            public static final String STATE_FULL_SCALE = "2";// 已满额; 项目标的已经成立，立刻算是此状态;
            public static final String STATE_REPAYMENT_DOING = "3";// 还款中; 项目标的回款中状态;
            /**
             * Per its trailing comment, this code also covers listings that failed to fill during
             * the funding period, so state 4 alone does not mean investors were repaid.
             */
            public static final String STATE_REPAYMENT_DONE = "4";// 已还款; 项目标的已经完全回款，或项目标的失败（只指融资期内未进度足，暂不考虑未成立就出现逾期状况）;

            /**
             * 标id
             */
            public String id;
            /**
             * 标名
             */
            public String name;
            /**
             * 剩余可投资金额
             */
            public String investableAmount;
            /**
             * 年化率
             */
            public String yearRate;
            /**
             * 标时长
             */
            public String closeDays;
            /**
             * 进度
             */
            public String percent;
            /**
             * 最小投资金额
             */
            public String minInvestAmount;
            /**
             * 投资类型
             */
            public String loanType;
            /**
             * 当前状态
             */
            public String state;
            /**
             * 标时长
             */
            public String lifeCycle;
            /**
             * Link to a loan info record. It can be an empty string, as in sample ids 26 and 28,
             * so callers should test for empty as well as null before using it.
             */
            public String loanInfoId;
            /**
             * 投资开始时间
             */
            public String investStartDate;
            /**
             * Extra rate as a decimal string, 1.00 in every sample entry. It is kept apart from
             * yearRate and not added to it here.
             */
            public String profitPlus;
            /**
             * 项目标签
             */
            public String projectLabel;
            /**
             * 标总金额
             */
            public String totalAmount;
            /**
             * Type code from 1 to 4, as listed in the trailing comments. It does not appear in the
             * sample entries, so callers should handle it being unset.
             */
            public String projectType;// 项目类型，1、保证合约项目；
            // 2、信用借款项目；
            // 3、抵押借款项目；
            // 4、质押借款项目；
            /**
             * 游戏描述
             */
            public String gameDesc;
            /**
             * 游戏链接
             */
            public String gameStr;
        }
    }
}
