/*
 * Extends BaseResponse with a Serializable version model and string constants for its state
 * values.
 */
package com.pelvevik.leloan.model.userinfo;

import com.pelvevik.leloan.model.BaseResponse;

import java.io.Serializable;

public class VersionInfoResponse extends BaseResponse {
    public VersionInfoModel data;

    public static class VersionInfoModel implements Serializable {
        public static final String STATE_UPDATE_MUST = "1";
        public static final String STATE_UPDATE_NORMAL = "0";

        public long versionCode;
        public String versionName;
        public String state;
        public String downLoadUrl;
        public String message;

        /**
         * Calls equals on the constant, so a null state returns false instead of throwing; only
         * "1" means a forced update, and any other value, including "0", does not.
         */
        public boolean isMustUpdate(){
            return STATE_UPDATE_MUST.equals(state);
        }
    }
}
