/*
 * Response body whose data carries one expected-profit value as a string.
 */
package com.pelvevik.leloan.model.userinvest;

import com.pelvevik.leloan.model.BaseResponse;

public class ExpectProfitResponse extends BaseResponse{
	public ExpectProfitModel data;

	public static class ExpectProfitModel{
		public String expectProfit;
	}
}
