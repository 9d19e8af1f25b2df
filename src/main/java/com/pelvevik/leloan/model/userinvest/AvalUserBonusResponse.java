/*
 * Response body for a user's available bonuses: for each of four bonus kinds, data holds an amount
 * string and a matching id string.
 */
package com.pelvevik.leloan.model.userinvest;

import com.pelvevik.leloan.model.BaseResponse;

public class AvalUserBonusResponse extends BaseResponse {
	public AvalUserBonusModel data;

	public static class AvalUserBonusModel {
		public String redBao;
		public String rateTicket;
		public String privilegeCapital;
		public String cashBonus;
		public String cashBonusId;
		public String redBaoId;
		public String rateTicketId;
		public String privilegeCapitalId;
	}
}
