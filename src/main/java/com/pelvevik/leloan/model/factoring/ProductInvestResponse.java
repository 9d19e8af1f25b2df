/*
 * Models the response to a product investment: an amount, a type code and two day strings, with
 * the data object Serializable on its own.
 */
package com.pelvevik.leloan.model.factoring;

import com.pelvevik.leloan.model.BaseResponse;

import java.io.Serializable;

public class ProductInvestResponse extends BaseResponse {

    public ProductInvestModel data;

    public static class ProductInvestModel implements Serializable {

        /**
         * type is matched with equals against these two codes; RecommendProductModel declares the
         * same pair.
         */
        public static final String TYPE_SANBIAO = "1";
        public static final String TYPE_LEBAOLI = "2";

        public String amount;
        public String type;
        public String viewDay;
        public String valueDay;
    }
}
