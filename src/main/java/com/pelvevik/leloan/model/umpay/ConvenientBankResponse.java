/*
 * Lists the banks that support the type 1 quick-payment mode. Each entry holds only a bank name as
 * display text, with no code or id.
 */
package com.pelvevik.leloan.model.umpay;

import com.pelvevik.leloan.model.BaseResponse;

import java.util.List;

/*
 *
 * 便捷快捷支付银行
 **/

public class ConvenientBankResponse extends BaseResponse {


    /**
     * data : {"datas":[{"bankName":"招商银行"},{"bankName":"建设银行"},{"bankName":"工商银行"},{"bankName":"农业银行"}]}
     */

    public ConvenientBankData data;

    public static class ConvenientBankData {
        /**
         * bankName : 招商银行
         */

        public List<ConvenientBankModel> datas;

        /**
         * Only a name is sent; the sample uses short forms, which can differ from the fuller names
         * other responses use.
         */
        public static class ConvenientBankModel {
            public String bankName;
        }
    }
}
