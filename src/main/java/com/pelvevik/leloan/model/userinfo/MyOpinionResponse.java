/*
 * Extends BaseResponse with data wrapping a list of entries, each holding content, a creation time
 * and a link as strings.
 */
package com.pelvevik.leloan.model.userinfo;

import com.pelvevik.leloan.model.BaseResponse;

import java.util.List;

public class MyOpinionResponse extends BaseResponse {
    public MyOpinionData data;

    public static class MyOpinionData {
        /**
         * Null until assigned, since no default list is created.
         */
        public List<MyOpinionModel> datas;

        public static class MyOpinionModel {
            public String content;
            public String createTime;
            public String link;
        }

    }
}
