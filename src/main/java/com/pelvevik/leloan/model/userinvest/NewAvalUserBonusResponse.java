/*
 * Response body listing a user's bonuses, where each BonusModel in data.datas has an int type plus
 * id, amount, expiry and use-condition strings.
 */
package com.pelvevik.leloan.model.userinvest;

import com.pelvevik.leloan.model.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class NewAvalUserBonusResponse extends BaseResponse {
	public NewAvalUserBonusData data;

	public static class NewAvalUserBonusData {
		public List<BonusModel> datas;

		/**
		 * Unlike its enclosing classes, this class is Serializable, so single bonuses can be
		 * written with Java serialization.
		 */
		public static class BonusModel implements Serializable {
			public int type;
			public String userBonusId;
			public String amt;
			public String expireDate;
			public String useCondition;
		}
	}
}
