/*
 * A marker interface with no methods, stored by CustomScrollView.
 */
package com.pelvevik.leloan.view;

public interface InterceptTouchListener {
}
