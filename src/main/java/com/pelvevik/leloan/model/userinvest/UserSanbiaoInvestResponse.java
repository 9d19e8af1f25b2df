/*
 * Response body for a user's holdings in individual loans: profit totals, a withdrawable amount, a
 * page count and one page of orders in datas, each carrying both state and stateCode.
 */
package com.pelvevik.leloan.model.userinvest;

import com.pelvevik.leloan.model.BaseResponse;

import java.util.List;

public class UserSanbiaoInvestResponse extends BaseResponse {
	public SanbiaoInvestData data;

	public static class SanbiaoInvestData {
		public String totalProfit;
		public String yesterdayProfit;
		public String canGetAmt;
		/**
		 * Here totalPages is a String, while the other holding responses use an int, so callers
		 * must parse it.
		 */
		public String totalPages;
		public List<SanbiaoInvestModel> datas;

		public static class SanbiaoInvestModel {
			/**
			 * Only the codes "3", "4" and "5" have named constants here; other code values have
			 * none.
			 */
			public static final String STATE_CODE_SHOUYIZHONG = "3";
			public static final String STATE_CODE_YIHUIKUAN = "4";
			public static final String STATE_CODE_HUIKUANZHONG = "5";

			public String productId;
			public String rateAmt;
			public String redAmt;
			public String privilegeAmt;
			public String loanInfoId;
			public String state;
			public String stateCode;
			public String productOrderId;
			public String buyAmt;
			public String startDate;
			public String bNo;
			public String orderCanWithdrawAmt;
			public String canWithdrawDate;
			public String investDate;
			public String profitRate;
		}
	}

}
