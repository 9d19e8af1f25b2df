/*
 * Single-method callback that delivers one int index.
 */
package com.pelvevik.leloan.util;

public interface IntCallback {
    void onIndex(int index);
}
