/*
 * Walks the partial sums one per post, then shows the ticker's stored amount as the final text.
 */
package com.pelvevik.leloan.util;

import android.widget.TextView;

class AmountTickerStep implements Runnable {

    final AmountTicker ticker;
    private final TextView view;
    private Float[] fs;
    private int i;
    private long delay;

    AmountTickerStep(AmountTicker ticker, TextView view, Float[] fs, long totalMillis) {
        this.ticker = ticker;
        i = 0;
        this.view = view;
        this.fs = fs;
        // Spreads the duration evenly: 500 ms over 25 sums is 20 ms per step.
        this.delay = totalMillis / fs.length;
    }

    @Override
    public void run() {
        if (i > fs.length - 1) {
            view.removeCallbacks(this);
            view.setText(TimeFormatUtil.formatMoney(ticker.amount));
        } else {
            view.setText(TimeFormatUtil.formatMoney(AmountTicker.format(fs[i++], 2)));
            // Removing before re-posting keeps one pending copy of this step on the view.
            view.removeCallbacks(this);
            view.postDelayed(this, delay);
        }
    }

}
