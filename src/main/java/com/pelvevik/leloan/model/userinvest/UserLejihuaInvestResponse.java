/*
 * Response body for a user's holdings in another product line: profit totals, an amount, an int
 * page count, and one page of orders in datas. Each order has the same fields as
 * LecunbaoInvestModel.
 */
package com.pelvevik.leloan.model.userinvest;

import com.pelvevik.leloan.model.BaseResponse;

import java.util.List;

public class UserLejihuaInvestResponse extends BaseResponse {
	public LejihuaInvestData data;

	public static class LejihuaInvestData {
		public String totalProfit;
		public String yesterdayProfit;
		public String amt;
		public int totalPages;
		public List<LejihuaInvestModel> datas;

		public static class LejihuaInvestModel {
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
	}

}
