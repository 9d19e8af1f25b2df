/*
 * Callback that receives the position of a chosen row in a list.
 */
package com.pelvevik.leloan.adapter;

public interface SelectionListener {
    void onSelect(int position);
}
