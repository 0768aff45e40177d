/*
 * Builds a month calendar view that inflates its grid layout, then works out on a background
 * thread the 42 dates starting from the Sunday on or before the first of the month given by
 * startdate. Activity records whose active date matches a cell are copied into that cell's
 * MonthlyItem. The result is handed on the UI thread to a GridAdaptorOpNew, which draws and
 * handles taps on the cells. Until that adapter exists, filter changes are only stored, and the
 * adapter picks them up when it is created.
 */
package com.selmevio.insurance.activdayz.restructure;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.selmevio.insurance.R;
import com.selmevio.insurance.activdayz.restructure.room.EntityActivDayzData;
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

public class NewCalendarCustomView extends LinearLayout {
    private static final String TAG = "CalendarCustomView";
    /**
     * Six rows of seven days, enough for any month whatever weekday it starts on.
     */
    private static final int MAX_CALENDAR_COLUMN = 42;
    String startdate;
    private GridAdaptorOpNew mAdapter;
    private GridView calendarGridView;
    private LinearLayout ll_weekdays;
    private String FILTER = "";
    public FragmentCommunication mCommunicator;
    private Context context;


    /**
     * Only calls the superclass; none of the fields are set and no layout is inflated, so this
     * path produces an empty view.
     */
    public NewCalendarCustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The call order matters: the layout must be inflated before the adapter thread or the click
     * setup touch calendarGridView and ll_weekdays.
     */
    public NewCalendarCustomView(Context context, ArrayList<EntityActivDayzData> allEvents, String startdate, FragmentCommunication FragActivity, String FILTER_) {
        super(context);
        this.context = context;
        this.startdate = startdate;
        this.mCommunicator = FragActivity;
        this.FILTER = FILTER_;
        initializeUILayout();
        setUpCalendarAdapter(allEvents);
        setGridCellClickEvents();
    }


    private void initializeUILayout() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates into this view itself; the weekday header stays invisible and the grid disabled
        // so that cell taps go through the adapter's per-cell listeners.
        View view = inflater.inflate(R.layout.calendar_layout_ad, this);
        calendarGridView = (GridView) view.findViewById(R.id.calendar_grid);
        ll_weekdays = (LinearLayout) view.findViewById(R.id.ll_weekdays);
        ll_weekdays.setVisibility(View.INVISIBLE);
        calendarGridView.setEnabled(false);
    }

    private void setGridCellClickEvents() {
        calendarGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Does nothing; cell taps are handled by the listener that GridAdaptorOpNew sets on
            // each cell.
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
            }
        });
    }

    private void setUpCalendarAdapter(final ArrayList<EntityActivDayzData> allEvents) {

        new Thread(() -> {

            List<Date> monthlyDates_ = new ArrayList<>();
            List<MonthlyItem> monthly_list = new ArrayList<>();

            // startdate must be "year-month-day" with at least three dash-separated numeric parts;
            // anything shorter or non-numeric throws on this background thread, and no adapter is
            // set.
            String[] calendardate = startdate.split("-");
            String year = calendardate[0];
            String month = calendardate[1];
            String day = calendardate[2];

            Calendar mCal_ = Calendar.getInstance();
            mCal_.set(Integer.parseInt(year), Integer.parseInt(month) - 1, Integer.parseInt(day));

            Calendar calendar = (Calendar) mCal_.clone();
            // determine the cell for current month's beginning
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so a month starting on a
            // Wednesday (4) gives 3 leading cells, and the calendar steps back three days to the
            // preceding Sunday.
            int monthBeginningCell = calendar.get(Calendar.DAY_OF_WEEK) - 1;
            // move calendar backwards to the beginning of the week
            calendar.add(Calendar.DAY_OF_MONTH, -monthBeginningCell);

            // fill the 42 calendar cells
            while (monthlyDates_.size() < MAX_CALENDAR_COLUMN) {
                monthlyDates_.add(calendar.getTime());
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            }
            Utilities.showLog(TAG, "Number of date " + monthlyDates_.size());
            for (int i = 0; i < monthlyDates_.size(); i++) {
                monthly_list.add(new MonthlyItem(monthlyDates_.get(i), "", "", "", "", "", "", "", "", null,null,"false",false));
            }

            // Compares every cell with every record as yyyy-MM-dd strings; if several records
            // share a day, the last one in allEvents decides that cell's values.
            for (int i = 0; i < monthlyDates_.size(); i++) {
                for (int p = 0; p < allEvents.size(); p++) {
                    String listDate_ = allEvents.get(p).getActiveDate();
                    if(getFormatedDate_from_dayValueInCells(monthlyDates_.get(i)).equalsIgnoreCase(getFormattedDateActivityDate(listDate_))){
                        monthly_list.get(i).setActiveDate(allEvents.get(p).getActiveDate());
                        monthly_list.get(i).setStepscount(allEvents.get(p).getStepscount());
                        monthly_list.get(i).setStepsSource(allEvents.get(p).getStepsSource());
                        monthly_list.get(i).setGymcheckin(allEvents.get(p).getGymcheckin());
                        monthly_list.get(i).setCaloriesburned(allEvents.get(p).getCaloriesburned());
                        monthly_list.get(i).setCaloriesburnedSource(allEvents.get(p).getCaloriesburnedSource());
                        monthly_list.get(i).setIsScored(allEvents.get(p).isScored());
                        monthly_list.get(i).setType(allEvents.get(p).getType());
                        monthly_list.get(i).setFormattedDate(allEvents.get(p).getFormattedDate());
                        monthly_list.get(i).setLast_update(allEvents.get(p).getLast_update());
                        monthly_list.get(i).setIsEvent("true");
                    }

                }

            }
            // The adapter is created only when the context is an ActivDayzActivity; any other
            // context leaves the grid without an adapter and the weekday header hidden.
            if(context instanceof ActivDayzActivity) {
                ((ActivDayzActivity) context).runOnUiThread(() -> {
                    // mCal_ becomes the adapter's current date, so only the month of startdate is
                    // drawn as active. FILTER is read when this runs, so a change made while the
                    // thread was working is kept.
                    mAdapter = new GridAdaptorOpNew(context, monthlyDates_, mCal_, allEvents, mCommunicator, monthly_list, FILTER);
                    calendarGridView.setAdapter(mAdapter);
                    ll_weekdays.setVisibility(View.VISIBLE);
                });
            }
        }).start();


    }

    /**
     * Before the background thread has set the adapter, this only stores the filter, and the
     * adapter reads it when it is created.
     */
    public void updateFilter(String newFilter){
        this.FILTER = newFilter;
        if(mAdapter!=null){
            mAdapter.updateFILTER(FILTER);
            mAdapter.notifyDataSetChanged();
        }
    }


    public String getFormatedDate_from_dayValueInCells(java.util.Date date) {
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        String formatedDate = formatter.format(date);
        return formatedDate;

    }

    /**
     * Parsing and reformatting puts the string into the same zero-padded form as the cell dates,
     * and text after the date part is ignored. A value that fails to parse returns an empty
     * string, which never matches a cell.
     */
    public String getFormattedDateActivityDate(String date_str) {
        String formatted_date = "";
        try {
            SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            java.util.Date date1 = format1.parse(date_str);
            SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            formatted_date = format2.format(date1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return formatted_date;
    }




}
