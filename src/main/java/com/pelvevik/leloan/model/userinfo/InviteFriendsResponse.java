/*
 * Extends BaseResponse with invite data: summary counts and an amount, plus a list of per-friend
 * records whose values are all strings.
 */
package com.pelvevik.leloan.model.userinfo;

import com.pelvevik.leloan.model.BaseResponse;

import java.util.List;

public class InviteFriendsResponse extends BaseResponse {
    public InviteFriendData data;

    public static class InviteFriendData {
        public String bonusAmt;
        /**
         * Held as a string, not an int, so it needs parsing before any paging arithmetic.
         */
        public String totalPages;
        public int rechargeNum;
        public int registerNum;
        public int regNum;

        /**
         * No default is assigned, so it is null until set.
         */
        public List<InviteFriendModel> datas;

        public static class InviteFriendModel {
            public String friendTel;
            public String invested;
            public String origin;
            public String recharged;
            public String registed;
        }
    }
}
