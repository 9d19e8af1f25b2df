/*
 * Callback that receives a submitted phone number and code together as strings.
 */
package com.pelvevik.leloan.fragment;

public interface PhoneAndCodeListener {

    void onSubmit(String phone, String code);

}
