/*
 * Response body for a withdrawal, where data carries the amount, user id and telephone as strings.
 */
package com.pelvevik.leloan.model.userinvest;

import com.pelvevik.leloan.model.BaseResponse;

public class LecunbaoWithdrawResponse extends BaseResponse{
	public LecunbaoWithdrawModel data;

	public static class LecunbaoWithdrawModel{
		public String amount;
		public String userId;
		public String telephone;
	}
}
