/*
 * Models the detail response for one factoring item: BaseResponse status fields plus one data
 * object. Every nested class in the tree implements Serializable, so the whole structure can be
 * written with Java serialization.
 */
package com.pelvevik.leloan.model.factoring;

import com.pelvevik.leloan.model.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class FactoringDetailResponse extends BaseResponse implements Serializable {

    public FactoringDetailData data;

    /**
     * Every value here is a String, including amounts, rates and dates, so any arithmetic,
     * comparison or date handling needs parsing by the caller first.
     */
    public static class FactoringDetailData implements Serializable {

        public String id;
        public String type;
        public String tag;
        public String targetCode;
        public String targetName;
        public String state;
        public String yield;
        public String addRates;
        public String deadline;
        public String refundWay;
        public String financingAmount;
        public String surplusAmount;
        public String startCollectAmt;
        public String collectStartDate;
        public String collectEndDate;
        public String valueDay;
        public String collectFinishDate;
        public String refundDay;
        public String expireDay;
        public String protectWay;
        public String protectCompany;
        /**
         * Each DescriptionModel pairs one item string with a list of strings.
         */
        public List<DescriptionModel> description;
        /**
         * accessory splits attachments into three lists whose entities have the same shape: a
         * name, a describe text and two image strings, imageLarge and imageSmall.
         */
        public AccessoryData accessory;

        public static class DescriptionModel implements Serializable {
            public String item;
            public List<String> items;
        }

        public static class AccessoryData implements Serializable {
            public List<ContractEntity> contract;
            public List<FactoringEntity> factoring;
            public List<PropertyEntity> property;

            public static class ContractEntity implements Serializable {
                public String name;
                public String describe;
                public String imageLarge;
                public String imageSmall;
            }

            public static class FactoringEntity implements Serializable {
                public String name;
                public String describe;
                public String imageLarge;
                public String imageSmall;
            }

            public static class PropertyEntity implements Serializable {
                public String name;
                public String describe;
                public String imageLarge;
                public String imageSmall;
            }
        }
    }
}
