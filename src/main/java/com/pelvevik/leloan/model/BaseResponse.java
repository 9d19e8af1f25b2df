/*
 * Holds the status and message fields that the response classes inherit.
 */
package com.pelvevik.leloan.model;

import java.io.Serializable;

public class BaseResponse implements Serializable {
    protected static final String REQUEST_OK = "ok";
    protected static final String REQUEST_FAIL = "fail";

    public String status = "";
    public String successMsg = "";
    public String errorMsg = "";
    public String date;

    /**
     * Success means status is exactly "ok"; the empty default and any other value give false.
     */
    public boolean isSuccessful() {
        return REQUEST_OK.equals(status);
    }

}
