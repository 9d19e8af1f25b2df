/*
 * Describes the card a user entered: bank name, card kind and a payment type flag.
 * isSupportConvinent turns the flag into a boolean, which callers use to choose between the two
 * quick-payment modes.
 */
package com.pelvevik.leloan.model.umpay;

import com.pelvevik.leloan.model.BaseResponse;

/**
 * {"service":"userInfo","error":"SUCCESS","data":{"agreeId":"SC3","type":"0","bankCardType":"储蓄卡(借记卡)","bankName":"中国工商银行"},"errMsg":""}
 *
 **/

public class BankTypeResponse extends BaseResponse {

    /**
     * data : {"agreeId":"SC3","type":"0","bankCardType":"储蓄卡(借记卡)","bankName":"中国工商银行"}
     */

    public BankTypeModel data;

    public static class BankTypeModel {
        /**
         * type 0 普通快捷支付 | 1 便捷快捷支付
         */

        public String type;
        public String bankName;
        public String bankCard;
        public String bankCardType;

        /**
         * True only when type is exactly "1"; "0", null or any other value gives false. Calling
         * equals on the literal keeps a null type from throwing.
         */
        public boolean isSupportConvinent() {
            return "1".equals(type);
        }
    }
}
