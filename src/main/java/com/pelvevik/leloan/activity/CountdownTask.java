/*
 * Runnable that ticks a countdown once per second on LebaoliDetailActivity's handler. It passes
 * the current and end times to updateCountdown and asks for fresh detail when they meet.
 */
package com.pelvevik.leloan.activity;

import android.text.TextUtils;

import com.pelvevik.leloan.util.TimeFormatUtil;

class CountdownTask implements Runnable {
    private String startTimeText;
    private String endTimeText;
    private boolean running;
    private long startMillis;
    private long endMillis;
    final LebaoliDetailActivity activity;

    public CountdownTask(LebaoliDetailActivity lebaoliDetailActivity, String startTime, String endTime) {
        activity = lebaoliDetailActivity;
        startTimeText = startTime;
        endTimeText = endTime;
        // Both times must be non-empty; otherwise running stays false and run() neither updates
        // nor reposts.
        if(!TextUtils.isEmpty(endTimeText) && !TextUtils.isEmpty(startTimeText)) {
            startMillis = TimeFormatUtil.parseDateTime(startTime);
            endMillis = TimeFormatUtil.parseDateTime(endTime);
            running = true;
        } else {
            running = false;
        }
    }

    @Override
    public void run() {
        if (running) {
            activity.updateCountdown(startMillis, endMillis);
            // Stops only on exact equality: start 10:00:00 and end 10:00:03 give runs with 3, 2, 1
            // and 0 seconds left, and the last one removes the task and requests detail.
            if (startMillis == endMillis) {
                activity.handler.removeCallbacks(this);
                activity.requestDetail();
            } else {
                startMillis += 1000L;
                activity.handler.postDelayed(this, 1000L);
            }
        }
    }
}
