/*
 * Builds a six-week month calendar as a custom LinearLayout. It inflates a grid plus a weekday
 * header, then computes the 42 cell dates on a background thread and merges activity records into
 * them by matching yyyy-MM-dd strings. The finished list is handed to GridAdaptorOpNewRewamp on
 * the UI thread; that adapter draws the cells and forwards taps to the FragmentCommunication
 * callback. The grid stays invisible while the worker runs and is shown again once the adapter is
 * attached.
 */
package com.selmevio.insurance.activdayz.rewamp;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.selmevio.insurance.R;
import com.selmevio.insurance.activdayz.models.Datum;
import com.selmevio.insurance.utils.Utilities;
import com.selmevio.insurance.wellnessDayzAndAge.FragmentCommunication;
import com.selmevio.insurance.wellnessDayzAndAge.activedayz.MonthlyItem;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class NewCalenderViewRewamp extends LinearLayout {

    private static final String TAG = "CalendarCustomView";
    private Context context;
    private GridView calendarGridView;
    private LinearLayout ll_weekdays;
    private static final int MAX_CALENDAR_COLUMN = 42;

    private GridAdaptorOpNewRewamp mAdapter;
    private FragmentCommunication mCallback;
    String startdate;
    private String FILTER = "";


    /**
     * Leaves context, views and callback unset, so only the four-argument constructor produces a
     * populated calendar.
     */
    public NewCalenderViewRewamp(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);


    }

    /**
     * Order matters here: the layout must be inflated before setUpCalendarAdapter, whose worker
     * later writes to calendarGridView and ll_weekdays. The date argument must be dash-separated
     * text shaped like yyyy-MM-dd.
     */
    public NewCalenderViewRewamp(Context context, ArrayList<Datum> list, String date, FragmentCommunication mCallback) {
        super(context);
        this.context = context;
        this.startdate = date;
        this.mCallback = mCallback;
        initializeUILayout();
        setUpCalendarAdapter(list);
        setGridCellClickEvents();

    }


    private void initializeUILayout() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = null;
        if (inflater != null) {
            view = inflater.inflate(R.layout.calendar_layout_new, this);
        }
        if (view != null) {
            calendarGridView = (GridView) view.findViewById(R.id.calendar_grid);
            ll_weekdays = (LinearLayout) view.findViewById(R.id.ll_weekdays);
            ll_weekdays.setVisibility(VISIBLE);
            calendarGridView.setEnabled(false);
        }
    }

    /**
     * The item-click listener is left empty; cell taps reach the callback through the listener
     * each cell's layout gets in the adapter.
     */
    private void setGridCellClickEvents() {
        calendarGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {

            }

        });
    }

    /**
     * Both loader methods only toggle the grid's visibility, and they do nothing before the layout
     * has been inflated.
     */
    public void showLoader() {
        if (this.calendarGridView != null) {
            this.calendarGridView.setVisibility(INVISIBLE);
        }
    }

    public void hideLoader() {
        if (this.calendarGridView != null) {
            this.calendarGridView.setVisibility(VISIBLE);
        }
    }


    private void setUpCalendarAdapter(ArrayList<Datum> list) {


        showLoader();

        // Date arithmetic and record matching run off the UI thread; views are touched only later,
        // inside runOnUiThread.
        Thread thread = new Thread(() -> {
            List<Date> dayValueInCells = new ArrayList<>();
            List<MonthlyItem> monthly_list = new ArrayList<>();
            String[] split_date = startdate.split("-");
            String year = split_date[0];
            String month = split_date[1];
            String day = split_date[2];
            Calendar mCal = Calendar.getInstance();
            // Calendar.MONTH is zero-based, so a month text of 05 becomes 4. The time of day stays
            // at the current clock time, which the later yyyy-MM-dd formatting ignores.
            mCal.set(Integer.parseInt(year), Integer.parseInt(month) - 1, Integer.parseInt(day));
            Calendar monthCalendar = (Calendar) mCal.clone();
            monthCalendar.set(Calendar.DAY_OF_MONTH, 1);

            // the grid starts on the Sunday on or before the 1st of the month
            int maxCellCount = 42;
            // DAY_OF_WEEK runs from Sunday as 1 to Saturday as 7, so subtracting 1 gives the
            // number of leading days taken from the previous month. If the 1st is a Wednesday (4),
            // the grid backs up 3 days.
            int firstDayOfTheMonth = monthCalendar.get(Calendar.DAY_OF_WEEK) - 1;
            monthCalendar.add(Calendar.DAY_OF_MONTH, -firstDayOfTheMonth);

            // Collects 42 consecutive days, six rows of seven, which covers the whole month
            // whatever weekday it starts on: at most 6 leading days plus 31 days is 37.
            while (dayValueInCells.size() < maxCellCount) {
                dayValueInCells.add(monthCalendar.getTime());
                monthCalendar.add(Calendar.DAY_OF_MONTH, 1);
            }
            Utilities.showLog(TAG, "Number of date " + dayValueInCells.size());

            // Each cell first gets a placeholder item with empty fields, so days without activity
            // still render as plain dates.
            for (int i = 0; i < dayValueInCells.size(); i++) {
                monthly_list.add(
                        new MonthlyItem(dayValueInCells.get(i), "",
                                "", "",
                                "", "", "", "",
                                "", null, null, "false", false)
                );
            }

            // The nested scan compares each cell's date with each record's date text. If several
            // records share a day, the later one in the list overwrites the earlier.
            for (int i = 0; i < dayValueInCells.size(); i++) {

                if (list != null)
                    for (int j = 0; j < list.size(); j++) {
                        if (getFormatedDate_from_dayValueInCells(dayValueInCells.get(i)).equalsIgnoreCase(getFormattedDateActivityDate(list.get(j).getAvtivityDate()))) {

                            monthly_list.get(i).setActiveDate(list.get(j).getAvtivityDate());
                            monthly_list.get(i).setStepscount(String.valueOf(list.get(j).getSteps()));
                            monthly_list.get(i).setGymcheckin(String.valueOf(list.get(j).getGym()));
                            monthly_list.get(i).setCaloriesburned(String.valueOf(list.get(j).getCalories()));
                            monthly_list.get(i).setType(list.get(j).getScoreType());
                            monthly_list.get(i).setIsEvent("true");
                        }
                    }
            }

            // The adapter is installed on the UI thread only for an ActivityChartActivity context;
            // with any other context no adapter is set and the grid stays hidden.
            if (context instanceof ActivityChartActivity) {
                ((ActivityChartActivity) context).runOnUiThread(() -> {
                    // mCal carries the displayed month, so the adapter greys out the cells that
                    // belong to neighbouring months.
                    mAdapter = new GridAdaptorOpNewRewamp(context, mCal, monthly_list, mCallback);
                    calendarGridView.setAdapter(mAdapter);
                    ll_weekdays.setVisibility(VISIBLE);

                    hideLoader();
                });
            }
        });
        thread.start();
    }

    /**
     * Formats a cell date in the default time zone as yyyy-MM-dd, the same shape
     * getFormattedDateActivityDate produces for records.
     */
    public String getFormatedDate_from_dayValueInCells(Date date) {
        String formatedDate = "";
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        formatedDate = inputFormat.format(date);
        return formatedDate;
    }

    /**
     * Normalises a record date to yyyy-MM-dd: parse reads only the leading date and ignores
     * trailing text such as a time part, then format rewrites it. Unparseable input gives an empty
     * string, which matches no cell.
     */
    public String getFormattedDateActivityDate(String date) {
        String formatedDate = "";
        try {
            DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            String day = inputFormat.format(inputFormat.parse(date));
            formatedDate = day;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return formatedDate;
    }


}
