/*
 * Binds a week of day cells to a RecyclerView, one row per entry in list_weekly, each labelled
 * with a weekday name, its day of month and a value chosen by the current filter. The filter
 * string picks which metric appears (gym icon, rounded calories, rounded steps, or none) and which
 * scored activity type gets a coloured background; other items are drawn grey. Selection lives on
 * the items themselves. A tap marks one item selected and clears the rest, reports the position
 * and filter through the communicator, then rebinds everything so the highlight moves. updateList
 * swaps the data and redraws, while updateFilter only changes what the next bind uses.
 */
package com.selmevio.insurance.activdayz.restructure;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.R;
import com.selmevio.insurance.activdayz.restructure.room.EntityActivDayzData;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.wellnessDayzAndAge.FragmentCommunication;
import com.selmevio.insurance.wellnessDayzAndAge.activedayz.ActiveDayzList_New;
import com.selmevio.insurance.wellnessDayzAndAge.activedayz.adapter.WeeklyViewHolder;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class NewWeeklyAdaptor extends RecyclerView.Adapter<WeeklyViewHolder> {

    Context context;
    List<EntityActivDayzData> listItems = new ArrayList<>();
    List<String> list_of_dates = new ArrayList<>();
    public FragmentCommunication mCommunicator;
    List<ActiveDayzList_New> list_weekly;
    private final PrefHelper prefHelper;
    /**
     * Set once in the constructor from the default locale's Calendar, and it decides which of the
     * two weekday-name arrays labels the rows.
     */
    boolean isStartDateMonday = false;
    /**
     * Both label arrays are indexed directly by adapter position, so labels line up with dates
     * only when list_weekly starts on the same weekday as the chosen array.
     */
    String[] startFromSunday = {"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"};
    String[] startFromMonday = {"Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun"};

    /**
     * Read by the switch in onBindViewHolder and passed to the communicator on taps. It must be
     * non-null, since a switch on a null String throws NullPointerException.
     */
    private String FILTER;


    LayoutInflater inflater;

    public NewWeeklyAdaptor(Context context, List<EntityActivDayzData> listItems, List<String> list_of_dates, FragmentCommunication communicator, List<ActiveDayzList_New> list_weekly, String filter) {
        this.context = context;
        this.listItems = listItems;
        this.list_of_dates = list_of_dates;
        this.mCommunicator = communicator;
        this.list_weekly = list_weekly;
        prefHelper = new PrefHelper(context);
        this.FILTER = filter;
        // Calendar.MONDAY is 2, so locales whose week starts on Monday get the Monday-first
        // labels, and every other first day falls back to Sunday-first.
        if (Calendar.getInstance().getFirstDayOfWeek() == 2) {
            isStartDateMonday = true;
        }
    }

    /**
     * Stores the given list reference and redraws all rows; selection flags come from the new
     * list's items.
     */
    public void updateList(List<ActiveDayzList_New> list_weekly) {
        this.list_weekly = list_weekly;
        notifyDataSetChanged();
    }


    @Override
    public WeeklyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_weekly, parent, false);
        return new WeeklyViewHolder(view);
    }

    /**
     * Takes effect only at the next bind: it does not call notifyDataSetChanged, so visible rows
     * keep the previous filter's look until they are rebound.
     */
    public void updateFilter(String filter) {
        this.FILTER = filter;
    }

    @Override
    public void onBindViewHolder(WeeklyViewHolder holder, int position) {

        // A position past six would run off the seven-entry arrays, so the list is expected to
        // hold a single week.
        if (isStartDateMonday) {
            holder.day.setText(startFromMonday[position]);
        } else {
            holder.day.setText(startFromSunday[position]);
        }

        holder.date.setText(getFormattedDateDaywise(list_weekly.get(position).getActiveDate()));
        holder.date.setTextColor(context.getResources().getColor(R.color.black));
        // Clears text and background that a recycled holder may still carry from an earlier bind,
        // such as the gym icon, before the filter case decides what to show.
        holder.steps.setText("");
        holder.steps.setBackgroundResource(0);
        switch (FILTER) {
            // Shows the gym icon instead of a number. Only a scored item whose type is Gym
            // Activity gets the brown background and the active marker; any other item is reset to
            // grey.
            case "gym":
                if (list_weekly.get(position).getIsScored().equalsIgnoreCase("true") &&
                        (list_weekly.get(position).getType().equalsIgnoreCase("Gym Activity"))) {
                    holder.steps.setVisibility(View.VISIBLE);
                    holder.steps.setBackgroundResource(R.drawable.ic_fitness_center_white_gym);
                    if (list_weekly.get(position).getIsScored().equalsIgnoreCase("true") &&
                            list_weekly.get(position).getType().equalsIgnoreCase("Gym Activity")) {
                        holder.rl_weekday.setBackgroundColor(context.getResources().getColor(R.color.active_days_brown));
                        holder.date.setTextColor(context.getResources().getColor(R.color.white));
                        holder.steps.setTextColor(context.getResources().getColor(R.color.white));
                        holder.calories.setTextColor(context.getResources().getColor(R.color.transparentcolor));
                        holder.calories.setText("");
                        holder.image_activeday.setVisibility(View.VISIBLE);
                    } else {
                        holder.steps.setTextColor(context.getResources().getColor(R.color.active_days_brown));
                        holder.image_activeday.setVisibility(View.GONE);
                        holder.rl_weekday.setBackgroundColor(context.getResources().getColor(R.color.grey_bg));
                        holder.date.setTextColor(context.getResources().getColor(R.color.black));

                    }
                } else {
                    holder.steps.setText("");
                    holder.calories.setText("");
                    holder.image_activeday.setVisibility(View.GONE);
                    holder.rl_weekday.setBackgroundColor(context.getResources().getColor(R.color.grey_bg));
                    holder.date.setTextColor(context.getResources().getColor(R.color.black));
                }

                break;

            // Hides steps and shows the calories text, and only a scored Calorie Activity gets the
            // yellow background.
            case "calories":
                holder.steps.setVisibility(View.GONE);
                holder.calories.setVisibility(View.VISIBLE);
                if (list_weekly.get(position).getCaloriesburned().length() > 0) {
                    try {

                        // Rounds the decimal text to the nearest whole number, so 123.6 shows as
                        // 124 and 123.4 as 123. Text that is not a number is caught and shows
                        // blank.
                        int intValue = (int) Math.round(Double.parseDouble(list_weekly.get(position).getCaloriesburned()));
                        String finalValue = intValue + "";
                        holder.calories.setText(finalValue);
                    } catch (Exception e) {
                        e.printStackTrace();
                        holder.calories.setText("");

                    }
                } else {
                    holder.calories.setText("");
                }

                // Non-matching items keep a grey cell with the calories text in yellow, so the
                // value stays readable on grey.
                if (list_weekly.get(position).getIsScored().equalsIgnoreCase("true") &&
                        list_weekly.get(position).getType().equalsIgnoreCase("Calorie Activity")) {
                    holder.rl_weekday.setBackgroundColor(context.getResources().getColor(R.color.active_days_yellow));
                    holder.date.setTextColor(context.getResources().getColor(R.color.white));
                    holder.steps.setTextColor(context.getResources().getColor(R.color.white));
                    holder.calories.setTextColor(context.getResources().getColor(R.color.white));
                    holder.image_activeday.setVisibility(View.VISIBLE);
                } else {
                    holder.calories.setTextColor(context.getResources().getColor(R.color.active_days_yellow));
                    holder.image_activeday.setVisibility(View.GONE);
                    holder.rl_weekday.setBackgroundColor(context.getResources().getColor(R.color.grey_bg));
                    holder.date.setTextColor(context.getResources().getColor(R.color.black));

                }
                break;

            // Mirrors the calories case for step counts, but leaves steps visible and blanks
            // calories; the peach background marks a scored Step Activity.
            case "steps":
                holder.steps.setVisibility(View.VISIBLE);
                holder.calories.setText("");
                if (list_weekly.get(position).getStepscount().length() > 0) {
                    try {
                        int intValue = (int) Math.round(Double.parseDouble(list_weekly.get(position).getStepscount()));
                        String finalValue = intValue + "";
                        holder.steps.setText(finalValue);

                    } catch (Exception e) {
                        e.printStackTrace();
                        holder.steps.setText("");

                    }
                } else {
                    holder.steps.setText("");
                }
                if (list_weekly.get(position).getIsScored().equalsIgnoreCase("true") &&
                        list_weekly.get(position).getType().equalsIgnoreCase("Step Activity")) {
                    holder.rl_weekday.setBackgroundColor(context.getResources().getColor(R.color.active_days_peach));
                    holder.date.setTextColor(context.getResources().getColor(R.color.white));
                    holder.steps.setTextColor(context.getResources().getColor(R.color.white));
                    holder.calories.setTextColor(context.getResources().getColor(R.color.white));
                    holder.image_activeday.setVisibility(View.VISIBLE);
                } else {
                    holder.steps.setTextColor(context.getResources().getColor(R.color.active_days_peach));
                    holder.image_activeday.setVisibility(View.GONE);
                    holder.rl_weekday.setBackgroundColor(context.getResources().getColor(R.color.grey_bg));
                    holder.date.setTextColor(context.getResources().getColor(R.color.black));

                }

                break;

            // Any other filter value, including an empty one, colours scored items by their own
            // activity type and shows the active marker.
            default:
                if (list_weekly.get(position).getIsScored().equalsIgnoreCase("true")) {
                    holder.image_activeday.setVisibility(View.VISIBLE);
                    if (list_weekly.get(position).getType().equalsIgnoreCase("Step Activity")) {
                        holder.rl_weekday.setBackgroundColor(context.getResources().getColor(R.color.active_days_peach));
                    } else if (list_weekly.get(position).getType().equalsIgnoreCase("Gym Activity")) {
                        holder.rl_weekday.setBackgroundColor(context.getResources().getColor(R.color.active_days_brown));
                    } else if (list_weekly.get(position).getType().equalsIgnoreCase("Calorie Activity")) {
                        holder.rl_weekday.setBackgroundColor(context.getResources().getColor(R.color.active_days_yellow));
                    }
                    holder.date.setTextColor(context.getResources().getColor(R.color.white));
                    holder.steps.setTextColor(context.getResources().getColor(R.color.white));
                    holder.calories.setTextColor(context.getResources().getColor(R.color.white));
                } else if (list_weekly.get(position).getIsScored().equalsIgnoreCase("false")) {
                    holder.image_activeday.setVisibility(View.GONE);
                    holder.rl_weekday.setBackgroundColor(context.getResources().getColor(R.color.grey_bg));
                    holder.date.setTextColor(context.getResources().getColor(R.color.black));
                    holder.steps.setTextColor(context.getResources().getColor(R.color.active_days_peach));
                    holder.calories.setTextColor(context.getResources().getColor(R.color.active_days_peach));

                } else {
                    holder.image_activeday.setVisibility(View.GONE);
                    holder.rl_weekday.setBackgroundColor(context.getResources().getColor(R.color.grey_bg));
                    holder.date.setTextColor(context.getResources().getColor(R.color.black));
                    holder.steps.setTextColor(context.getResources().getColor(R.color.active_days_peach));
                    holder.calories.setTextColor(context.getResources().getColor(R.color.active_days_peach));
                }

        }

        // The highlight is read from the item's own selected flag, so it is recomputed on every
        // bind and survives view recycling.
        if (list_weekly.get(position).isItemselected()) {
            holder.ll_weely.setBackgroundResource(R.color.colorPrimary);
        } else {
            holder.ll_weely.setBackgroundResource(R.color.white);
        }

        holder.ll_weely.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Walks the whole list so that only the tapped item stays selected. The
                // communicator is called once, for the tapped position, and the full rebind then
                // moves the highlight.
                for (int i = 0; i < list_weekly.size(); i++) {
                    if (i == position) {
                        list_weekly.get(i).setItemselected(true);
                        mCommunicator.clickedItemWithEvents(position, FILTER);
                    } else {
                        list_weekly.get(i).setItemselected(false);
                    }
                }
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list_weekly.size();
    }

    /**
     * Keeps only the two-digit day of month from an activity date and returns an empty string when
     * parsing fails. The literal +05:30 suffix is stripped first, and because DateFormat.parse
     * ignores text after the matched pattern, a value with a time part still yields its day.
     */
    public String getFormattedDateDaywise(String date) {
        String formatedDate = "";
        try {
            DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            date = date.replace("+05:30", "");
            String day = new SimpleDateFormat("dd", Locale.ENGLISH).format(inputFormat.parse(date));
            formatedDate = day;

        } catch (Exception e) {
            e.printStackTrace();
        }

        return formatedDate;
    }

    /**
     * Does the same day-of-month extraction without stripping the offset suffix; text after the
     * yyyy-MM-dd prefix is ignored by parse anyway.
     */
    public String getFormattedDate(String date) {
        String formatedDate = "";
        try {
            DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            formatedDate = new SimpleDateFormat("dd", Locale.ENGLISH).format(inputFormat.parse(date));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return formatedDate;
    }

    /**
     * Needs the full date-and-time pattern with a literal T, so a bare yyyy-MM-dd value fails to
     * parse and returns an empty string. On success the time is dropped and only the yyyy-MM-dd
     * date is returned.
     */
    public String getFormattedDateActivityDate(String date) {
        String formatedDate = "";
        try {
            DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd\'T\'HH:mm:ss", Locale.ENGLISH);
            date = date.replace("+05:30", "");
            String day = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(inputFormat.parse(date));
            formatedDate = day;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return formatedDate;
    }

    /**
     * Behaves like getFormattedDateDaywise: it strips the offset suffix and returns the day of
     * month, or an empty string if parsing fails.
     */
    public String getFormattedDateNonActive(String date) {
        String formatedDate = "";
        try {
            DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            date = date.replace("+05:30", "");
            String day = new SimpleDateFormat("dd", Locale.ENGLISH).format(inputFormat.parse(date));
            formatedDate = day;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return formatedDate;
    }
}
