/*
 * Passes a click to onSingleClick, then ignores further clicks for 800 ms.
 */
package com.pelvevik.leloan.util;

import android.view.View;

public abstract class DebouncedClickListener implements View.OnClickListener {
    /**
     * Because the flag is static, one click blocks every instance, not just this listener.
     */
    static boolean enabled = true;
    private static final Runnable resetTask = new ClickResetRunnable();

    public abstract void onSingleClick(View v);

    @Override
    public void onClick(View v) {
        if (enabled) {
            enabled = false;
            v.postDelayed(resetTask, 800);
            onSingleClick(v);
        }
    }
}
