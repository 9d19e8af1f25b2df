/*
 * Response body listing a user's account operations. Each BusinessInfo carries ready-made display
 * strings and an int type, which getTypeResId maps to an icon resource.
 */
package com.pelvevik.leloan.model.userinvest;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.model.BaseResponse;

import java.util.List;

public class UserOperateResponse extends BaseResponse {
	public UserOperateModel data;

	public static class UserOperateModel {
		public List<BusinessInfo> businessInfos;

		public static class BusinessInfo {
			// BusinessType
			// 1开通资金托管账户
			// 2托管账户充值
			// 3托管账户提现
			// 6托管账户转让
			// 5托管账户购买
			public int type;
			public String operateType;
			public String amtString;
			public String timeString;
			public String typeString2;
			public String typeString;
			public String productName;

			// Drawable resource id for the business type
			public int getTypeResId() {
				// Types 1, 2, 3, 5 and 6 each get their own icon. Any other value, for example 4
				// or 0, falls through to ic_operate_default.
				int res;
				switch (type) {
				case 5:
					res = R.drawable.ic_operate_buy;
					break;
				case 1:
					res = R.drawable.ic_operate_open_account;
					break;
				case 2:
					res = R.drawable.ic_operate_recharge;
					break;
				case 3:
					res = R.drawable.ic_operate_withdraw;
					break;
				case 6:
					res = R.drawable.ic_operate_transfer;
					break;
				default:
					res = R.drawable.ic_operate_default;
					break;
				}
				return res;
			}
		}
	}
}
