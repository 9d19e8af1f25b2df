package com.pelvevik.leloan.fragment;

/**
 * Callback with no arguments or result, reporting that a single action happened.
 */
public interface SimpleActionListener {

    void onAction();

}
