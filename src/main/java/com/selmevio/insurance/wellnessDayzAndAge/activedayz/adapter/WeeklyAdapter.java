/*
 * Draws a week of day cells from list_weekly. The weekday label is picked from a fixed array by
 * position and by the default locale's first day of the week. The day-of-month comes from each
 * item's active date. A filter read from PrefHelper ("steps", "calories", "gym" or any other
 * value) decides which number appears and which scored activity type colours the cell. Tapping a
 * cell marks only that item selected, reports its position to mCommunicator and rebinds every
 * cell. updateList swaps in a new list and redraws.
 */
package com.selmevio.insurance.wellnessDayzAndAge.activedayz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.R;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.wellnessDayzAndAge.FragmentCommunication;
import com.selmevio.insurance.wellnessDayzAndAge.activedayz.ActiveDayzList_New;
import com.selmevio.insurance.wellnessDayzAndAge.database.entity.ActiveDayzList;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class WeeklyAdapter extends RecyclerView.Adapter<WeeklyViewHolder> {

    Context context;
    List<ActiveDayzList> listItems = new ArrayList<>();
    List<String> list_of_dates = new ArrayList<>();


    public com.selmevio.insurance.wellnessDayzAndAge.FragmentCommunication mCommunicator;
    private final PrefHelper prefHelper;
    /**
     * Set once in the constructor from Calendar.getInstance(), so it follows the default locale at
     * the time the adapter was built.
     */
    boolean isStartDateMonday = false;


    // 1 = SUNDAY 2 = MONDAY 3 = TUESDAY 4 = WEDNESDAY 5 = THURSDAY 6 = FRIDAY 7 = SATURDAY
    String[] startFromSunday = {"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"};
    /**
     * Both arrays are indexed by adapter position, so position 0 is the first day of the week and
     * list_weekly may hold at most seven items. A longer list throws
     * ArrayIndexOutOfBoundsException when binding position 7. With a Monday start, position 6
     * shows "Sun".
     */
    String[] startFromMonday = {"Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun"};

    public WeeklyAdapter(Context context, List<ActiveDayzList> listItems1, List<String> list_of_dates1, com.selmevio.insurance.wellnessDayzAndAge.FragmentCommunication mCommunicator, List<ActiveDayzList_New> list_weekly1, String typeSelected) {
        this.context = context;
        this.listItems = listItems1;
        this.list_of_dates = list_of_dates1;
        this.mCommunicator = mCommunicator;
        this.list_weekly = list_weekly1;
        this.prefHelper = new PrefHelper(context);
        Calendar calendar = Calendar.getInstance();
        // A locale whose week begins on Sunday, such as US English, leaves this false and uses
        // startFromSunday.
        isStartDateMonday = (calendar.getFirstDayOfWeek() == Calendar.MONDAY);

    }

    /**
     * The list that is actually shown. getItemCount, binding and the selection flags all use it,
     * not listItems.
     */
    List<ActiveDayzList_New> list_weekly;


    LayoutInflater inflater;

    /**
     * Stores the given list reference and redraws all cells. Selection flags are then read from
     * the new items.
     */
    public void updateList(List<ActiveDayzList_New> list) {
        list_weekly = list;
        notifyDataSetChanged();
    }

    @Override
    public WeeklyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.item_weekly, parent, false);
        return new WeeklyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final WeeklyViewHolder holder, final int position) {
        if (isStartDateMonday) {
            holder.day.setText(startFromMonday[position]);
        } else {
            holder.day.setText(startFromSunday[position]);
        }
        // The date shows only the two-digit day. The date colour and the steps background are
        // reset first, because the gym branch puts a drawable behind the steps view and a recycled
        // holder would otherwise keep it.
        holder.date.setText(getFormattedDateDaywise(list_weekly.get(position).getActiveDate()));
        holder.date.setTextColor(context.getResources().getColor(R.color.black));
        holder.steps.setBackgroundResource(0);

        // Read on every bind, so a changed filter takes effect on the next notifyDataSetChanged.
        // Only "steps", "calories" and "gym" are matched, ignoring case; any other value falls
        // through to the combined view.
        String activedayfilterselected = prefHelper.getActivedayfilterselected();
        if (activedayfilterselected.equalsIgnoreCase("steps")) {
            holder.steps.setVisibility(View.VISIBLE);
            holder.calories.setVisibility(View.GONE);
            // The stored count is parsed as a double and rounded, so "1234.6" shows "1235". Text
            // that does not parse is caught and shown blank.
            if (list_weekly.get(position).getStepscount().length() > 0) {
                try {
                    int Difference = (int) Math.round(Double.parseDouble(list_weekly.get(position).getStepscount()));
                    holder.steps.setText(Difference + "");
                } catch (Exception ex) {
                    ex.printStackTrace();
                    holder.steps.setText("");
                }
            } else {
                holder.steps.setText("");
            }
            // The cell is coloured only when the day is scored and its type is "Step Activity". A
            // day scored for another activity stays grey under this filter.
            if (list_weekly.get(position).getIsScored().equalsIgnoreCase("true") && list_weekly.get(position).getType().equalsIgnoreCase("Step Activity")) {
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
        }
        else if (activedayfilterselected.equalsIgnoreCase("calories")) {
            holder.steps.setVisibility(View.GONE);
            holder.calories.setVisibility(View.VISIBLE);
            // Same parse-and-round as for steps: "310.4" shows "310", and unparseable text shows
            // blank.
            if (list_weekly.get(position).getCaloriesburned().length() > 0) {
                try {
                    int Difference = (int) Math.round(Double.parseDouble(list_weekly.get(position).getCaloriesburned()));
                    holder.calories.setText(Difference + "");
                } catch (Exception ex) {
                    ex.printStackTrace();
                    holder.calories.setText("");
                }
            } else {
                holder.calories.setText("");
            }
            // Only scored days of type "Calorie Activity" get the yellow cell and white text.
            if (list_weekly.get(position).getIsScored().equalsIgnoreCase("true") && list_weekly.get(position).getType().equalsIgnoreCase("Calorie Activity")) {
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
        }
        else if (activedayfilterselected.equalsIgnoreCase("gym")) {
            // The gym filter shows no number. A scored "Gym Activity" day shows a gym icon as the
            // steps view's background, with empty text.
            if (list_weekly.get(position).getIsScored().equalsIgnoreCase("true") && list_weekly.get(position).getType().equalsIgnoreCase("Gym Activity")) {
                holder.steps.setVisibility(View.VISIBLE);
                holder.steps.setBackgroundResource(R.drawable.ic_fitness_center_white_gym);
                holder.steps.setText("");
                if (list_weekly.get(position).getIsScored().equalsIgnoreCase("true") && list_weekly.get(position).getType().equalsIgnoreCase("Gym Activity")) {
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
                // Days not scored for gym clear both numbers and fall back to the grey cell with
                // black date.
                holder.steps.setText("");
                holder.calories.setText("");
                holder.image_activeday.setVisibility(View.GONE);
                holder.rl_weekday.setBackgroundColor(context.getResources().getColor(R.color.grey_bg));
                holder.date.setTextColor(context.getResources().getColor(R.color.black));
            }
        }
        else {
            // With any other filter, a scored day's background colour follows its type, and the
            // text turns white whatever the type.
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

        // The selection highlight comes from the item's own flag and is set both ways, so recycled
        // cells do not keep a stale highlight.
        if (list_weekly.get(position).isItemselected()) {
            holder.ll_weely.setBackgroundResource(R.color.colorPrimary);
        } else {
            holder.ll_weely.setBackgroundResource(R.color.white);
        }
        holder.ll_weely.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Keeps a single selection. Only the tapped index is flagged true, and the
                // callback fires once with it. position is the value captured at bind time. The
                // full notifyDataSetChanged rebinds every cell, so each captured position is
                // refreshed.
                for (int i = 0; i < list_weekly.size(); i++) {
                    if (i == position) {
                        list_weekly.get(i).setItemselected(true);
                        mCommunicator.clickedItemWithEvents(position);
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
     * Returns the two-digit day of a yyyy-MM-dd date, for example day 7 gives "07". parse reads
     * from the start of the text and ignores what follows, so a trailing time part is accepted. A
     * null or unparseable input is caught and gives "".
     */
    public String getFormattedDateDaywise(String inputDate) {
        String outputDate = "";

        try {

            DateFormat format1 = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            SimpleDateFormat format2 = new SimpleDateFormat("dd", Locale.ENGLISH);
            // Removes the literal "+05:30" text before parsing. Parsing and formatting both use
            // the default time zone, so the day is not shifted.
            String data = inputDate.replace("+05:30", "");
            Date dt = format1.parse(data);
            outputDate = format2.format(dt);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return outputDate;
    }

    /**
     * Same as getFormattedDateDaywise but without stripping "+05:30". An input whose first ten
     * characters form yyyy-MM-dd still parses, because the rest is ignored.
     */
    public String getFormattedDate(String inputDate) {
        String outputDate = "";

        try {
            SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            SimpleDateFormat format2 = new SimpleDateFormat("dd", Locale.ENGLISH);
            Date dt = format1.parse(inputDate);
            outputDate = format2.format(dt);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return outputDate;
    }

    /**
     * Needs a full yyyy-MM-dd'T'HH:mm:ss prefix and returns only its yyyy-MM-dd part. An input
     * with no time part fails to parse and gives "".
     */
    public String getFormattedDateActivityDate(String inputDate) {
        String outputDate = "";
        try {
            SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
            SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            String data = inputDate.replace("+05:30", "");
            Date dt = format1.parse(data);
            outputDate = format2.format(dt);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return outputDate;
    }

    /**
     * Same steps as getFormattedDateDaywise, so both give the same result for any input.
     */
    public String getFormattedDateNonActive(String inputDate) {
        String outputDate = "";

        try {
            SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            SimpleDateFormat format2 = new SimpleDateFormat("dd", Locale.ENGLISH);
            String data = inputDate.replace("+05:30", "");
            Date dt = format1.parse(data);
            outputDate = format2.format(dt);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return outputDate;
    }
}
