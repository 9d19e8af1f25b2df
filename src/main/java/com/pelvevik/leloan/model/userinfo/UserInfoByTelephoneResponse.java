/*
 * Extends BaseResponse with data holding a single identity string.
 */
package com.pelvevik.leloan.model.userinfo;

import android.text.TextUtils;

import com.pelvevik.leloan.model.BaseResponse;

public class UserInfoByTelephoneResponse extends BaseResponse {

    public UserInfoByTelephoneModel data;

    public static class UserInfoByTelephoneModel {
        public String identity;

        /**
         * TextUtils.isEmpty treats null and an empty string as empty, so both give false; a
         * whitespace-only string counts as present.
         */
        public boolean isIndentify() {
            return !TextUtils.isEmpty(identity);
        }
    }
}
