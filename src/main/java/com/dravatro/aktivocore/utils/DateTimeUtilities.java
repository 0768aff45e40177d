/*
 * Date and time helpers for the rest of the SDK. The Calendar-based methods work in the device's
 * default zone and locale, and each call builds its own Calendar or formatter, so calls share no
 * state. Day boundaries run from local midnight (00:00:00.000) to one millisecond before the next
 * midnight. The threeten methods handle ISO date strings and LocalTime spans that may cross
 * midnight.
 */
package com.dravatro.aktivocore.utils;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.format.DateTimeFormatter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class DateTimeUtilities {

    /**
     * Date, time down to milliseconds, and the offset of the device's zone.
     */
    private static final String ISO_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ";

    public static long getCurrentDateAndTimeInMilis() {
        return System.currentTimeMillis();
    }

    public static String getCurrentDate_yyyy_MM_dd_T_HH_mm_ss_sss_Z() {
        // Always UTC, with a literal Z appended, so the output does not depend on the device zone,
        // e.g. 14:37:52.123Z.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    public static String toISOString(long timeInMillis) {
        // A new SimpleDateFormat on each call, since one instance must not be used by several
        // threads at once; the output is in the device's zone.
        return new SimpleDateFormat(ISO_FORMAT, Locale.US).format(new Date(timeInMillis));
    }

    public static String toISOStringForExtraSensory(long timeInMillis) {
        // Seconds and milliseconds are dropped first, so 14:37:52.123 is written as 14:37:00.000.
        return toISOString(getStartOfMinuteInMillis(timeInMillis));
    }

    public static String toISOStringWithNoTimeValue(long timeInMillis) {
        // Local midnight of the day that holds the time, written in the ISO form.
        return toISOString(getStartOfDay(new Date(timeInMillis)).getTimeInMillis());
    }

    /**
     * The same for a time in toISOString's form.
     */
    public static String toISOStringWithNoTimeValue(String isoString) {
        try {
            // The text must match ISO_FORMAT; a ParseException becomes an unchecked
            // IllegalArgumentException.
            return toISOStringWithNoTimeValue(new SimpleDateFormat(ISO_FORMAT, Locale.US).parse(isoString).getTime());
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Start and end in millis of the day that lies the given number of days from today.
     */
    public static long[] getBeforeDay(int days) {
        // Negative days go back in time: -1 gives yesterday from 00:00:00.000 to 23:59:59.999, 0
        // gives today, and positive values give days ahead.
        Calendar start = getStartOfDay(addDays(new Date(), days));
        Calendar end = (Calendar) start.clone();
        end.add(Calendar.DAY_OF_MONTH, 1);
        // The end is next midnight minus one millisecond, so the two bounds never overlap the next
        // day.
        end.add(Calendar.MILLISECOND, -1);
        return new long[]{start.getTimeInMillis(), end.getTimeInMillis()};
    }

    public static long getWeekBeforeStartTimeInMillis() {
        return getBeforeDay(-7)[0];
    }

    public static long getYearBeforeStartTimeInMillis() {
        // Calendar keeps the date valid, so one year before February 29 becomes February 28.
        Calendar calendar = getStartOfDay(new Date());
        calendar.add(Calendar.YEAR, -1);
        return calendar.getTimeInMillis();
    }

    public static Date addDays(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Adding calendar days keeps the wall-clock time across a DST change, which adding 24
        // hours would not.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    public static Date addMinutes(Date date, int minutes) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.MINUTE, minutes);
        return calendar.getTime();
    }

    public static long getEndOfDayInMillis(Date date) {
        Calendar calendar = getStartOfDay(date);
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        // Next local midnight minus 1 ms, i.e. 23:59:59.999 on that day.
        return calendar.getTimeInMillis() - 1;
    }

    public static long getStartOfDayInMillis(LocalDate localDate) {
        // Midnight in the device's zone; if a DST gap skips midnight, threeten uses the first
        // valid time of that day.
        return localDate.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    public static long getStartOfNextDayInMillis(long timeInMillis) {
        Calendar calendar = getStartOfDay(new Date(timeInMillis));
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTimeInMillis();
    }

    /**
     * A null date stands for now.
     */
    public static Date getEndOfMinute(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date == null ? new Date() : date);
        // E.g. 14:37:12.400 becomes 14:37:59.999.
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTime();
    }

    public static Date getStartOfMinute(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    public static long getStartOfMinuteInMillis(long timeInMillis) {
        return getStartOfMinute(new Date(timeInMillis)).getTime();
    }

    public static List<LocalDate> getDatesBetweenIncludingStartAndEndDate(LocalDate start, LocalDate end) {
        List<LocalDate> dates = new ArrayList<>();
        // Both ends are included, so Monday to Wednesday gives three dates; a start after the end
        // gives an empty list.
        for (LocalDate date = start; !date.isAfter(end); date = date.plusDays(1)) {
            dates.add(date);
        }
        return dates;
    }

    /**
     * Minutes from the first time to the second, going past midnight when the second is earlier.
     */
    public static long diffTime(LocalTime from, LocalTime to) {
        long minutes = Duration.between(from, to).toMinutes();
        // E.g. 22:30 to 06:30 is -960 minutes, plus 1440 gives 480; equal times give 0.
        return minutes < 0 ? minutes + 24 * 60 : minutes;
    }

    /**
     * Whether time lies between start and end, both included; the span may cross midnight.
     */
    public static boolean isTimeBetweenTwoTime(LocalTime start, LocalTime end, LocalTime time) {
        // A start later than the end means the span crosses midnight: with 22:00 to 06:00, 23:00
        // and 05:00 are inside and 12:00 is not.
        if (start.isAfter(end)) {
            return !time.isBefore(start) || !time.isAfter(end);
        }
        // Equal start and end match only that exact time.
        return !time.isBefore(start) && !time.isAfter(end);
    }

    public static boolean isToday(String refDate) {
        // Expects yyyy-MM-dd and compares it with today in the device's zone.
        return LocalDate.parse(refDate).equals(LocalDate.now());
    }

    /**
     * A yyyy-MM-dd date as its day with an ordinal suffix and the month, e.g. 3rd March.
     */
    public static String getDate_date_suffix_of_month(String refDate) {
        LocalDate date = LocalDate.parse(refDate);
        int day = date.getDayOfMonth();
        String suffix;
        // Checked first so that 11, 12 and 13 get "th", while 21 gets "st", 22 "nd" and 23 "rd".
        if (day >= 11 && day <= 13) {
            suffix = "th";
        } else if (day % 10 == 1) {
            suffix = "st";
        } else if (day % 10 == 2) {
            suffix = "nd";
        } else if (day % 10 == 3) {
            suffix = "rd";
        } else {
            suffix = "th";
        }
        // The month name is always in English, whatever the device locale.
        return day + suffix + " " + date.format(DateTimeFormatter.ofPattern("MMMM", Locale.ENGLISH));
    }

    /**
     * An ISO date-time from the server, with or without an offset, in the device's zone.
     */
    public static LocalDateTime getLocalDateTimeFromString(String dateTime) {
        if (dateTime == null) {
            // Null goes back out as null, not an exception.
            return null;
        }
        try {
            // Text with an offset, such as T10:00:00+02:00, is moved into the device's zone.
            return LocalDateTime.ofInstant(OffsetDateTime.parse(dateTime).toInstant(), ZoneId.systemDefault());
        } catch (Exception e) {
            // Text without an offset is taken as local time as it stands; if this parse fails too,
            // its exception reaches the caller.
            return LocalDateTime.parse(dateTime);
        }
    }

    /**
     * Calendar in the device's default zone, with the time of day set to 00:00:00.000.
     */
    private static Calendar getStartOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
