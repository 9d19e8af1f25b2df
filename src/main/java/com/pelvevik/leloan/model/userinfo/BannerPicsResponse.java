/*
 * Extends BaseResponse with data wrapping a list of banner entries, each pairing a picture URL
 * with a link URL.
 */
package com.pelvevik.leloan.model.userinfo;

import com.pelvevik.leloan.model.BaseResponse;

import java.util.List;

public class BannerPicsResponse extends BaseResponse {
    public BannerPicsData data;

    public static class BannerPicsData {
        /**
         * No default is assigned, so it stays null unless set.
         */
        public List<BannerPicModel> datas;

        public static class BannerPicModel {
            public String picUrl;
            public String linkUrl;
        }
    }
}
