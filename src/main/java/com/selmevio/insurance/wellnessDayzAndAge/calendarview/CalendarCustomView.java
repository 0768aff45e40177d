/*
 * Builds a six-week month grid for the month that holds a yyyy-MM-dd start date, and hands it to a
 * GridAdapter_monthly_New. The constructor inflates the layout and computes 42 consecutive dates,
 * starting on the Sunday of the week that holds the 1st. It wraps each date in a MonthlyItem and
 * copies activity fields onto every cell whose yyyy-MM-dd text matches an ActiveDayzList entry.
 */
package com.selmevio.insurance.wellnessDayzAndAge.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.selmevio.insurance.R;
import com.selmevio.insurance.utils.Utilities;
import com.selmevio.insurance.wellnessDayzAndAge.FragmentCommunication;
import com.selmevio.insurance.wellnessDayzAndAge.activedayz.MonthlyItem;
import com.selmevio.insurance.wellnessDayzAndAge.database.entity.ActiveDayzList;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CalendarCustomView extends LinearLayout {
    private static final String TAG = CalendarCustomView.class.getSimpleName();
    String startdate;
    /**
     * Six rows of seven days, which is enough for any month whatever weekday it starts on.
     */
    private static final int MAX_CALENDAR_COLUMN = 42;
    private Context context;
    private GridView calendarGridView;
    private GridAdapter_monthly_New mAdapter;

    public FragmentCommunication mCommunicator;

    /**
     * Only calls super: context, the grid and the adapter stay unset, and no layout is inflated.
     */
    public CalendarCustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CalendarCustomView(Context context, List<ActiveDayzList> activelist, String passstartdate,FragmentCommunication activedayzFragment) {
        super(context);
        this.context = context;
        this.startdate=passstartdate;

        this.mCommunicator = activedayzFragment;


        // Must run first, because the two calls after it both use calendarGridView.
        initializeUILayout();
        //set the  custom adapter to grid view
        setUpCalendarAdapter(activelist);
        // handle grid view item clicks
        setGridCellClickEvents();

    }

    /**
     * Load control xml file
     *
     */
    private void initializeUILayout() {

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout view= (LinearLayout) inflater.inflate(R.layout.calendar_layout, this);

        calendarGridView = (GridView) view
                .findViewById(R.id.calendar_grid);

        // Grid-level clicks are off; selection comes from the listeners the adapter puts on each
        // cell.
        calendarGridView.setEnabled(false);

    }

    /**
     * Display dates correctly in grid
     *
     *
     */
    private void setUpCalendarAdapter( List<ActiveDayzList>  activelist) {

        List<Date> dayValueInCells = new ArrayList<Date>();
        List<MonthlyItem> dayValueInCells_list = new ArrayList<MonthlyItem>();


        // start date is expected as yyyy-MM-dd
        String[] separated = startdate.split("-");
        // A start date without two dashes throws ArrayIndexOutOfBoundsException here, and a part
        // that is not a number throws NumberFormatException below.
        String  year = separated[0];
        String month = separated[1];
        String day = separated[2];


        Calendar mCal = Calendar.getInstance();

        // Calendar months are zero-based, so a month part of 03 becomes index 2. The time of day
        // stays at the current time.
        mCal.set( Integer.parseInt(  year ), Integer.parseInt(   month )-1,  Integer.parseInt(   day ));


        // Cloned so the walk below leaves mCal alone; the adapter later uses mCal to decide which
        // month is current.
        Calendar calendar = (Calendar) mCal.clone();

        // step back from the 1st of the month to the first day of its week
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // DAY_OF_WEEK is 1 for Sunday. A month whose 1st is a Wednesday (4) steps back 3 days, so
        // the grid begins on a Sunday.
        int monthBeginningCell = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        calendar.add(Calendar.DAY_OF_MONTH, -monthBeginningCell);
        while (dayValueInCells.size() < MAX_CALENDAR_COLUMN) {
            // Each cell keeps its own copy, because calendar keeps moving.
            dayValueInCells.add((Date)calendar.getTime().clone());
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        Utilities.showLog(TAG, "Number of date " + dayValueInCells.size());
        for(int g=0;g<dayValueInCells.size();g++)
        {
            dayValueInCells_list.add(new MonthlyItem(dayValueInCells.get(g),"","","","","","","","",null,null,"false",false));

        }

        for(int daval=0;daval<dayValueInCells.size();daval++)
        {
            // Every one of the 42 cells is checked against every entry. When several entries share
            // a date, the last one in activelist wins, because each match overwrites the same
            // fields.
            for(int actlist=0;actlist<activelist.size();actlist++)
            {
                String activemonthval=getFormatedDate_from_dayValueInCells(dayValueInCells.get(daval));
                // Parsing and reformatting lets a date with extra text after the day still match.
                // A date that cannot be parsed becomes "" and matches no cell.
                String actualmonthval=getFormattedDateActivityDate(activelist.get(actlist).getActiveDate());
                if(activemonthval.equalsIgnoreCase(actualmonthval))
                {
                    dayValueInCells_list.get(daval).setActiveDate(activelist.get(actlist).getActiveDate());
                    dayValueInCells_list.get(daval).setStepscount(activelist.get(actlist).getStepscount());
                    dayValueInCells_list.get(daval).setStepsSource(activelist.get(actlist).getStepsSource());
                    dayValueInCells_list.get(daval).setGymcheckin(activelist.get(actlist).getGymcheckin());
                    dayValueInCells_list.get(daval).setCaloriesburned(activelist.get(actlist).getCaloriesburned());
                    dayValueInCells_list.get(daval).setCaloriesburnedSource(activelist.get(actlist).getCaloriesburnedSource());
                    dayValueInCells_list.get(daval).setIsScored(activelist.get(actlist).getIsScored());
                    dayValueInCells_list.get(daval).setType(activelist.get(actlist).getType());
                    dayValueInCells_list.get(daval).setFormattedDate(activelist.get(actlist).getFormattedDate());
                    dayValueInCells_list.get(daval).setLast_update(activelist.get(actlist).getLast_update());

                    dayValueInCells_list.get(daval).setIsEvent("true");

                }
            }
        }

        mAdapter = new GridAdapter_monthly_New(context, dayValueInCells, mCal,activelist,mCommunicator,dayValueInCells_list);
        calendarGridView.setAdapter(mAdapter);
    }

    public String getFormatedDate_from_dayValueInCells(Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

        return formatter.format(date);

    }

    /**
     * Returns "" when parsing fails, including for null input, after printing the stack trace.
     */
    public String getFormattedDateActivityDate(String date_str) {
        String date_ = "";
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            Date myDate = formatter.parse(date_str);
            date_= formatter.format(myDate);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return date_;
    }

    /**
     * Registers a click listener on the grid cells that does nothing
     *
     * return void
     */
    private void setGridCellClickEvents() {

        calendarGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,

                                    int position, long id) {




            }
        });



    }


}
