/*
 * Formats dates, money strings and time spans. The span helpers take two millisecond instants in
 * either order and use their absolute difference. They split it into whole days, then leftover
 * hours, minutes and seconds, each computed by subtracting the larger units. The twoDigit methods
 * zero-pad those parts, and formatDuration joins them with 天/时/分/秒 markers. Date text uses
 * yyyy-MM-dd HH:mm:ss in the default locale and time zone.
 */
package com.pelvevik.leloan.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeFormatUtil {

    public static String formatDateTime(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                Locale.getDefault());
        return format.format(new Date(millis));
    }

    public static String formatDuration(long start, long end) {
        // Each part recomputes the difference; for example, 90,061,000 ms gives 01天01时01分01秒.
        return twoDigitDays(start, end) + "天" + twoDigitHours(start, end) + "时" +
                twoDigitMinutes(start, end) + "分" + twoDigitSeconds(start, end) + "秒";
    }

    public static String formatMoney(String data) {
        String resultData;
        try {
            BigDecimal num = new BigDecimal(data);
            // The pattern groups thousands and forces two decimals, so 1234.5 becomes 1,234.50; a
            // value under 1 such as 0.5 formats as .50, which the next step turns into 0.50.
            DecimalFormat df = new DecimalFormat("###,###.00");
            resultData = df.format(num);
            if (resultData.startsWith(".")) {
                resultData = "0" + resultData;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Text that BigDecimal cannot parse is returned unchanged.
            resultData = data;
        }

        return resultData;
    }

    public static String formatDurationBetween(String start, String end) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                Locale.getDefault());
        Date startDate;
        Date endDate;
        String dateString;
        try {
            startDate = simpleDateFormat.parse(start);
            endDate = simpleDateFormat.parse(end);
            dateString = formatDuration(startDate.getTime(), endDate.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
            // Unparseable input yields an all-zero span with single zeros, not the padded 00 form
            // that formatDuration produces.
            dateString = 0 + "天" + 0 + "时" + 0 + "分" + 0 + "秒";
        }
        return dateString;
    }

    public static long daysBetween(long start, long end) {
        long subtract;
        if (start < end) {
            subtract = end - start;
        } else {
            subtract = start - end;
        }

        // Integer division truncates, so 36 hours gives 1 day.
        return subtract / 1000 / 60 / 60 / 24;
    }

    public static long parseDateTime(String time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                Locale.getDefault());
        long ret;
        try {
            ret = format.parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            // Unparseable text returns 0, the epoch instant.
            ret = 0;
        }
        return ret;
    }

    public static long remainingHours(long start, long end) {
        long subtract;
        if (start < end) {
            subtract = end - start;
        } else {
            subtract = start - end;
        }
        // Hours left after whole days: 90,061,000 ms (1 d 1 h 1 min 1 s) gives 25 - 24 = 1.
        return subtract / 1000 / 60 / 60 - daysBetween(start, end) * 24;
    }

    public static long remainingMinutes(long start, long end) {
        long subtract;
        if (start < end) {
            subtract = end - start;
        } else {
            subtract = start - end;
        }

        // Same span: 1501 - 1*60 - 1*1440 = 1 minute.
        return subtract / 1000 / 60 - remainingHours(start, end) * 60 - daysBetween(start, end) * 24 * 60;
    }

    public static long remainingSeconds(long start, long end) {
        long subtract;
        if (start < end) {
            subtract = end - start;
        } else {
            subtract = start - end;
        }

        // Same span: 90061 - 60 - 3600 - 86400 = 1 second.
        return subtract / 1000 - remainingMinutes(start, end) * 60 - remainingHours(start, end) * 60 * 60 - daysBetween(start, end) * 24 * 60 * 60;
    }

    //天数小于10，数据前面补零
    public static String twoDigitDays(long start, long end) {
        long daysBetween = daysBetween(start, end);
        String str = String.valueOf(daysBetween);
        // Pads only one-digit values, so 5 becomes 05 and 123 days stays 123.
        if (str.length() == 1) {
            str = "0" + str;
        }
        return str;
    }

    //时间小于10，数据前面补零
    public static String twoDigitHours(long start, long end) {
        long hoursBetween = remainingHours(start, end);
        String str = String.valueOf(hoursBetween);
        if (str.length() == 1) {
            str = "0" + str;
        }
        return str;
    }

    //时间小于10，数据前面补零
    public static String twoDigitMinutes(long start, long end) {
        long minutesBetween = remainingMinutes(start, end);
        String str = String.valueOf(minutesBetween);
        if (str.length() == 1) {
            str = "0" + str;
        }
        return str;
    }

    //时间小于10，数据前面补零
    public static String twoDigitSeconds(long start, long end) {
        long secondsBetween = remainingSeconds(start, end);
        String str = String.valueOf(secondsBetween);
        if (str.length() == 1) {
            str = "0" + str;
        }
        return str;
    }
}
