/*
 * Shows an amount in a TextView as a short count-up. animateText stores the target in amount,
 * randomSplit builds rising partial sums from 0 to the target, and an AmountTickerStep posted on
 * the view shows them in turn, then reads amount back for the final text.
 */
package com.pelvevik.leloan.util;

import android.widget.TextView;

import java.util.LinkedList;
import java.util.Locale;
import java.util.Random;

public class AmountTicker {
    String amount;

    public static String format(float f, int n) {
        String strF = String.format("%." + n + "f", f);
        return strF;
    }

    public static float round(float f, int n) {
        // Formats with Locale.US so parseFloat always sees a dot; for example, round(3.14159f, 2)
        // gives 3.14.
        return Float.parseFloat(String.format(Locale.US, "%." + n + "f", f));
    }


    private static Float[] randomSplit(float total, int n) {
        Random rand = new Random();
        LinkedList<Float> list = new LinkedList<Float>();
        float rem = total;
        float sum = 0;
        list.add(0f);
        while (true) {
            // Each step is a random value from 0 up to 2*total/n, so the mean step is total/n; the
            // first draw larger than the remainder ends the loop.
            float next = round(2 * (rand.nextFloat() * total) / n, 2);
            System.out.println("next:" + next);
            if (rem - next >= 0) {
                sum = round(sum + next, 2);
                list.add(sum);
                rem -= next;
            } else {
                break;
            }
        }
        list.add(total);
        return list.toArray(new Float[0]);
    }

    public void setAnimatedText(TextView v, String text) {
        animateText(v, text, 500);
    }

    public void animateText(TextView tv, String text, long millis) {
        amount = text;
        float f = Float.parseFloat(text);
        if (f < 10) {
            tv.setText(TimeFormatUtil.formatMoney(text));
        } else if (f != 0) {
            // The step count scales with duration: 500 ms gives n = 50.
            Float[] fs = randomSplit(f, (int) (millis / 1000f * 100));
            AmountTickerStep step = new AmountTickerStep(this, tv, fs, millis);
            tv.removeCallbacks(step);
            tv.post(step);
        } else {
            tv.setText(format(f, 2));
        }
    }

}
