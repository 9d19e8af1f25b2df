/*
 * Response body for a user's holdings in one product line: profit totals, a withdrawable amount
 * and a total amount, a page count, one page of orders in datas, and date–amount pairs in
 * sevenData.
 */
package com.pelvevik.leloan.model.userinvest;

import com.pelvevik.leloan.model.BaseResponse;

import java.util.List;

public class UserLecunbaoInvestResponse extends BaseResponse {
	public LecunbaoInvestData data;

	public static class LecunbaoInvestData {
		public String totalProfit;
		public String yesterdayProfit;
		public String investingProfit;
		public String canGetAmt;
		public String amt;
		public int totalPages;
		public List<LecunbaoInvestModel> datas;
		/**
		 * These entries are separate from datas and hold only a date string and an amount string,
		 * not order fields.
		 */
		public List<LecunbaoInvestBean> sevenData;

		public static class LecunbaoInvestModel {
			public String productId;
			public String rateAmt;
			public String redAmt;
			public String privilegeAmt;
			public String planType;
			public String state;
			public String productOrderId;
			public String buyAmt;
			public String profitStartDate;
			public String orderCanWithdrawAmt;
			public String canWithdrawDate;
			public String profitRate;
		}

		public static class LecunbaoInvestBean {
			public String date;
			public String amt;
		}
	}
}
