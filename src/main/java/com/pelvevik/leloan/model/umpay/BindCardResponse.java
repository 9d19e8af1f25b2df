/*
 * Holds the result of binding a card: the member id, a state code that, read with retCode, tells
 * custodial users from non-custodial ones, and a URL string.
 */
package com.pelvevik.leloan.model.umpay;

import com.pelvevik.leloan.model.BaseResponse;

public class BindCardResponse extends BaseResponse {


    public BindCardModel data;

    public static class BindCardModel {
        /**
         * 绑卡成功或已绑过卡的时候的状态值只要retCode=0000且state!=10001或10002就代表已存管用户，state=10001或10002代表非存管用户
         */

        public String userId;// 汇付天下会员号
        public String state;// 状态码
        public String umpayUrl;
    }
}
