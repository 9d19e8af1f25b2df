/*
 * Counts down once per second on the activity's handler. Each run shows the current value against
 * the end value, then either reposts itself with the value advanced by 1000 or, on reaching the
 * end, stops and requests the detail again.
 */
package com.pelvevik.leloan.activity;

import android.text.TextUtils;

import com.pelvevik.leloan.util.TimeFormatUtil;

class CountdownTask2 implements Runnable {
    final ZhaiquanDetailActivity activity;
    private String startTimeText;
    private String endTimeText;
    /**
     * A counter that starts at the parsed start time and is advanced by 1000 on each run rather
     * than read from the device clock.
     */
    private long currentTime;
    private long endTime;

    /**
     * False when either time text is empty; run then does nothing and never posts itself again.
     */
    private boolean valid;

    public CountdownTask2(ZhaiquanDetailActivity activity, String startTimeText, String endTimeText) {
        this.activity = activity;
        this.startTimeText = startTimeText;
        this.endTimeText = endTimeText;

        if (!TextUtils.isEmpty(this.endTimeText) && !TextUtils.isEmpty(this.startTimeText)) {
            this.currentTime = TimeFormatUtil.parseDateTime(startTimeText);
            this.endTime = TimeFormatUtil.parseDateTime(endTimeText);
            valid = true;
        } else {
            valid = false;
        }
    }

    @Override
    public void run() {
        if (valid) {
            activity.updateCountdown(currentTime, endTime);
            // The countdown stops only on exact equality. For example, start 0 and end 3000 show
            // 0, 1000, 2000 and 3000, and the fourth run stops and reloads.
            if (currentTime == endTime) {
                // Drops any queued copy of this task so the countdown cannot resume after the
                // reload.
                activity.handler.removeCallbacks(this);
                activity.requestDetail();//标的详情
            } else {
                currentTime += 1000;
                activity.handler.postDelayed(this, 1000);
            }
        }
    }
}
