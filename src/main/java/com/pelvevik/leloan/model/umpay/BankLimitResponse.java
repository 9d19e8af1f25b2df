/*
 * Lists per-bank payment limits for display. data holds datas, and each entry has a bank name, a
 * single-transaction limit, a daily limit and an image path. The limits are display text with
 * units already written in, not numbers, and they can be empty, as the first sample entry shows,
 * so callers show them as given and handle blanks.
 */
package com.pelvevik.leloan.model.umpay;

import com.pelvevik.leloan.model.BaseResponse;

import java.util.List;

public class BankLimitResponse extends BaseResponse{


    /**
     * data : {"datas":[{"name":"中国农业银行","singleLimit":"","dayLimit":"","imageUrl":"/images/banks_img/ABC_S.png"},{"name":"中国工商银行","singleLimit":"5万元","dayLimit":"5万元","imageUrl":"/images/banks_img/ICBC_S.png"},{"name":"中国建设银行","singleLimit":"5000元","dayLimit":"2万元","imageUrl":"/images/banks_img/CCB_S.png"},{"name":"中信银行","singleLimit":"2万元","dayLimit":"5万元","imageUrl":"/images/banks_img/CNCB_S.png"},{"name":"中国邮政储蓄银行","singleLimit":"5000元","dayLimit":"2万元","imageUrl":"/images/banks_img/PSBC_S.png"},{"name":"中国交通银行","singleLimit":"5000元","dayLimit":"1万元","imageUrl":"/images/banks_img/BOCOM_S.png"},{"name":"中国民生银行","singleLimit":"40万元","dayLimit":"40万元","imageUrl":"/images/banks_img/CMBC_S.png"},{"name":"中国光大银行","singleLimit":"1万元","dayLimit":"5万元","imageUrl":"/images/banks_img/CEB_S.png"},{"name":"华夏银行","singleLimit":"2500元","dayLimit":"5万元","imageUrl":"/images/banks_img/HXB_S.png"},{"name":"中国招商银行","singleLimit":"20万元","dayLimit":"20万元","imageUrl":"/images/banks_img/CMB_S.png"},{"name":"中国兴业银行","singleLimit":"2500元","dayLimit":"5000元","imageUrl":"/images/banks_img/CIB_S.png"},{"name":"上海浦东发展银行","singleLimit":"1万元","dayLimit":"5万元","imageUrl":"/images/banks_img/SPDB_S.png"},{"name":"中国银行","singleLimit":"5000元","dayLimit":"1万元","imageUrl":"/images/banks_img/BOC_S.png"}]}
     */

    public BankLimitData data;

    public static class BankLimitData {
        /**
         * name : 中国农业银行
         * singleLimit : 
         * dayLimit : 
         * imageUrl : /images/banks_img/ABC_S.png
         */

        public List<BankLimitModel> datas;

        /**
         * One bank's limits. Because the values are text, comparing two banks' limits would need
         * the unit suffix stripped and converted first.
         */
        public static class BankLimitModel {
            public String name;
            /**
             * Human-readable amount with a unit suffix in the sample. An empty string means no
             * limit is stated, so it must not be parsed as zero.
             */
            public String singleLimit;
            public String dayLimit;
            /**
             * Path starting with a slash, such as /images/banks_img/..., so a base address must be
             * prefixed before the image is loaded.
             */
            public String imageUrl;
        }
    }
}
