/*
 * Holds the result of registering a user: the member id, a state code that, read with retCode,
 * reports success, in progress or failure, and a URL string.
 */
package com.pelvevik.leloan.model.umpay;

import com.pelvevik.leloan.model.BaseResponse;

public class SignedResponse extends BaseResponse {

    public SignedModel data;

    public static class SignedModel {
        /**
         * 当retCode=0并且state=00000 表示注册成功或用户已存在
         * 当retCode=1111并且state=11111 表示处理中
         * 当retCode=2222并且state=22222 表示失败
         */

        public String userId;// 汇付天下会员号
        /**
         * Uses its own codes (00000, 11111, 22222) that differ from BindCardModel's, so the two
         * states cannot be checked with shared logic.
         */
        public String state;// 状态码
        public String umpayUrl;
    }
}
