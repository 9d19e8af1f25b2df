/*
 * Response body for placing an investment, where data reports the order result as a string code
 * together with product, loan, user and date fields.
 */
package com.pelvevik.leloan.model.userinvest;

import com.pelvevik.leloan.model.BaseResponse;

public class UserInvestResponse extends BaseResponse {
	public UserInvestModel data;

	public static class UserInvestModel {
		public static final String STATE_ORDER_SUCCESS = "0";// 投资成功
		public static final String STATE_INVEST_AMOUNT_INSUFFICIENT = "1";// 余额不足
		public static final String STATE_ORDER_PROCESSING = "2"; // 投资订单处理中
		public static final String STATE_OTHER = "3";// 其他

		public String state;
		public String productId;
		public String viewProfitDate;// 表示查看收益跳转的参数时间
		public String startDate;// 表示项目起息时间
		public String today;
        public String loanInfoId;
		public String userId;

		/**
		 * Only state "0" (STATE_ORDER_SUCCESS) counts as success, so a processing order ("2")
		 * returns false. Because the literal is the receiver of equals, a null state also returns
		 * false rather than throwing.
		 */
		public boolean isSuccess(){
			return"0".equals(state);
		}
	}
}
