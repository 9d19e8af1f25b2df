/*
 * Moves the date string in the adapter's factoring response forward by 1000 on each run. It then
 * reposts itself on the adapter's handler after 1000 ms.
 */
package com.pelvevik.leloan.adapter;

import android.text.TextUtils;

import com.pelvevik.leloan.util.TimeFormatUtil;

class ProductLebaoliTimerTask implements Runnable {
    final ProductLebaoliAdapter adapter;

    ProductLebaoliTimerTask(ProductLebaoliAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        // An empty or null date ends the loop, because the task reposts itself only inside this
        // branch.
        if (!TextUtils.isEmpty(adapter.factoringResponse.date)) {
            // Each tick parses the stored date, adds 1000 and writes the formatted result back.
            long currTime = TimeFormatUtil.parseDateTime(adapter.factoringResponse.date) + 1000;
            adapter.factoringResponse.date = TimeFormatUtil.formatDateTime(currTime);
            adapter.handler.postDelayed(this, 1000);
        }
    }
}
