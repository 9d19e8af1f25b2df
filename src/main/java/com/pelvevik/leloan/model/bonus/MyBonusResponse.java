/*
 * Models the bonus-list response: a BaseResponse whose data holds four item lists, each with its
 * own page count. The callbacks each read one list and one count: rateTicket with jxqTotalPages,
 * and privilegeCapital with tqTotalPages.
 */
package com.pelvevik.leloan.model.bonus;

import com.pelvevik.leloan.model.BaseResponse;

import java.util.List;

public class MyBonusResponse extends BaseResponse {
    public MyBonusData data;

    /**
     * The four item classes share identical fields but remain separate types, so each list and
     * adapter is typed to its own kind.
     */
    public static class MyBonusData {
        public int otherTotalPages;
        public int jxqTotalPages;
        public int hbTotalPages;
        public int tqTotalPages;
        public List<RateTicketModel> rateTicket;
        public List<RedBaoModel> redBao;
        public List<PrivilegeCapitalModel> privilegeCapital;
        public List<OtherModel> other;

        public static class RateTicketModel {
            public String expireDate;
            public String amt;
            /**
             * status is an int here, unlike the String state codes used by the factoring models.
             */
            public int status;
            public String getWay;
            public String name;
        }

        public static class RedBaoModel {
            public String expireDate;
            public String amt;
            public int status;
            public String getWay;
            public String name;
        }

        public static class PrivilegeCapitalModel {
            public String expireDate;
            public String amt;
            public int status;
            public String getWay;
            public String name;
        }

        public static class OtherModel {
            public String expireDate;
            public String amt;
            public int status;
            public String getWay;
            public String name;
        }
    }
}
