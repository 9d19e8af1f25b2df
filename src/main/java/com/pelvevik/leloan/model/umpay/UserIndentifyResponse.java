package com.pelvevik.leloan.model.umpay;

import com.pelvevik.leloan.model.BaseResponse;

/*
 *
 * 实名认证信息
 **/

public class UserIndentifyResponse extends BaseResponse {


}
