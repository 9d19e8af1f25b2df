/*
 * Shows either a live countdown or a fixed duration, chosen by a status code. Each setParams call
 * first removes any posted task, so at most one countdown runs. Statuses 1 and 2 count down to
 * deadline or endTime in the alert color. Statuses 3 to 5 show the span between endTime and
 * finishtime in the timestamp color, and missing inputs show the no-data string.
 */
package com.pelvevik.leloan.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.util.DoneCallback;
import com.pelvevik.leloan.util.TimeFormatUtil;

public class CountdownTextView extends TextView {

    /**
     * This is the task currently posted to the view, kept so the next setParams can remove it.
     */
    private CountdownTask countdownTask;

    /**
     * Left package-visible so CountdownTask can call onDone when a countdown ends.
     */
    DoneCallback refreshListener;

    public CountdownTextView(Context context) {
        super(context);
    }

    public CountdownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountdownTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Counts down to expireTime. If expireTime is empty, a task is still posted, but it does
     * nothing, so the previous text stays.
     */
    public void setParams(String currentTime, String expireTime) {
        if (countdownTask != null) {
            removeCallbacks(countdownTask);
            countdownTask = null;
        }

        this.setTextColor(getContext().getResources().getColor(R.color.colorAlert));
        if (!TextUtils.isEmpty(currentTime)) {
            countdownTask = new CountdownTask(this, currentTime, expireTime);
            // post runs the first tick on the UI thread, and the task then reposts itself every
            // second.
            post(countdownTask);
        } else {
            setText(getContext().getString(R.string.normal_no_data));
        }
    }

    /**
     * 设置倒计时
     *
     * @param status      状态
     * @param finishtime  完标时间
     * @param endTime     结束时间
     * @param deadline    截标时间
     * @param currentTime 当前时间
     */
    public void setParams(String status, String finishtime, String endTime, String deadline, String
            currentTime) {
        if (countdownTask != null) {
            removeCallbacks(countdownTask);
            countdownTask = null;
        }
        // Any other status, including null, leaves the text and color as they were, with no
        // countdown running.
        if ("1".equals(status)) {
            this.setTextColor(getContext().getResources().getColor(R.color.colorAlert));
            if (!TextUtils.isEmpty(deadline)) {
                countdownTask = new CountdownTask(this, currentTime, deadline);
                post(countdownTask);
            } else {
                setText(getContext().getString(R.string.normal_no_data));
            }
        } else if ("2".equals(status)) {
            this.setTextColor(getContext().getResources().getColor(R.color.colorAlert));
            if (!TextUtils.isEmpty(endTime)) {
                countdownTask = new CountdownTask(this, currentTime, endTime);
                post(countdownTask);
            } else {
                setText(getContext().getString(R.string.normal_no_data));
            }
        } else if ("3".equals(status)) {
            this.setTextColor(getContext().getResources().getColor(R.color.colorTimeStamp));
            if (!TextUtils.isEmpty(endTime) && !TextUtils.isEmpty(finishtime)) {
                setText(TimeFormatUtil.formatDurationBetween(endTime, finishtime));
            } else {
                setText(getContext().getString(R.string.normal_no_data));
            }
        } else if ("4".equals(status)) {
            this.setTextColor(getContext().getResources().getColor(R.color.colorTimeStamp));
            if (!TextUtils.isEmpty(endTime) && !TextUtils.isEmpty(finishtime)) {
                setText(TimeFormatUtil.formatDurationBetween(endTime, finishtime));
            } else {
                setText(getContext().getString(R.string.normal_no_data));
            }
        } else if ("5".equals(status)) {
            this.setTextColor(getContext().getResources().getColor(R.color.colorTimeStamp));
            if (!TextUtils.isEmpty(endTime) && !TextUtils.isEmpty(finishtime)) {
                setText(TimeFormatUtil.formatDurationBetween(endTime, finishtime));
            } else {
                setText(getContext().getString(R.string.normal_no_data));
            }
        }
    }

    public void setRefreshListener(DoneCallback refreshListener) {
        this.refreshListener = refreshListener;
    }

}
