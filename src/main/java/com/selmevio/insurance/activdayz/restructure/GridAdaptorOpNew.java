/*
 * Renders a 42-cell month grid in which each cell shows its day number and, depending on the
 * active filter, a rounded step or calorie figure, a gym icon, or only a highlight colour by
 * activity type. It reads and mutates a MonthlyItem list that its caller builds and passes in.
 * Cells outside the month of the calendar given to the constructor are drawn invisible and
 * disabled. A tap marks one item as selected, reports it to the FragmentCommunication callback and
 * redraws the grid so that only that cell is highlighted.
 */
package com.selmevio.insurance.activdayz.restructure;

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
import com.selmevio.insurance.activdayz.restructure.room.EntityActivDayzData;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;
import com.selmevio.insurance.wellnessDayzAndAge.FragmentCommunication;
import com.selmevio.insurance.wellnessDayzAndAge.activedayz.MonthlyItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * ArrayAdapter built with no items of its own, so getCount, getItem and getPosition are overridden
 * to read monthly_list; without them the grid would show nothing.
 */
public class GridAdaptorOpNew extends ArrayAdapter {
    private static final String TAG = "GridAdapter_monthly_New";
    private Context context;
    private LayoutInflater mInflater;
    /**
     * Calendar whose month and year mark which cells count as the displayed month; only its MONTH
     * and YEAR fields are read.
     */
    private Calendar currentDate;
    private FragmentCommunication mCommunicator;
    /**
     * Matched case-insensitively in getView against "steps", "gym" and "calories"; any other
     * value, including an empty string, selects the all-activities view.
     */
    private String FILTER = "steps";
    private List<MonthlyItem> monthly_list;
    private final PrefHelper prefHelper;

    /**
     * monthlyDates_ and allEvents_ are accepted but not stored; every cell's data comes from
     * monthly_list, which stays shared with the caller, so selection flags set here are visible to
     * it.
     */
    public GridAdaptorOpNew(Context context, List<java.util.Date> monthlyDates_, Calendar currentDate, ArrayList<EntityActivDayzData> allEvents_, FragmentCommunication communicator, List<MonthlyItem> monthly_list, String filter) {
        super(context, R.layout.single_cell_layout);
        this.context = context;
        this.currentDate = currentDate;
        this.mCommunicator = communicator;
        this.monthly_list = monthly_list;
        mInflater = (LayoutInflater) LayoutInflater.from(context);
        prefHelper = new PrefHelper(context);
        FILTER = filter;
    }

