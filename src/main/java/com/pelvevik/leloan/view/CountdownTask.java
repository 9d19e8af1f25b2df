/*
 * Shows the remaining time on its CountdownTextView and ticks once a second through the view's
 * message queue. Both times are parsed once in the constructor; if either string is empty, running
 * the task does nothing.
 */
package com.pelvevik.leloan.view;

import android.text.TextUtils;

import com.pelvevik.leloan.util.TimeFormatUtil;

/**
 * 时间倒计时间类
 */
class CountdownTask implements Runnable {
    private long currentTime;

    private long endTimeMillis;

    private String startTime;

    private String endTime;

    private boolean valid;

    final CountdownTextView textView;

    public CountdownTask(CountdownTextView textView, String startTime, String endTime) {
        this.textView = textView;
        this.startTime = startTime;
        this.endTime = endTime;

        if (TextUtils.isEmpty(this.endTime) || TextUtils.isEmpty(this.startTime)) {
            this.valid = false;
        } else {
            this.currentTime = TimeFormatUtil.parseDateTime(startTime);
            this.endTimeMillis = TimeFormatUtil.parseDateTime(endTime);
            this.valid = true;
        }
    }

    @Override
    public void run() {
        if (valid) {
            textView.setText(TimeFormatUtil.formatDuration(currentTime, endTimeMillis));
            // Once the clock reaches the end, the done callback fires and the task stops reposting
            // itself.
            if (currentTime >= endTimeMillis) {
                if (textView.refreshListener != null) {
                    textView.refreshListener.onDone();
                }
                textView.removeCallbacks(this);
            } else {
                // The clock advances by one second per run, not by wall time. For example, start
                // 10:00:00 with end 10:00:03 shows 3, 2, 1, then finishes on the fourth run.
                currentTime += 1000;
                textView.postDelayed(this, 1000);
            }
        }
    }
}
