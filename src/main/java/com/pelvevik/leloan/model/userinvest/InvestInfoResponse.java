/*
 * Response body for one investment's details, where data holds every value as a string, including
 * amounts, state, rates, periods and dates, so callers must parse any number themselves.
 */
package com.pelvevik.leloan.model.userinvest;

import com.pelvevik.leloan.model.BaseResponse;

public class InvestInfoResponse extends BaseResponse {
	public InvestInfoModel data;

	public static class InvestInfoModel {
		public String effectTime;
		public String projectId;
		public String buyAmt;
		public String privilegeAmt;
		public String redAmt;
		public String rateAmt;
		public String profitPlus;//额外收益
		public String isContractShow;
		public String state;
		public String profitRate;
		public String closeDays;
		public String WithdrawDate;
		public String orderCanWithdrawAmt;
		public String productName;
		public String refundWay;
		public String periods;
	}
}
