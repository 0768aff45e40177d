/*
 * Turns timestamps into relative-age text, and ISO-style date strings into day-with-ordinal text.
 * getTimeAgo takes milliseconds or seconds and returns fixed English phrases; getTimeAg uses whole
 * minutes from getTimeDistanceInMinutes and string resources from the given Context. The three
 * formatters each pick a st, nd, rd or th pattern from the day of month and differ only in their
 * input and year layout.
 */
package com.selmevio.insurance.utils;

import android.content.Context;

import com.selmevio.insurance.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtils {
    /**
     * The number of milliseconds in a second
     */
    private static final int SECOND_MILLIS = 1000;
    /**
     * The number of milliseconds in a minute
     */
    private static final int MINUTE_MILLIS = 60 * SECOND_MILLIS;
    /**
     * The number of milliseconds in a hour
     */
    private static final int HOUR_MILLIS = 60 * MINUTE_MILLIS;
    /**
     * The number of milliseconds in a day
     */
    private static final int DAY_MILLIS = 24 * HOUR_MILLIS;
    /**
     * The number of milliseconds in a week
     */
    private static final int WEEK_MILLIS = 7 * DAY_MILLIS;


    /**
     * Returns a String with time difference computed from a Long epoch time to current epoch time
     * eg: a moment ago, a minute ago, 2 hours ago, 1 day ago
     *
     * @param lastActiveEpoch - last active epoch
     * @return time difference String
     */
    public static String getTimeAgo(long lastActiveEpoch, final Context res) {

        // Values below 10^12 are taken as seconds, since a seconds count that large would lie tens
        // of thousands of years ahead; for example 1,600,000,000 becomes 1,600,000,000,000.
        if (lastActiveEpoch < 1000000000000L) {
            // if timestamp given in seconds, convert to millis
            lastActiveEpoch *= 1000;
        }

        long now = System.currentTimeMillis();
        // Future times and non-positive inputs are logged and answered with the fixed text Invalid
        // Epoch instead of a phrase.
        if (lastActiveEpoch > now || lastActiveEpoch <= 0) {
            Utilities.showLog("DAteEpoch", "Now" + now + "" + "time -->" + lastActiveEpoch);
            return "Invalid Epoch";
        }



        // Buckets use integer division, so counts are truncated: 3.5 days gives 3 days ago, 10
        // days gives a week ago, 20 days gives 2 weeks ago, and 60 minutes gives an hour ago. The
        // int constants stay in range; the largest product, 2 * WEEK_MILLIS, is 1,209,600,000.
        final long diff = now - lastActiveEpoch;
        if (diff < MINUTE_MILLIS) {
            return "a moment ago";
        } else if (diff < 2 * MINUTE_MILLIS) {
            return "a minute ago";
        } else if (diff < 50 * MINUTE_MILLIS) {
            return diff / MINUTE_MILLIS + " minutes ago";
        } else if (diff < 90 * MINUTE_MILLIS) {
            return "an hour ago";
        } else if (diff < 24 * HOUR_MILLIS) {
            return diff / HOUR_MILLIS + " hours ago";
        } else if (diff < 48 * HOUR_MILLIS) {
            return "1 day ago";
        } else if (diff < 7 * DAY_MILLIS) {
            return diff / DAY_MILLIS + " days ago";
        } else if (diff < 2 * WEEK_MILLIS) {
            return "a week ago";
        } else {
            return diff / WEEK_MILLIS + " weeks ago";
        }
    }

    private static final Date currentDate() {
        Calendar calendar = Calendar.getInstance();
        return calendar.getTime();
    }

    /**
     * Expects milliseconds only; unlike getTimeAgo there is no seconds conversion. Future or
     * non-positive input returns a fixed literal string rather than a resource.
     */
    public static String getTimeAg(long date, final Context res) {

        String timeAgo = "";

        if (date > currentDate().getTime() || date <= 0) {

            return "H3llo";
        }

        int dim = getTimeDistanceInMinutes(date);
        // Zero minutes is the one branch that falls through to the final return; every other
        // branch returns directly.
        if (dim == 0) {
            timeAgo = "just now";
        } else if (dim == 1) {
            return "1 " + res.getResources().getString(R.string.date_util_unit_minute);
        } else if (2 <= dim && 44 >= dim) {
            return (dim + " " + res.getResources().getString(R.string.date_util_unit_minutes)).toString();
        } else if (45 <= dim && 89 >= dim) {
            return res.getResources().getString(R.string.date_util_unit_hour).toString();
        } else if (90 <= dim && 1439 >= dim) {
            // Counts here and below use integer division before Math.round, so they are truncated:
            // 150 minutes gives 2 hours, and 3,000 minutes gives 2 days.
            return (Math.round(dim / 60) + " " + res.getResources().getString(R.string.date_util_unit_hours)).toString();
        } else if (1440 <= dim && 2519 >= dim) {
            return ("1 " + res.getResources().getString(R.string.date_util_unit_day)).toString();
        } else if (2520 <= dim && 43199 >= dim) {
            return (Math.round(dim / 1440) + " " + res.getResources().getString(R.string.date_util_unit_days)).toString();

        } else if (43200 <= dim && 86399 >= dim) {
            return res.getResources().getString(R.string.date_util_unit_month).toString();

        } else if (86400 <= dim && 525599 >= dim) {
            // A month is counted as 43,200 minutes, that is 30 days; 100,000 minutes gives 2.
            return (Math.round(dim / 43200) + " " + res.getResources().getString(R.string.date_util_unit_months)).toString();


        } else if (525600 <= dim && 655199 >= dim) {
            return res.getResources().getString(R.string.date_util_unit_year).toString();

        } else if (655200 <= dim && 914399 >= dim) {
            return (res.getResources().getString(R.string.date_util_prefix_over) + " " + res.getResources().getString(R.string.date_util_term_a) + " " + res.getResources().getString(R.string.date_util_unit_year)).toString();

        } else if (914400 <= dim && 1051199 >= dim) {
            // Between 914,400 and 1,051,199 minutes the count is fixed at 2, with a leading space
            // in the text.
            return (" 2 " + res.getResources().getString(R.string.date_util_unit_years)).toString();

        } else {
            // A year is 525,600 minutes, that is 365 days; 1,100,000 minutes gives 2.
            return (Math.round(dim / 525600) + " " + res.getResources().getString(R.string.date_util_unit_years)).toString();
        }

        return timeAgo.toString();
    }

    private static int getTimeDistanceInMinutes(long time) {
        // Math.abs keeps the distance non-negative; integer division yields whole minutes, which
        // Math.round returns as an int.
        long timeDistance = currentDate().getTime() - time;
        return Math.round((Math.abs(timeDistance) / 1000) / 60);
    }


    /**
     * Parses text in the yyyy-MM-ddTHH:mm:ss layout; unparseable text is returned unchanged, so
     * callers may get the raw input back. The output is the day with its ordinal, the short month,
     * an apostrophe and a two-digit year.
     */
    public static String formatToDDMMYYYY(String date) {
        DateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss",
                Locale.ENGLISH);
        Date date_original = null;
        try {
            date_original = originalFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return date;
        }


        SimpleDateFormat dateFormat = null;
        String currentDay = new SimpleDateFormat("d", Locale.ENGLISH).format(date_original);
        // The 11, 12 and 13 checks keep the teens on th: day 11 gives 11th, day 21 gives 21st, day
        // 22 gives 22nd.
        if (currentDay.endsWith("1") && !currentDay.endsWith("11")) {
            dateFormat = new SimpleDateFormat("d'st' MMM''yy", Locale.ENGLISH);
        } else if (currentDay.endsWith("2") && !currentDay.endsWith("12")) {
            dateFormat = new SimpleDateFormat("d'nd' MMM''yy", Locale.ENGLISH);
        } else if (currentDay.endsWith("3") && !currentDay.endsWith("13")) {
            dateFormat = new SimpleDateFormat("d'rd' MMM''yy", Locale.ENGLISH);
        } else {
            dateFormat = new SimpleDateFormat("d'th' MMM''yy", Locale.ENGLISH);
        }

        return dateFormat.format(date_original);

    }

    /**
     * Same parsing and fallback as formatToDDMMYYYY, but the output ends with a comma and a
     * four-digit year.
     */
    public static String formatDateToDDMMYYYY(String date) {
        DateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss",
                Locale.ENGLISH);
        Date date_original = null;
        try {
            date_original = originalFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return date;
        }


        SimpleDateFormat dateFormat = null;
        String currentDay = new SimpleDateFormat("d", Locale.ENGLISH).format(date_original);
        if (currentDay.endsWith("1") && !currentDay.endsWith("11")) {
            dateFormat = new SimpleDateFormat("d'st' MMM,yyyy", Locale.ENGLISH);
        } else if (currentDay.endsWith("2") && !currentDay.endsWith("12")) {
            dateFormat = new SimpleDateFormat("d'nd' MMM,yyyy", Locale.ENGLISH);
        } else if (currentDay.endsWith("3") && !currentDay.endsWith("13")) {
            dateFormat = new SimpleDateFormat("d'rd' MMM,yyyy", Locale.ENGLISH);
        } else {
            dateFormat = new SimpleDateFormat("d'th' MMM,yyyy", Locale.ENGLISH);
        }

        return dateFormat.format(date_original);

    }

    public static String formatToDate(long timestamp) {
        // converting timestamp to date
        timestamp = timestamp / 1000;
        // Dividing and then multiplying by 1000 drops the millisecond part; for example 1234
        // becomes 1000.
        Date date = new Date(timestamp * 1000);


        SimpleDateFormat dateFormat = null;
        // Uses the default locale for month names, unlike the two string formatters, which fix
        // English.
        String currentDay = new SimpleDateFormat("d").format(date);
        if (currentDay.endsWith("1") && !currentDay.endsWith("11")) {
            dateFormat = new SimpleDateFormat("d'st' MMM yy");
        } else if (currentDay.endsWith("2") && !currentDay.endsWith("12")) {
            dateFormat = new SimpleDateFormat("d'nd' MMM yy");
        } else if (currentDay.endsWith("3") && !currentDay.endsWith("13")) {
            dateFormat = new SimpleDateFormat("d'rd' MMM yy");
        } else {
            dateFormat = new SimpleDateFormat("d'th' MMM yy");
        }


        return dateFormat.format(date);

    }

}
