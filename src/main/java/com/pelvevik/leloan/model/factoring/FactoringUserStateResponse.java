/*
 * Wraps a user-state payload of one boolean and one String amount under the BaseResponse status
 * fields.
 */
package com.pelvevik.leloan.model.factoring;

import com.pelvevik.leloan.model.BaseResponse;

public class FactoringUserStateResponse extends BaseResponse {

    public FactoringUserStateModel data;

    public static class FactoringUserStateModel {
        public boolean usersate;
        public String amout;
    }
}