    /**
     * Only stores the value; the caller must call notifyDataSetChanged for visible cells to
     * redraw, as NewCalendarCustomView.updateFilter does.
     */
    public void updateFILTER(String filter) {
        this.FILTER = filter;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // Calendar.MONTH is zero-based, so 1 is added below to both the cell month and the current
        // month; the comparison works either way as long as both sides match.
        Date mDate = (Date) monthly_list.get(position).getDate();
        Calendar dateCal = Calendar.getInstance();
        dateCal.setTime(mDate);
        final int dayValue = dateCal.get(Calendar.DAY_OF_MONTH);
        final int displayMonth = dateCal.get(Calendar.MONTH) + 1;
        final int displayYear = dateCal.get(Calendar.YEAR);
        int currentMonth = currentDate.get(Calendar.MONTH) + 1;
        int currentYear = currentDate.get(Calendar.YEAR);
        // Reuses a recycled cell when one is given, so each branch below has to reset every
        // colour, visibility and text it could have changed on an earlier position.
        if (view == null) {
            view = mInflater.inflate(R.layout.single_cell_layout, parent, false);
        }
        TextView tv_date = (TextView) view.findViewById(R.id.date);
        TextView tv_steps = (TextView) view.findViewById(R.id.steps);
        RelativeLayout rl_weekday = (RelativeLayout) view.findViewById(R.id.rl_weekday);
        ImageView image_activeday = (ImageView) view.findViewById(R.id.image_activeday);
        LinearLayout ll_weely = (LinearLayout) view.findViewById(R.id.ll_weely);
        tv_date.setText(String.valueOf(dayValue));
        Utilities.showLog("", dayValue + " " + position);
        // Only cells from the same month and year as currentDate get data and styling; leading and
        // trailing days from neighbouring months fall to the else branch.
        if (displayMonth == currentMonth && displayYear == currentYear) {
            // enabled
            Calendar dateCal1 = Calendar.getInstance();
            dateCal1.setTime(monthly_list.get(position).getDate());
            final int dayValue1 = dateCal1.get(Calendar.DAY_OF_MONTH);
            final int displayMonth1 = dateCal1.get(Calendar.MONTH) + 1;
            final int displayYear1 = dateCal1.get(Calendar.YEAR);

            if (dayValue == dayValue1 && displayMonth == displayMonth1 && displayYear == displayYear1) {


                // Clears text and any gym icon left over from a recycled view before the filter
                // branch decides what to show.
                tv_steps.setText("");
                tv_steps.setBackgroundResource(0);

                if (FILTER.equalsIgnoreCase("steps")) {
                    tv_steps.setVisibility(View.VISIBLE);

                    // Empty counts show blank text; a numeric string is rounded half up, so
                    // "1234.5" shows 1235, and a non-numeric string ends in the catch and also
                    // shows blank.
                    if (monthly_list.get(position).getStepscount().length() > 0) {
                        try {
                            tv_steps.setText((int) Math.round(Double.parseDouble(monthly_list.get(position).getStepscount())) + "");
                        } catch (Exception e) {
                            e.printStackTrace();
                            tv_steps.setText("");
                        }
                    } else
                        tv_steps.setText("");

                    // Only a scored day whose type is step activity gets the peach fill and white
                    // text; every other day keeps a grey cell with its number drawn in peach.
                    if (monthly_list.get(position).getIsScored().equalsIgnoreCase("true") && monthly_list.get(position).getType().equalsIgnoreCase("Step Activity")) {
                        rl_weekday.setBackgroundColor(context.getResources().getColor(R.color.active_days_peach));
                        tv_date.setTextColor(context.getResources().getColor(R.color.white));
                        tv_steps.setTextColor(context.getResources().getColor(R.color.white));
                        image_activeday.setVisibility(View.VISIBLE);
                    } else {
                        image_activeday.setVisibility(View.GONE);
                        rl_weekday.setBackgroundColor(context.getResources().getColor(R.color.grey_bg));
                        tv_date.setTextColor(context.getResources().getColor(R.color.black));
                        tv_steps.setTextColor(context.getResources().getColor(R.color.active_days_peach));

                    }
                } else if (FILTER.equalsIgnoreCase("gym")) {

                    // Gym days show no number; a scored gym-type day instead shows the fitness
                    // icon as the steps view's background and a brown fill, and every other day is
                    // left grey with empty text.
                    if (monthly_list.get(position).getIsScored().equalsIgnoreCase("true") && monthly_list.get(position).getType().equalsIgnoreCase("Gym Activity")) {
                        tv_steps.setVisibility(View.VISIBLE);
                        if (monthly_list.get(position).getIsScored().equalsIgnoreCase("true") && monthly_list.get(position).getType().equalsIgnoreCase("Gym Activity")) {
                            rl_weekday.setBackgroundColor(context.getResources().getColor(R.color.active_days_brown));
                            tv_date.setTextColor(context.getResources().getColor(R.color.white));
                            tv_steps.setTextColor(context.getResources().getColor(R.color.white));
                            image_activeday.setVisibility(View.VISIBLE);
                            tv_steps.setBackgroundResource(R.drawable.ic_fitness_center_white_gym);
                        } else {
                            image_activeday.setVisibility(View.GONE);
                            rl_weekday.setBackgroundColor(context.getResources().getColor(R.color.grey_bg));
                            tv_date.setTextColor(context.getResources().getColor(R.color.black));
                            tv_steps.setTextColor(context.getResources().getColor(R.color.active_days_peach));
                            tv_steps.setText("");
                        }
                    } else {
                        image_activeday.setVisibility(View.GONE);
                        rl_weekday.setBackgroundColor(context.getResources().getColor(R.color.grey_bg));
                        tv_date.setTextColor(context.getResources().getColor(R.color.black));
                        tv_steps.setTextColor(context.getResources().getColor(R.color.active_days_peach));
                        tv_steps.setText("");
                    }
                } else if (FILTER.equalsIgnoreCase("calories")) {
                    tv_steps.setVisibility(View.VISIBLE);
                    // Same rounding and blank-on-failure handling as the steps branch, but reads
                    // the calories value and uses yellow for scored calorie-activity days.
                    if (monthly_list.get(position).getCaloriesburned().length() > 0) {
                        try {
                            tv_steps.setText((int) Math.round(Double.parseDouble(monthly_list.get(position).getCaloriesburned())) + "");

                        } catch (Exception e) {
                            e.printStackTrace();
                            tv_steps.setText("");
                        }
                    } else
                        tv_steps.setText("");


                    if (monthly_list.get(position).getIsScored().equalsIgnoreCase("true") && monthly_list.get(position).getType().equalsIgnoreCase("Calorie Activity")) {
                        rl_weekday.setBackgroundColor(context.getResources().getColor(R.color.active_days_yellow));
                        tv_date.setTextColor(context.getResources().getColor(R.color.white));
                        tv_steps.setTextColor(context.getResources().getColor(R.color.white));
                        image_activeday.setVisibility(View.VISIBLE);
                    } else {
                        image_activeday.setVisibility(View.GONE);
                        rl_weekday.setBackgroundColor(context.getResources().getColor(R.color.grey_bg));
                        tv_date.setTextColor(context.getResources().getColor(R.color.black));
                        tv_steps.setTextColor(context.getResources().getColor(R.color.active_days_yellow));
                    }
                } else {
                    // The all-activities view hides the number and colours a scored day by its
                    // type: peach for steps, brown for gym, yellow for calories. A scored day of
                    // any other type keeps whatever background the view had before.
                    tv_steps.setVisibility(View.GONE);
                    if (monthly_list.get(position).getIsScored().equalsIgnoreCase("true")) {
                        image_activeday.setVisibility(View.VISIBLE);
                        tv_date.setTextColor(getContext().getResources().getColor(R.color.white));
                        if (monthly_list.get(position).getType().equalsIgnoreCase("Step Activity")) {
                            rl_weekday.setBackgroundColor(context.getResources().getColor(R.color.active_days_peach));
                        } else if (monthly_list.get(position).getType().equalsIgnoreCase("Gym Activity")) {
                            rl_weekday.setBackgroundColor(context.getResources().getColor(R.color.active_days_brown));
                        } else if (monthly_list.get(position).getType().equalsIgnoreCase("Calorie Activity")) {
                            rl_weekday.setBackgroundColor(context.getResources().getColor(R.color.active_days_yellow));
                        }
                    } else {
                        image_activeday.setVisibility(View.GONE);
                        rl_weekday.setBackgroundColor(context.getResources().getColor(R.color.grey_bg));
                        tv_date.setTextColor(context.getResources().getColor(R.color.black));
                    }
                }
            }
            // Month cells are made clickable and enabled again because a recycled view may have
            // been disabled as an out-of-month cell.
            ll_weely.setClickable(true);
            ll_weely.setEnabled(true);
        } else {
            // Out-of-month cells keep their layout space but become invisible through transparent
            // text and background, and are disabled so that taps on them do not run the click
            // listener.
            tv_date.setTextColor(getContext().getResources().getColor(R.color.transparentcolor));
            tv_steps.setTextColor(context.getResources().getColor(R.color.transparentcolor));
            tv_steps.setBackgroundResource(0);
            image_activeday.setVisibility(View.GONE);
            rl_weekday.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
            ll_weely.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
            ll_weely.setClickable(false);
            ll_weely.setEnabled(false);
        }

        // Runs after the month branch, so the background set here replaces the transparent one
        // given to out-of-month cells: primary colour when the item is selected, white otherwise.
        if (monthly_list.get(position).isItemselected()) {
            Calendar dateCal1 = Calendar.getInstance();
            dateCal1.setTime(monthly_list.get(position).getDate());
            final int dayValue1 = dateCal1.get(Calendar.DAY_OF_MONTH);
            final int displayMonth1 = dateCal1.get(Calendar.MONTH) + 1;
            final int displayYear1 = dateCal1.get(Calendar.YEAR);
            if (dayValue == dayValue1 && displayMonth == displayMonth1 && displayYear == displayYear1)
                ll_weely.setBackgroundResource(R.color.colorPrimary);
        } else {
            ll_weely.setBackgroundResource(R.color.white);
        }

        ll_weely.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Walks the whole list so that exactly one item, the tapped position, stays
                // selected, then notifies the callback with the position and the shared list.
                for (int i = 0; i < monthly_list.size(); i++) {

                    if (i == position) {
                        monthly_list.get(i).setItemselected(true);
                        Calendar dateCal1 = Calendar.getInstance();
                        dateCal1.setTime(monthly_list.get(position).getDate());
                        final int dayValue1 = dateCal1.get(Calendar.DAY_OF_MONTH);
                        final int displayMonth1 = dateCal1.get(Calendar.MONTH) + 1;
                        final int displayYear1 = dateCal1.get(Calendar.YEAR);
                        if (dayValue == dayValue1 && displayMonth == displayMonth1 && displayYear == displayYear1) {
                            mCommunicator.clickedItemWithEvents_monthly(position, monthly_list, "");
                        }
                    } else {
                        monthly_list.get(i).setItemselected(false);
                    }
                }
                // Redraws every cell so that the old highlight is cleared and the new one appears.
                notifyDataSetChanged();
            }
        });

        return view;
    }


    @Override
    public int getCount() {
        return monthly_list.size();
    }

    @Override
    public Object getItem(int i) {
        return monthly_list.get(i);
    }

    @Override
    public int getPosition(Object item) {
        return monthly_list.indexOf(item);
    }


}
