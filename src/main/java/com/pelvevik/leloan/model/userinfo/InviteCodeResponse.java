/*
 * Extends BaseResponse with data holding an integer state, read through isExists.
 */
package com.pelvevik.leloan.model.userinfo;

import com.pelvevik.leloan.model.BaseResponse;

public class InviteCodeResponse extends BaseResponse {
    public InviteCodeModel data;

    public static class InviteCodeModel{
        public int state;

        /**
         * True only when state is exactly 1; 0 (the int default) or any other value gives false.
         */
        public boolean isExists(){
            return state == 1;
        }
    }
}
