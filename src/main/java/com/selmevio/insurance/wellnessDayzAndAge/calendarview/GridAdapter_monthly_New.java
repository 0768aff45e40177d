/*
 * Draws each MonthlyItem of a six-week calendar as one cell. How the cell looks depends on whether
 * its date is in currentDate's month and on a filter tab read from PrefHelper. Cells outside the
 * month get transparent text and background and are disabled. Cells inside show the day number
 * and, depending on the tab, a step figure, a calorie figure or a gym icon; a cell that is scored
 * for the tab's activity type also gets a coloured fill and a star. Tapping a cell marks it as the
 * only selected item in monthly_list, reports it through FragmentCommunication and redraws the
 * grid, so the selection is held in the shared list and not in the views.
 */
package com.selmevio.insurance.wellnessDayzAndAge.calendarview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selmevio.insurance.R;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;
import com.selmevio.insurance.wellnessDayzAndAge.FragmentCommunication;
import com.selmevio.insurance.wellnessDayzAndAge.activedayz.MonthlyItem;
import com.selmevio.insurance.wellnessDayzAndAge.database.entity.ActiveDayzList;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class GridAdapter_monthly_New extends ArrayAdapter {
    private static final String TAG = GridAdapter_monthly_New.class.getSimpleName();
    /**
     * Read on every getView call, so a tab change shows on the next redraw.
     */
    private final PrefHelper prefHelper;
    private Context context;
    /**
     * The calendar built from the start date. Only its month and year are used, to tell in-month
     * cells from padding cells.
     */
    private Calendar currentDate;
    private LayoutInflater mInflater;
    private FragmentCommunication mCommunicator;
    private List<MonthlyItem> monthly_list ;

    /**
     * monthlyDates and allEvents_ are accepted but not stored, so the grid works only from
     * monthly_list. super gets no items, so getCount, getItem and getPosition read monthly_list
     * instead.
     */
    public GridAdapter_monthly_New(Context context,  List<Date> monthlyDates,
                                   Calendar currentDate, List<ActiveDayzList> allEvents_,FragmentCommunication mCommunicator,List<MonthlyItem> monthly_list_) {
        super(context, R.layout.single_cell_layout);
        this.context = context;
        this.currentDate = currentDate;
        this.mCommunicator=mCommunicator;
        this.monthly_list=monthly_list_;

        mInflater = LayoutInflater.from(context);
        prefHelper = new PrefHelper(context);

    }

    @Override
    public int getCount() {
        return monthly_list.size();
    }

    @Override
    public Object getItem(int position) {
        return monthly_list.get(position);
    }

    @Override
    public int getPosition(Object item) {
        // Uses MonthlyItem equality and returns -1 when the item is absent.
        return monthly_list.indexOf(item);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // day in question
        Date mDate = monthly_list.get(position).getDate();
        // Values come from the cell's own date. For example, a padding cell dated the 30th of the
        // previous month gives dayValue 30 and that month's number.
        Calendar dateCal = Calendar.getInstance();
        dateCal.setTime(mDate);
        final int dayValue = dateCal.get(Calendar.DAY_OF_MONTH);
        final int displayMonth = dateCal.get(Calendar.MONTH) + 1;
        final int displayYear = dateCal.get(Calendar.YEAR);

        // month shown by the calendar
        int currentMonth = currentDate.get(Calendar.MONTH) + 1;
        int currentYear = currentDate.get(Calendar.YEAR);
        View view = null;


        View row = convertView;

        // A recycled view keeps the colours, visibility and text the previous item gave it. Any
        // property a branch below leaves untouched keeps that earlier value.
        if (row == null) {
            // inflate if new
            view =  mInflater.inflate(R.layout.single_cell_layout, parent, false);
        }else{
            view = row;

        }

         // get single cell
        TextView singlecell_date = (TextView) view.findViewById(R.id.date);
        TextView singlecell_steps = (TextView) view.findViewById(R.id.steps);
        RelativeLayout rl_weekday = (RelativeLayout) view.findViewById(R.id.rl_weekday);
        ImageView icon_starrating = (ImageView) view.findViewById(R.id.image_activeday);
         LinearLayout ll_weekend_fill = (LinearLayout)  view.findViewById(R.id.ll_weely);

        singlecell_date.setText(String.valueOf(dayValue));
        // Removes any gym icon a recycled view may still carry before any branch runs.
        singlecell_steps.setBackgroundResource(0);
        Utilities.showLog("",dayValue+" "+position);

        // Only cells of the shown month get tab-specific styling; padding cells take the else
        // branch.
        if ((displayMonth == currentMonth) && (displayYear == currentYear)) {
            Calendar mCal = Calendar.getInstance();
            mCal.setTime(monthly_list.get( position ).getDate());

            // Both sides come from the same item date, so this test holds for every in-month cell.
            if (dayValue == mCal.get(Calendar.DAY_OF_MONTH) && (displayMonth == (mCal.get(Calendar.MONTH) + 1)) && (displayYear == mCal.get(Calendar.YEAR))) {
                // The tab is matched case-insensitively. Any value other than steps, gym or
                // calories falls through to the combined view at the end.
                String selectedtab=prefHelper.getActivedayfilterselected();
                if (selectedtab.equalsIgnoreCase("steps")) {
                    singlecell_steps.setVisibility(View.VISIBLE);
                    // The step text is rounded to a whole number, so "1234.6" shows 1235. Empty or
                    // non-numeric text shows blank. A null value would throw here, because
                    // length() is called on it.
                    if ( monthly_list.get( position ).getStepscount( ).length( ) > 0) {
                        try {
                            int i = (int) Math.round(Double.parseDouble( monthly_list.get( position ).getStepscount( )));
                            singlecell_steps.setText(i + "");
                        } catch (Exception e) {
                            e.printStackTrace( );
                            singlecell_steps.setText("");
                        }
                    } else {
                        singlecell_steps.setText("");
                    }
                    // Only a scored "Step Activity" item gets the peach fill, white text and star.
                    // Any other item shows the number in peach on grey.
                    if ( monthly_list.get( position ).getIsScored( ).equalsIgnoreCase("true")
                            && monthly_list.get( position ).getType().equalsIgnoreCase("Step Activity")
                    ) {
                        rl_weekday.setBackgroundColor(context.getResources().getColor(R.color.active_days_peach));
                        singlecell_date.setTextColor(context.getResources().getColor(R.color.white));
                        singlecell_steps.setTextColor(context.getResources().getColor(R.color.white));
                        icon_starrating.setVisibility(View.VISIBLE);
                    } else {

                        icon_starrating.setVisibility(View.GONE);
                        rl_weekday.setBackgroundColor(context.getResources().getColor(R.color.grey_bg));
                        singlecell_date.setTextColor(context.getResources().getColor(R.color.black));
                        singlecell_steps.setTextColor(context.getResources().getColor(R.color.active_days_peach));

                    }

                } else if (selectedtab.equalsIgnoreCase("gym")) {
                    // Gym cells show no number. A scored "Gym Activity" item gets a brown fill, a
                    // white gym icon and a star; any other item gets a blank grey cell.
                    if ( monthly_list.get( position ).getIsScored( ).equalsIgnoreCase("true")
                            && monthly_list.get( position ).getType().equalsIgnoreCase("Gym Activity") ) {



                        singlecell_steps.setVisibility(View.VISIBLE);
                        if ( monthly_list.get( position ).getIsScored( ).equalsIgnoreCase("true")
                                && monthly_list.get( position ).getType().equalsIgnoreCase("Gym Activity")) {

                            rl_weekday.setBackgroundColor(context.getResources().getColor(R.color.active_days_brown));
                            singlecell_date.setTextColor(context.getResources().getColor(R.color.white));
                            singlecell_steps.setTextColor(context.getResources().getColor(R.color.white));
                            icon_starrating.setVisibility(View.VISIBLE);
                            singlecell_steps.setBackgroundResource(R.drawable.ic_fitness_center_white_gym);
                            singlecell_steps.setText("");
                        } else {

                            icon_starrating.setVisibility(View.GONE);
                            rl_weekday.setBackgroundColor(context.getResources().getColor(R.color.grey_bg));
                            singlecell_date.setTextColor(context.getResources().getColor(R.color.black));
                            singlecell_steps.setTextColor(context.getResources().getColor(R.color.active_days_peach));
                            singlecell_steps.setText("");
                        }

                    } else {
                        icon_starrating.setVisibility(View.GONE);
                        rl_weekday.setBackgroundColor(context.getResources().getColor(R.color.grey_bg));
                        singlecell_date.setTextColor(context.getResources().getColor(R.color.black));
                        singlecell_steps.setTextColor(context.getResources().getColor(R.color.active_days_peach));
                        singlecell_steps.setText("");
                    }


                } else if (selectedtab.equalsIgnoreCase("calories")) {
                    singlecell_steps.setVisibility(View.VISIBLE);
                    // Rounded the same way as steps, so "88.4" shows 88.
                    if ( monthly_list.get( position ).getCaloriesburned( ).length( ) > 0) {
                        try {
                            int i = (int) Math.round(Double.parseDouble( monthly_list.get( position ).getCaloriesburned( )));
                            singlecell_steps.setText(i + "");
                        } catch (Exception e) {
                            e.printStackTrace( );
                            singlecell_steps.setText("");
                        }
                    } else {
                        singlecell_steps.setText("");
                    }

                    // Only a scored "Calorie Activity" item gets the yellow fill. Any other item
                    // shows the figure in yellow on grey.
                    if ( monthly_list.get( position ).getIsScored( ).equalsIgnoreCase("true")
                            && monthly_list.get( position ).getType().equalsIgnoreCase("Calorie Activity")) {
                        rl_weekday.setBackgroundColor(context.getResources().getColor(R.color.active_days_yellow));
                        singlecell_date.setTextColor(context.getResources().getColor(R.color.white));
                        singlecell_steps.setTextColor(context.getResources().getColor(R.color.white));
                        icon_starrating.setVisibility(View.VISIBLE);
                    } else {

                        icon_starrating.setVisibility(View.GONE);
                        rl_weekday.setBackgroundColor(context.getResources().getColor(R.color.grey_bg));
                        singlecell_date.setTextColor(context.getResources().getColor(R.color.black));
                        singlecell_steps.setTextColor(context.getResources().getColor(R.color.active_days_yellow));
                    }
                } else {
                    // Combined view: no figure is shown. A scored item gets the star and a white
                    // date, and its fill is chosen by type. A scored item of any other type keeps
                    // whatever background the view already had.
                    singlecell_steps.setVisibility(View.GONE);
                    if ( monthly_list.get( position ).getIsScored( ).equalsIgnoreCase("true")) {
                        icon_starrating.setVisibility(View.VISIBLE);
                        singlecell_date.setTextColor(getContext().getResources().getColor(R.color.white));
                        if ( monthly_list.get( position ).getType().equalsIgnoreCase("Step Activity")) {
                            rl_weekday.setBackgroundColor(context.getResources().getColor(R.color.active_days_peach));
                        } else if ( monthly_list.get( position ).getType().equalsIgnoreCase("Gym Activity")) {
                            rl_weekday.setBackgroundColor(context.getResources().getColor(R.color.active_days_brown));
                        } else if (  monthly_list.get( position ).getType().equalsIgnoreCase("Calorie Activity")) {
                            rl_weekday.setBackgroundColor(context.getResources().getColor(R.color.active_days_yellow));
                        }


                    } else {

                        icon_starrating.setVisibility(View.GONE);
                        rl_weekday.setBackgroundColor(context.getResources().getColor(R.color.grey_bg));
                        singlecell_date.setTextColor(context.getResources().getColor(R.color.black));
                    }
                }
            }


            // Re-enables a view that may have been a disabled padding cell before it was recycled.
            ll_weekend_fill.setClickable(true);
            ll_weekend_fill.setEnabled(true);
        }
        else {
            // Padding days from the neighbouring months are made invisible with transparent
            // colours and cannot be tapped, but they still take up their grid slots.
            singlecell_date.setTextColor(getContext().getResources().getColor(R.color.transparentcolor));
            icon_starrating.setVisibility(View.GONE);
            singlecell_steps.setTextColor(context.getResources().getColor(R.color.transparentcolor));
            rl_weekday.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
            ll_weekend_fill.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
            ll_weekend_fill.setClickable(false);
            ll_weekend_fill.setEnabled(false);
        }



        // Runs after the month check, so it replaces the transparent fill given to padding cells:
        // every unselected cell ends up with a white fill.
        if (monthly_list.get( position ).isItemselected()==true) {

            Calendar mCal = Calendar.getInstance();
            mCal.setTime(monthly_list.get( position ).getDate());

            if (dayValue == mCal.get(Calendar.DAY_OF_MONTH) && (displayMonth == (mCal.get(Calendar.MONTH) + 1)) && (displayYear == mCal.get(Calendar.YEAR))) {
                ll_weekend_fill.setBackgroundResource(R.color.colorPrimary);
            }

        } else {
            ll_weekend_fill.setBackgroundResource(R.color.white);
        }






        // A new listener is set on each bind, so a recycled view always reports its current
        // position.
        ll_weekend_fill.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Walks the whole list so only the tapped item stays selected; tapping position 10
                // clears an earlier selection at 3.
                for (int g = 0; g < monthly_list.size(); g++) {
                    if (g == position) {
                        monthly_list.get( g ).setItemselected(true);




                        Calendar mCal = Calendar.getInstance();
                        mCal.setTime(monthly_list.get( position ).getDate());

                        if (dayValue == mCal.get(Calendar.DAY_OF_MONTH) && (displayMonth == (mCal.get(Calendar.MONTH) + 1)) && (displayYear == mCal.get(Calendar.YEAR))) {
                            // Passes the position, the whole shared list with its updated
                            // selection flags, and an empty string.
                            mCommunicator.clickedItemWithEvents_monthly(position,monthly_list,"");
                        }

                    } else monthly_list.get( g ).setItemselected(false);

                }
                // Redraws every cell, so the previously selected cell loses its colorPrimary fill.
                notifyDataSetChanged();

            }
        });



        return view;
    }


}
