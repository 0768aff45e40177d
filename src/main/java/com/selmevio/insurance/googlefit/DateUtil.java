/*
 * Static helpers that convert date strings between fixed text patterns, format epoch milliseconds,
 * and build Calendar bounds for one day. Every SimpleDateFormat here except the one in
 * convertStringToLong uses Locale.ENGLISH, so month names stay English on any device. All parsing
 * and formatting run in the default time zone. Most converters catch failures and return an empty
 * string, though convertDate returns null and convertStringToLong returns 0. longDatetoStringDate
 * writes exactly the dd/MM/yy HH:mm:ss text that convertDateToServerDate reads.
 */
package com.selmevio.insurance.googlefit;

import com.selmevio.insurance.utils.AnalyticsCommon;
import com.selmevio.insurance.utils.Utilities;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    /**
     * Turns a month-year such as "07-2020" into "July 2020"; unparseable text is printed and
     * yields null.
     */
    public static String convertDate(String dateStr) {

        SimpleDateFormat f = new SimpleDateFormat(
                "MM-yyyy", Locale.ENGLISH);
        SimpleDateFormat f1 = new SimpleDateFormat(
                "MMMM yyyy", Locale.ENGLISH);
        String result = null;
        try {
            Date d = f.parse(dateStr);
            result = f1.format(d);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Turns a month number such as "07" into "July". The year is not in the input, but only the
     * month name is printed, so that does not matter. Failure yields an empty string.
     */
    public static String convertMonth(String dateStr) {

        SimpleDateFormat f = new SimpleDateFormat(
                "MM", Locale.ENGLISH);
        SimpleDateFormat f1 = new SimpleDateFormat(
                "MMMM", Locale.ENGLISH);

        String result = "";
        try {
            Date d = f.parse(dateStr);
            result = f1.format(d);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Returns the date part of a slash-separated timestamp as yyyy-MM-dd and records the input and
     * the result as ACRA events. Null or empty input skips all work and returns an empty string.
     * Any exception also returns an empty string and is reported through sendUEException.
     */
    public static String getFormatedCreatAtDate(String createat) {
        String formattedDate = "";
        if (createat != null && !createat.isEmpty()) {
            AnalyticsCommon.setACRAEvent("createat inside getFormatedCreatAtDate", "" + createat);
            try {
                // 10/13/2016 12:25:24 PM
                SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss a", Locale.ENGLISH);
                SimpleDateFormat sdfmt1 = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

                // 7/7/2020 12:50:28 AM
                Date dt = sdf.parse(createat);
                if (dt != null) {
                    formattedDate = sdfmt1.format(dt);
                } else {
                    formattedDate = "";
                }

                AnalyticsCommon.setACRAEvent("formattedDate inside getFormatedCreatAtDate", "" + formattedDate);
            } catch (Exception e) {
                e.printStackTrace();
                AnalyticsCommon.sendUEException(e, "getFormatedCreatAtDate Utilities");
                AnalyticsCommon.setACRAEvent("getFormatedCreatAtDate error", "" + Arrays.toString(e.getStackTrace()));
            }
        }

        return formattedDate;
    }

    /**
     * Parses the same pattern as getFormatedCreatAtDate but returns the Date itself, or null when
     * parsing throws. The yyyy-MM-dd text is built only for the logged event.
     */
    public static Date getFormatedCreatAtDateChart(String createat) {
        String formattedDate = "";
        Date dt = null;
        AnalyticsCommon.setACRAEvent("createat inside getFormatedCreatAtDate", "" + createat);
        try {
            // 10/13/2016 12:25:24 PM
            SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss a", Locale.ENGLISH);
            SimpleDateFormat sdfmt1 = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            // Parsing the Date
            dt = sdf.parse(createat);

            formattedDate = dt != null ? sdfmt1.format(dt) : "";
            AnalyticsCommon.setACRAEvent("formattedDate inside getFormatedCreatAtDate", "" + formattedDate);
        } catch (Exception e) {
            e.printStackTrace();
            AnalyticsCommon.sendUEException(e, "getFormatedCreatAtDate Utilities");
            AnalyticsCommon.setACRAEvent("getFormatedCreatAtDate error", "" + e.getStackTrace());
        }

        return dt;
    }

    /**
     * Converts "2017-07-07T20:41:08" to "07 Jul 2017" and drops the time; failure returns an empty
     * string.
     */
    public static String convertServerDateToDate(String serverDate) {
        String convertedDate = "";
        try {
            // 2017-07-07T20:41:08
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
            SimpleDateFormat sdfmt1 = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
            Date dt = sdf.parse(serverDate);
            convertedDate = sdfmt1.format(dt);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return convertedDate;
    }

    /**
     * Builds a Calendar from a year-month-day string split on "-", with a 1-based month:
     * "2020-07-15" gives cal.set(2020, 6, 15). A month that converts to 0 maps to January instead
     * of -1. The hour, minute and second keep the current time, because set(year, month, day)
     * leaves them untouched. A null argument throws before the try block.
     */
    public static Calendar getFormatedCreatAtDateInCalendar(String mCreatedat)
    {
        mCreatedat.replaceAll(".","");
        Calendar cal = null;

        try {

            String delims = "-";

            String[] tokens = mCreatedat.split(delims);

            // If the split yields fewer than three parts, the index exception is caught before cal
            // is assigned, so null is returned.
            String pageIndex = tokens[0];
            String mode = tokens[1];
            String pageSize = tokens[2];
             cal = Calendar.getInstance();
            if(Utilities.stringToInt(mode) != 0)
                cal.set(Utilities.stringToInt(pageIndex), Utilities.stringToInt(mode)-1, Utilities.stringToInt(pageSize));
            else
                cal.set(Utilities.stringToInt(pageIndex), 0, Utilities.stringToInt(pageSize));

        }
        catch (Exception e)
        {
            e.printStackTrace();

        }
        return cal;

    }
    /**
     * Changes the given Calendar in place and returns the same object; overflow rolls the month,
     * so 31 Jan becomes 1 Feb.
     */
    public static Calendar addOneDay(Calendar calendar) {
        calendar.add(Calendar.DATE, +1);
        return calendar;
    }

    /**
     * Rewrites "07/07/17 20:41:08" as "2017-07-07 20:41:08". The two-digit year is placed in
     * SimpleDateFormat's window of 80 years before to 20 years after now.
     */
    public static String convertDateToServerDate(String dateStr) {
        String convertedDate = "";
        try {

            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yy HH:mm:ss", Locale.ENGLISH);
            SimpleDateFormat sdfmt1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            Date dt = sdf.parse(dateStr);
            convertedDate = sdfmt1.format(dt);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return convertedDate;
    }


    /**
     * Reorders "2020-07-07" into "07 Jul 2020"; failure returns an empty string.
     */
    public static String convertYYYY_MM_DD_TO_DD_MMM_YYYY(String dateStr) {
        String convertedDate = "";
        try {

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            SimpleDateFormat sdfmt1 = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
            Date dt = sdf.parse(dateStr);
            convertedDate = sdfmt1.format(dt);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return convertedDate;
    }

    public static String convertYYYY_MM_DD_TO_DD_MM_YYYY(String dateStr) {
        String convertedDate = "";
        try {

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            SimpleDateFormat sdfmt1 = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
            Date dt = sdf.parse(dateStr);
            convertedDate = sdfmt1.format(dt);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return convertedDate;
    }



    /**
     * Formats to seconds precision, so milliseconds are lost.
     */
    public static String longDatetoStringDate(long dateMillis) {

        Date date2 = new Date(dateMillis);

        SimpleDateFormat sdmt1 = new SimpleDateFormat("dd/MM/yy HH:mm:ss", Locale.ENGLISH);
        String formattedDate = sdmt1.format(date2);

        return formattedDate;

    }


    public static String longDatetoStringDateForLocal(long dateMillis) {

        Date date2 = new Date(dateMillis);

        SimpleDateFormat sdmt1 = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        String formattedDate = sdmt1.format(date2);

        return formattedDate;

    }


    /**
     * Copies only the year, month and day into a fresh Calendar, so the argument is never
     * modified. It then sets the hour to 0; the cleared minute, second and millisecond compute as
     * zero, giving 00:00:00.000.
     */
    public static Calendar getStartDateForFitQuery(Calendar requestDate) {


        Calendar mDate = Calendar.getInstance();
        mDate.set(requestDate.get(Calendar.YEAR), requestDate.get(Calendar.MONTH), requestDate.get(Calendar.DAY_OF_MONTH));
        mDate.set(Calendar.HOUR_OF_DAY, 0);
        mDate.clear(Calendar.MINUTE);
        mDate.clear(Calendar.SECOND);
        mDate.clear(Calendar.MILLISECOND);

        return mDate;

    }


    /**
     * Builds the same fresh copy but sets 23:59:59.000; with getStartDateForFitQuery it bounds one
     * local day.
     */
    public static Calendar getEndDateForFitQuery(Calendar requestDate) {

        Calendar mDate = Calendar.getInstance();
        mDate.set(requestDate.get(Calendar.YEAR), requestDate.get(Calendar.MONTH), requestDate.get(Calendar.DAY_OF_MONTH));
        mDate.set(Calendar.HOUR_OF_DAY, 23);
        mDate.set(Calendar.MINUTE, 59);
        mDate.set(Calendar.SECOND, 59);
        mDate.set(Calendar.MILLISECOND, 0);

        return mDate;

    }

    /**
     * A null calendar throws inside the try and yields an empty string.
     */
    public static String convertDateToString(Calendar requesetCalendar) {
        SimpleDateFormat sdmt1 = null;
        String formattedDate = "";
        try {
            sdmt1 = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            formattedDate = sdmt1.format(requesetCalendar.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return formattedDate;

    }

    /**
     * True when the year, month and day match, each read in its own calendar's time zone. Time of
     * day is ignored, so 1 Mar 00:00 and 1 Mar 23:59 count as the same date.
     */
    public static boolean validateForSameDate(Calendar fromCal, Calendar toCal) {

        boolean isValidate = false;

        int fromYear = fromCal.get(Calendar.YEAR);
        int fromMonth = fromCal.get(Calendar.MONTH);
        int fromDay = fromCal.get(Calendar.DATE);

        int toYear = toCal.get(Calendar.YEAR);
        int toMonth = toCal.get(Calendar.MONTH);
        int toDay = toCal.get(Calendar.DATE);

        if (fromYear == toYear && fromMonth == toMonth && fromDay == toDay)
            isValidate = true;
        else
            isValidate = false;

        return isValidate;
    }


    /**
     * Appends midnight to a yyyy-MM-dd date and returns its epoch milliseconds in the default
     * zone. Any failure leaves 0.
     */
    public static long convertStringToLong(String toDateLongervalue) {

        long returnDate = 0;
        try {
            returnDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(toDateLongervalue + " 00:00:00").getTime();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return returnDate;
    }




}
