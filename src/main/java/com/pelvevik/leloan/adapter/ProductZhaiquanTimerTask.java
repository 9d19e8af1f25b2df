/*
 * Moves the date string in the adapter's response forward by 1000 on each run. It then reposts
 * itself on the adapter's handler after 1000 ms.
 */
package com.pelvevik.leloan.adapter;

import android.text.TextUtils;

import com.pelvevik.leloan.util.TimeFormatUtil;

class ProductZhaiquanTimerTask implements Runnable {
    final ProductZhaiquanAdapter adapter;

    ProductZhaiquanTimerTask(ProductZhaiquanAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        // An empty or null date ends the loop, because the task reposts itself only inside this
        // branch.
        if (!TextUtils.isEmpty(adapter.response.date)) {
            // Each tick parses the stored date, adds 1000 and writes the formatted result back.
            long currTime = TimeFormatUtil.parseDateTime(adapter.response.date) + 1000;
            adapter.response.date = TimeFormatUtil.formatDateTime(currTime);
            adapter.handler.postDelayed(this, 1000);
        }
    }
}
