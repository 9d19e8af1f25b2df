/*
 * Single-method callback contract that receives an error text to display.
 */
package com.pelvevik.leloan.fragment;

public interface MessageConsumer {
    void showError(String str);
}
