/*
 * Describes one loan listing in full. Its data is a single object with borrower, guarantor,
 * collateral, repayment and contract fields, plus a list of audit entries. The wrapper, the detail
 * and the audit entry type all implement Serializable, so the whole object can be serialized as
 * one graph.
 */
package com.pelvevik.leloan.model.product;

import com.pelvevik.leloan.model.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class SanbiaoDetailResponse extends BaseResponse implements Serializable {

    public SanbiaoDetailModel data;

    /**
     * Must stay Serializable along with every nested type; a non-serializable element in
     * auditInfos would make serializing the outer response fail.
     */
    public static class SanbiaoDetailModel implements Serializable {
        /**
         * The same codes and values that SanbiaoModel defines, so keep the two sets in step.
         * Compare them to state with equals; their numeric order does not follow the lifecycle,
         * since the not-yet-open state is 100, not 0.
         */
        public static final String STATE_OPEN_SOON = "100";// 即将开售; 顾名思义，项目标的还不可见，不让投资;
        public static final String STATE_PURCHASE_NOW = "1";// 立即购买; 项目标的可见，可投资;
        public static final String STATE_FULL_SCALE = "2";// 已满额; 项目标的已经成立，立刻算是此状态;
        public static final String STATE_REPAYMENT_DOING = "3";// 还款中; 项目标的回款中状态;
        public static final String STATE_REPAYMENT_DONE = "4";// 已还款; 项目标的已经完全回款，或项目标的失败（只指融资期内未进度足，暂不考虑未成立就出现逾期状况）;

        public String percent;
        public String loanerRegisterPlace;
        public String lifeCycle;
        public String projectId;
        public String loanInfoId;
        public String loanerLivePlace;
        public String guaranteeCompany;
        public String sex;
        public String birthday;
        public String loanerMonthlyPayAmt;
        public String loanUsername;
        public String investTotalAmt;
        public String loanerCar;
        public String loanerMonthIncome;
        public String maxYearRate;
        /**
         * Holds one of the STATE_ codes above as a string; for example, "100" means the listing is
         * not yet open for investment.
         */
        public String state;
        public String investStartTime;
        public String minInvestAmount;
        public String currDay;
        public String payTime;
        public String loanerCareer;
        public String loanObjectInfo;
        public String profitPlus;
        public String productId;
        public String evaluateAmt;
        public String pledgeDetail;
        public String totalAmount;
        public String residenceTime;
        public String riskControlSuggest;
        public String loanerAge;
        public String education;
        public String evaluateCompany;
        public String houseProperty;
        /**
         * dataType : 姓名身份证复核
         */

        public List<AuditInfosModel> auditInfos;
        public String loanerIdentity;
        public String pledge;
        /**
         * Count of investment records for this listing, the only int field here; the other fields
         * are all strings.
         */
        public int investRecordCount;
        public String loanerFamilyIncome;
        public String loanTele;
        public String closeDays;
        public String loanType;
        public String loanerMarriage;
        public String loanTime;
        public String name;
        public String paybackWay;
        public String maxInvestAmount;
        public String opened;
        public String projectType;
        public String joinerName;
        public String joinerAge;
        public String leftAmount;
        public String payDesc;
        public String joinerRelation;
        public String joinerCarrer;
        public String joinerSex;
        public String joinerIDentity;
        public String contractNum;

        /**
         * Serializable for the same reason as the enclosing class, since its instances sit inside
         * auditInfos.
         */
        public static class AuditInfosModel implements Serializable {
            public String dataType;
        }
    }
}
