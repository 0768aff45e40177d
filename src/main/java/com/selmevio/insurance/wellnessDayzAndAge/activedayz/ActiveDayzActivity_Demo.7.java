package com.selmevio.insurance.wellnessDayzAndAge.activedayz;

import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import com.selmevio.insurance.shealth.SHealthUtilities;
import com.selmevio.insurance.utils.AnalyticsCommon;
import com.selmevio.insurance.utils.Utilities;
import com.tordaza.TordaZa;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class ActiveDayzActivity_Demo extends AppCompatActivity implements View.OnClickListener,
        SHealthUtilities.SHealthConnectionListener {

    ArrayList<String> TITLES_MONTHLY;
    List<String> startoftheweek = new ArrayList<String>();
    List<String> endoftheweek=new ArrayList<String>();
    ArrayList<String> startofthemonth = new ArrayList<String>();
    ArrayList<String> endofthemonth = new ArrayList<String>();
    String currentDate, lastDayOfTheWeek;
    /**
     * Returns HTML labels such as "<big>Jan</big><br/><small>2023</small>" for each month from
     * fromDate towards toDate, both given as yyyy-MM-dd.
     */
    public  ArrayList<String> getMonthAndYearBetweenTwoDates(String fromDate, String toDate,String type) {
        ArrayList<String> arrMonthAndYear = new ArrayList<String>();
        Calendar beginCalendar = Calendar.getInstance();
        Calendar finishCalendar = Calendar.getInstance();
        Calendar beginCalendar_temp = Calendar.getInstance();
        Calendar finishCalendar_temp = Calendar.getInstance();
        int noOfMonth = 0;
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd",
                Locale.ENGLISH);

        try {
            Date beginDate = formatter.parse(fromDate);
            Date endDate = formatter.parse(toDate);

            Date beginDate_temp = formatter.parse(fromDate);
            Date endDate_temp = formatter.parse(toDate);

            if (beginDate != null) {
                beginCalendar.setTime(beginDate);
            }
            if (endDate != null) {
                finishCalendar.setTime(endDate);
            }

            if (beginDate_temp != null) {
                beginCalendar_temp.setTime(beginDate_temp);
            }
            if (endDate_temp != null) {
                finishCalendar_temp.setTime(endDate_temp);
            }

            // Whole calendar-month difference, with days ignored: 2023-01-15 to 2023-03-10 gives
            // 0*12 + 2 - 0 = 2.
            noOfMonth = (finishCalendar_temp.get(Calendar.YEAR) - beginCalendar_temp.get(Calendar.YEAR)) * 12 + finishCalendar_temp.get(Calendar.MONTH) - beginCalendar_temp.get(Calendar.MONTH);

            Utilities.showLog("","");

        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Months are emitted while the stepped date is strictly before toDate, keeping fromDate's
        // day of month. For 2023-01-15 to 2023-03-10 this gives Jan and Feb only, since Mar 15 is
        // not before Mar 10.
        while (beginCalendar.before(finishCalendar)) {

            String monthdate = formatter.format(beginCalendar.getTime()).toUpperCase();
            String monthDate_converted = "";

            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd",
                        Locale.ENGLISH);

                SimpleDateFormat outputFormat = new SimpleDateFormat("MMM yyyy", Locale.ENGLISH);

                Date date = sdf.parse(monthdate);
                monthDate_converted = outputFormat.format(date);
                // Splitting at the space puts the month in big text and the year in small text on
                // the next line.
                monthDate_converted = monthDate_converted.replace(" ","</big><br/><small>");
                monthDate_converted = "<big>"+monthDate_converted+"</small>";

            } catch (Exception e) {
                e.printStackTrace();
            }
                    monthDate_converted.replaceAll(".","");
                    arrMonthAndYear.add(monthDate_converted);
            // Calendar clamps the day, so Jan 31 plus one month is Feb 28 or 29, and later steps
            // keep that smaller day.
            beginCalendar.add(Calendar.MONTH, 1);
        }

        // "months" (case ignored) keeps month labels. Any other type turns them into sorted
        // distinct years.
        if(type.equalsIgnoreCase("months")) {

            String monthdate = formatter.format(beginCalendar.getTime()).toUpperCase();
            String monthDate_converted = "";

            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

                SimpleDateFormat outputFormat = new SimpleDateFormat("MMM yyyy", Locale.ENGLISH);

                Date date = sdf.parse(monthdate);
                monthDate_converted = outputFormat.format(date);
                monthDate_converted = monthDate_converted.replace(" ", "</big><br/><small>");
                monthDate_converted = "<big>" + monthDate_converted + "</small>";

            } catch (Exception e) {
                e.printStackTrace();
            }

            monthDate_converted.replaceAll(".", "");

            // The month the loop stopped on is added only while there are fewer labels than
            // noOfMonth and it is not already last. In the example above 2 is not below 2, so Mar
            // is not added here.
            if ((arrMonthAndYear.size() < noOfMonth)) {
                if ((!arrMonthAndYear.get(arrMonthAndYear.size() - 1).equalsIgnoreCase(monthDate_converted)))
                    arrMonthAndYear.add(monthDate_converted);
            }

            monthDate_converted = "";
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

                SimpleDateFormat outputFormat = new SimpleDateFormat("MMM yyyy", Locale.ENGLISH);

                // currentDate must hold yyyy-MM-dd. If it does not parse, the empty string is what
                // gets compared and possibly added.
                Date date = sdf.parse(currentDate);
                monthDate_converted = outputFormat.format(date);
                monthDate_converted = monthDate_converted.replace(" ","</big><br/><small>");
                monthDate_converted = "<big>"+monthDate_converted+"</small>";

            } catch (Exception e) {
                e.printStackTrace();
            }

            monthDate_converted.replaceAll(".","");

            try {
                // Adds the current month once, as the last label, unless the range already ended
                // on it.
                if ((arrMonthAndYear.size() > 0)) {
                    if ((!arrMonthAndYear.get(arrMonthAndYear.size() - 1).equalsIgnoreCase(monthDate_converted)))
                        arrMonthAndYear.add(monthDate_converted);
                } else
                    arrMonthAndYear.add(monthDate_converted);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else{
            // keep only the year part of each "<big>MMM</big><br/><small>yyyy</small>" label
            for(int i=0;i<arrMonthAndYear.size();i++){
                String date = arrMonthAndYear.get(i);
                // Offsets follow from the label layout: "<big>" 5 + month 3 + "</big>" 6 + "<br/>"
                // 5 + "<small>" 7 = 26, so characters 26 to 29 are the year. This relies on the
                // three-letter English month names that Locale.ENGLISH gives.
                date = date.substring(26,30);
                arrMonthAndYear.set(i,date);
            }

            // The HashSet drops repeated years but loses order, so the list is sorted afterwards.
            // Four-digit years sort the same as text and as numbers.
            Set<String> hs = new HashSet<>();
            hs.addAll(arrMonthAndYear);
            arrMonthAndYear.clear();
            arrMonthAndYear.addAll(hs);
            List<String> listString = new ArrayList<String>(arrMonthAndYear);

            List<String> subList = listString.subList(0, listString.size());
            Collections.sort(subList);

            arrMonthAndYear = new ArrayList<String>(subList);
        }
        return arrMonthAndYear;
    }

    /**
     * Expects yyyy-MMM-dd as made by getWeekDate, so "2023-Jan-01" becomes "1st Jan 2023". Input
     * with fewer than three dash-separated parts throws ArrayIndexOutOfBoundsException.
     */
    public String getDateWithSuffix(String date){
        AnalyticsCommon.setACRAEvent("date inside getDateWithSuffix", ""+date);
        try {
            TordaZa.setCustomTag(date + "-- lenovo", "EVENT");
        }catch (Exception e){
            e.printStackTrace();
        }
        date.replaceAll(".","");
        String[] dateArr = date.split("-");
        String YYYY = dateArr[0];
        String MMM = dateArr[1];
        String DD = dateArr[2];
        int DDInt = Utilities.stringToInt(DD);
        String suffix = getDayNumberSuffix(DDInt);
        return DDInt+suffix+" "+MMM+" "+YYYY;
    }
    private String getDayNumberSuffix(int day) {
        // 11, 12 and 13 take "th" although they end in 1, 2 or 3, while 21 still gives "21st".
        if (day >= 11 && day <= 13) {
            return "th";
        }
        switch (day % 10) {
            case 1:
                return "st";
            case 2:
                return "nd";
            case 3:
                return "rd";
            default:
                return "th";
        }
    }
    /**
     * Appends to the week lists without clearing them, newest week first. Entry i of
     * startoftheweek and entry i of endoftheweek describe the same week.
     */
    public void weeksBetweenTwoDates(Calendar createAt) {

        Calendar calendar_temp = Calendar.getInstance();
        // Starting at midnight means any createAt later on the week's first day compares after the
        // week start.
        calendar_temp.set(Calendar.HOUR_OF_DAY, 0);
        // normalize time component
        calendar_temp.clear(Calendar.MINUTE);
        calendar_temp.clear(Calendar.SECOND);
        calendar_temp.clear(Calendar.MILLISECOND);

        endoftheweek.add(lastDayOfTheWeek);
        // The first day of the week comes from the default locale, for example Sunday or Monday.
        calendar_temp.set(Calendar.DAY_OF_WEEK, calendar_temp.getFirstDayOfWeek());
        // Date.toString produces the "EEE MMM dd HH:mm:ss z yyyy" form that formattedDate parses.
        startoftheweek.add(formattedDate(""+calendar_temp.getTime()));

        // compareTo < 1 means createAt is on or before the current week start. The walk stops once
        // a week start falls before createAt, so the last pair added is the week that holds
        // createAt.
        while (createAt.compareTo(calendar_temp) < 1) {
            // One day before a week start is the last day of the previous week.
            calendar_temp.add(Calendar.DATE, -1);

            endoftheweek.add(formattedDate(""+calendar_temp.getTime()));

            calendar_temp.set(Calendar.DAY_OF_WEEK, calendar_temp.getFirstDayOfWeek());
            startoftheweek.add(formattedDate(""+calendar_temp.getTime()));

        }
        AnalyticsCommon.setACRAEvent("startoftheweek inside getFormatedCreatAtDate", ""+startoftheweek);
        AnalyticsCommon.setACRAEvent("endoftheweek inside getFormatedCreatAtDate", ""+endoftheweek);

    }

    /**
     * Turns each month label into start and end dates. "<big>Jan</big><br/><small>2023</small>"
     * becomes "Jan2023", then "01-Jan-2023", then "2023-01-01" and "2023-01-31". It needs month
     * labels, not year-only ones, because the first three characters are read as the month.
     */
    public void getMonthStartEndDate() {

        for (int i = 0; i < TITLES_MONTHLY.size(); i++) {
            String date = TITLES_MONTHLY.get(i);
            date = date.replace("<br/>", "");
            date = date.replace("<small>", "");
            date = date.replace("</small>", "");
            date = date.replace("<big>", "");
            date = date.replace("</big>", "");
            date = date.replace(".", "");

            try {
                TordaZa.setCustomTag(date + "-- getMonth", "EVENT");
            } catch (Exception e) {
                e.printStackTrace();
            }

            String date_converted = getMonthStartEndDate_conversion("01-" + date.substring(0, 3) + "-" + date.substring(3, date.length()));

            Calendar calendar = Calendar.getInstance();

            //Set the month you want to start counting from (0-11)
            String DD = date_converted.split("-")[0];
            String MM = date_converted.split("-")[1];
            String YYYY = date_converted.split("-")[2];
            int YYYYInt = Utilities.stringToInt(YYYY);
            int MMInt = Utilities.stringToInt(MM);
            int DD_int = Utilities.stringToInt(DD);
            calendar.set(YYYYInt, MMInt-1, DD_int);

            //Get the number of days in that month
            int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

            System.out.println("Number of Days: " + days);

            System.out.println("First Day of month: " + formattedDate("" + calendar.getTime()));
            startofthemonth.add(formattedDate("" + calendar.getTime()));

            // Adding days - 1 to day 1 lands on the last day. February 2024 has 29 days, so 28 are
            // added to reach Feb 29.
            calendar.add(Calendar.DATE, days - 1);
            System.out.println("Last Day of month: " + formattedDate("" + calendar.getTime()));
            endofthemonth.add(formattedDate("" + calendar.getTime()));
        }

    }

    /**
     * Turns "01-Jan-2023" into "01-01-2023" and returns "" when parsing fails.
     */
    public String getMonthStartEndDate_conversion(String date) {

        String date_converted = "";
        date.replaceAll(".","");
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);

            SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);

            Date datee = sdf.parse(date);
            date_converted = outputFormat.format(datee);
            date_converted.replaceAll(".","");

        } catch (Exception e) {
            e.printStackTrace();
        }
        return date_converted;
    }


    /**
     * Turns Date.toString text with English names into yyyy-MM-dd and returns "" when parsing
     * fails.
     */
    public String formattedDate(String date) {

        String date_converted = "";

        try {
            SimpleDateFormat sdf = new SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.ENGLISH);

            SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

            Date datee = sdf.parse(date);
            date_converted = outputFormat.format(datee);
            date_converted.replaceAll(".","");

        } catch (Exception e) {
            e.printStackTrace();
        }
        return date_converted;
    }


    /**
     * Converts "2023-01-05" to "2023-Jan-05". Input that fails yyyy-MM-dd is retried as
     * Date.toString text and returned as unpadded numbers, for example "2023-1-5".
     */
    public String getWeekDate(String date) {
        String date_converted = "";

        AnalyticsCommon.setACRAEvent("date inside getWeekDate", ""+date);

        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

            SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MMM-dd", Locale.ENGLISH);

            Date datee = sdf.parse(date);
            if(datee!=null)
            date_converted = outputFormat.format(datee);
            else
                date_converted = "";
            date_converted.replaceAll(".","");

        } catch (Exception e) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("E MMM dd HH:mm:ss z yyyy");

            Date date_temp = null;
            try {
                date_temp = simpleDateFormat.parse(date);
            } catch (ParseException e1) {
                e1.printStackTrace();
            }
            System.out.println(date_temp);

            // falls back to the current date when the input could not be parsed
            Calendar cal = Calendar.getInstance();
            if (date_temp != null) {
                cal.setTime(date_temp);
            }

            // months are 0 based, hence the +1
            String formatedDate = cal.get(Calendar.YEAR) + "-" +
                    (cal.get(Calendar.MONTH) + 1) + "-" +
                    cal.get(Calendar.DATE);
            System.out.println("formatedDate : " + formatedDate);
            date_converted = formatedDate;
            try {
                TordaZa.setCustomTag(formatedDate + "---- lenovo inside week data", "EVENT");
            }catch (Exception e1){
                e1.printStackTrace();
            }
            e.printStackTrace();
            AnalyticsCommon.setACRAEvent("Error inside getWeekDate", ""+e.getStackTrace());
            AnalyticsCommon.setACRAEvent("Error inside getWeekDate", ""+e.getMessage());
        }
        AnalyticsCommon.setACRAEvent("formattedDate inside getWeekDate", ""+date_converted);


        return date_converted;
    }

    /**
     * Expects yyyy-MM-dd. Only year, month and day are set, so the result keeps the current time
     * of day.
     */
    public Calendar getFormatedCreatAtDateInCalendar(String createat) {

        AnalyticsCommon.setACRAEvent("createat inside getFormatedCreatAtDateInCalendar", ""+createat);
        createat.replaceAll(".","");
        AnalyticsCommon.setACRAEvent("mCreatedat replaced inside getFormatedCreatAtDateInCalendar", ""+createat);
        String DD = "";
        String MM = "";
        String YYYY = "";
        try{
           YYYY = createat.split("-")[0];
            MM = createat.split("-")[1];
            DD = createat.split("-")[2];
        }catch (Exception e){
            e.printStackTrace();
        }
        int YYYYInt = Utilities.stringToInt(YYYY);
        int MMInt = Utilities.stringToInt(MM);
        int DD_int = Utilities.stringToInt(DD);
        Calendar calendar = Calendar.getInstance();
        // A month of 0 is kept as 0 (January) instead of becoming -1, which the lenient Calendar
        // would roll into December of the year before.
        if (MMInt != 0)
            calendar.set(YYYYInt, MMInt - 1, DD_int);
        else
            calendar.set(YYYYInt, MMInt, DD_int);

        AnalyticsCommon.setACRAEvent("calendar inside getFormatedCreatAtDateInCalendar", ""+calendar.get(Calendar.YEAR));
        AnalyticsCommon.setACRAEvent("calendar inside getFormatedCreatAtDateInCalendar", ""+calendar.get(Calendar.MONTH));
        AnalyticsCommon.setACRAEvent("calendar inside getFormatedCreatAtDateInCalendar", ""+calendar.get(Calendar.DAY_OF_MONTH));
        AnalyticsCommon.setACRAEvent("calendar inside getFormatedCreatAtDateInCalendar", ""+calendar.get(Calendar.DAY_OF_MONTH));

        return  calendar;
    }
}
