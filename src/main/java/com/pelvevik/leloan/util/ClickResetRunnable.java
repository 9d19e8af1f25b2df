/*
 * Re-enables clicks for every DebouncedClickListener by resetting their shared flag.
 */
package com.pelvevik.leloan.util;

final class ClickResetRunnable implements Runnable {
    @Override
    public void run() {
        DebouncedClickListener.enabled = true;
    }
}
