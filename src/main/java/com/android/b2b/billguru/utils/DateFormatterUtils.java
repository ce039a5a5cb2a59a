/*
 * Turns dates and server timestamp strings into display text. Each public method builds a fresh
 * SimpleDateFormat in the device's default locale, parses its input with a fixed pattern, then
 * reformats the result through formateDate. Empty input or a failed parse returns the literal "NA"
 * instead of throwing.
 */
package com.android.b2b.billguru.utils;

import android.text.TextUtils;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateFormatterUtils {

    /**
     * A null date is replaced by the current time, so callers get the present moment's text
     * instead of an error.
     */
    public static String formateDate(Date date, String format) {
        if (date == null) {
            date = new Date();
        }
        SimpleDateFormat simpleDateFormat = getSimpleFormatter(format);
        return simpleDateFormat.format(date);
    }

    /**
     * A new formatter per call means these static methods share no SimpleDateFormat instance, a
     * class that is not thread-safe.
     */
    private static SimpleDateFormat getSimpleFormatter(String format) {
        return new SimpleDateFormat(format, Locale.getDefault());
    }

    public static String formatDate12Hrs(String s) {
        if (TextUtils.isEmpty(s)) {
            return "NA";
        }

        // Input must match the pattern with milliseconds. The output switches to day-month-year
        // with a 12-hour clock and an AM/PM marker.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault());
        try {
            Date d = simpleDateFormat.parse(s);
            return formateDate(d, "dd-MM-yyyy hh:mm aa");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "NA";
    }

    public static String GetDate(String syncTime, int type) {
        Log.d("serverDate***", String.valueOf(syncTime));
        if (TextUtils.isEmpty(syncTime)) {
            return "NA";
        }
        SimpleDateFormat simpleDateFormat;
        // type 1 selects the millisecond pattern. Any other value uses the slash-separated
        // day/month/year pattern without milliseconds, and only the two-digit day is returned.
        if (type == 1) {
            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault());
        } else {
            simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy'T'HH:mm:ss", Locale.getDefault());
        }
        try {
            Date d = simpleDateFormat.parse(syncTime);
            return formateDate(d, "dd");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "NA";
    }

    public static String GetMonth(String syncTime, int type) {
        if (TextUtils.isEmpty(syncTime)) {
            return "NA";
        }
        SimpleDateFormat simpleDateFormat;
        if (type == 1) {
            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault());
        } else {
            simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy'T'HH:mm:ss", Locale.getDefault());
        }
        try {
            Date d = simpleDateFormat.parse(syncTime);
            // MMM gives the abbreviated month name in the default locale, so the text depends on
            // the device language.
            return formateDate(d, "MMM");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "NA";
    }
}
