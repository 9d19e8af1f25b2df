/*
 * Extends BaseResponse with share data made of six nested records, one per share target, each
 * holding a title, text, URL and image URL as strings. The six nested classes have identical
 * fields but are separate types, so they cannot be passed interchangeably, and a field added to
 * one does not appear in the others.
 */
package com.pelvevik.leloan.model.userinfo;

import com.pelvevik.leloan.model.BaseResponse;

public class ShareInfoResponse extends BaseResponse {
    public ShareData data;

    public static class ShareData {
        /**
         * Any of these six references may be null when not set, so each needs a check before its
         * fields are read.
         */
        public FriendsModel friends;
        public WeixinModel weixin;
        public QrCodeModel qrCode;
        public QQModel qq;
        public QQSpaceModel qqSpace;
        public SinaModel sina;

        public static class FriendsModel {
            public String title;
            public String text;
            public String url;
            public String imgUrl;

        }

        public static class WeixinModel {
            public String title;
            public String text;
            public String url;
            public String imgUrl;

        }

        public static class QrCodeModel {
            public String title;
            public String text;
            public String url;
            public String imgUrl;

        }

        public static class QQModel {
            public String title;
            public String text;
            public String url;
            public String imgUrl;

        }

        public static class QQSpaceModel {
            public String title;
            public String text;
            public String url;
            public String imgUrl;

        }

        public static class SinaModel {
            public String title;
            public String text;
            public String url;
            public String imgUrl;

        }
    }
}
