package com.pelvevik.leloan.view;

/**
 * Receives every scroll offset change of a CustomScrollView.
 */
public interface ScrollListener {
    /**
     * Called when the scroll view scrolls
     *
     * @param scrollView scrollView
     * @param x          Current horizontal scroll origin.
     * @param y          Current vertical scroll origin.
     * @param oldX       Previous horizontal scroll origin.
     * @param oldY       Previous vertical scroll origin.
     */
    void onScrollChanged(CustomScrollView scrollView, int x, int y, int oldX, int oldY);
}
