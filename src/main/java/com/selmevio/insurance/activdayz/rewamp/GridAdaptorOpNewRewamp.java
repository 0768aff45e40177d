/*
 * Supplies the cells of a month grid from a list of MonthlyItem values. Each cell shows its day
 * number or, when the item carries an activity type, an icon for that type instead. Days whose
 * month differs from the reference calendar's month are drawn in the inactive colour. A tap on a
 * cell sends its position, the whole list and a filter label, derived from the item's scored flag
 * and type, to the FragmentCommunication callback.
 */
package com.selmevio.insurance.activdayz.rewamp;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.selmevio.insurance.R;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.wellnessDayzAndAge.FragmentCommunication;
import com.selmevio.insurance.wellnessDayzAndAge.activedayz.MonthlyItem;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class GridAdaptorOpNewRewamp extends ArrayAdapter {

    private static final String TAG = "GridAdapter_monthly_New";
    /**
     * Reference for greying out cells: only its MONTH field is compared against each cell's month.
     */
    private Calendar currentDate;
    private List<MonthlyItem> monthly_list;

    private Context context;
    private LayoutInflater mInflater;

    private FragmentCommunication mCallback;
    private final PrefHelper prefHelper;


    public GridAdaptorOpNewRewamp(Context context, Calendar currentDate, List<MonthlyItem> monthly_list, FragmentCommunication callback) {
        // The superclass gets no item list, so ArrayAdapter's own storage stays empty. getCount,
        // getItem and getPosition are overridden below to read monthly_list instead.
        super(context, R.layout.layout_single_cell_calendar);

        this.context = context;
        this.currentDate = currentDate;
        this.monthly_list = monthly_list;
        mCallback = callback;
        mInflater = LayoutInflater.from(context);
        prefHelper = new PrefHelper(context);

    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        int dateValue;
        Date itemdate = monthly_list.get(position).getDate();
        Calendar itemCalendar = Calendar.getInstance();
        itemCalendar.setTime(itemdate);

        dateValue = itemCalendar.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH is zero-based, hence the +1; both sides are shifted alike, so the
        // comparison is unaffected.
        int displayMonth = itemCalendar.get(Calendar.MONTH) + 1;
        int displayYear = itemCalendar.get(Calendar.YEAR);
        int currentMonth = currentDate.get(Calendar.MONTH) + 1;
        int currentYear = currentDate.get(Calendar.YEAR);

        // Reuses the recycled cell when the GridView passes one, and inflates a new one only when
        // none is available.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.layout_single_cell_calendar, parent, false);


        }

        if (convertView != null) {

            TextView tv_date_value = (TextView) convertView.findViewById(R.id.txt_date);
            RelativeLayout tv_date_layout = (RelativeLayout) convertView.findViewById(R.id.rl_date_layout);
            ImageView tv_img_indicator = (ImageView) convertView.findViewById(R.id.img_indicator);

            tv_date_value.setText(String.valueOf(dateValue));

            // days outside the displayed month are greyed out
            if (displayMonth != currentMonth) {
                tv_date_value.setTextColor(ContextCompat.getColor(context, R.color.calendar_date_inactive));
            } else {
                tv_date_value.setTextColor(ContextCompat.getColor(context, R.color.calendar_date_active));
            }

            // Reset first, because a recycled cell may still show the icon from another day.
            tv_img_indicator.setVisibility(View.GONE);


            // TextUtils.isEmpty is true for null as well as for empty text, so items without a
            // type keep the number and hide the icon.
            if (!TextUtils.isEmpty(monthly_list.get(position).getType())) {
                tv_img_indicator.setVisibility(View.VISIBLE);
                tv_date_value.setVisibility(View.GONE);

                // Only the three known type strings choose an icon. Matching here is
                // case-sensitive, unlike the equalsIgnoreCase checks in the click handler.
                switch (monthly_list.get(position).getType()) {
                    case "Step Activity":
                        tv_img_indicator.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_steps_calendar_new));
                        break;
                    case "Calorie Activity":
                        tv_img_indicator.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_calories_calendar_new));
                        break;
                    case "Gym Activity":
                        tv_img_indicator.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_gym_calendar_new));
                        break;
                }
            } else {
                tv_img_indicator.setVisibility(View.GONE);
                tv_date_value.setVisibility(View.VISIBLE);
            }
            tv_date_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Maps a scored item's type to the filter label the callback expects; unscored
                    // items and unknown types fall back to Steps.
                    if (monthly_list.get(position).getIsScored().equalsIgnoreCase("true") && monthly_list.get(position).getType().equalsIgnoreCase("Step Activity")) {
                        mCallback.clickedItemWithEvents_monthly(position, monthly_list, "Steps");
                    } else if (monthly_list.get(position).getIsScored().equalsIgnoreCase("true") && monthly_list.get(position).getType().equalsIgnoreCase("Gym Activity")) {
                        mCallback.clickedItemWithEvents_monthly(position, monthly_list, "GymCheckIn");
                    } else if (monthly_list.get(position).getIsScored().equalsIgnoreCase("true") && monthly_list.get(position).getType().equalsIgnoreCase("Calorie Activity")) {
                        mCallback.clickedItemWithEvents_monthly(position, monthly_list, "Calories");
                    } else {
                        mCallback.clickedItemWithEvents_monthly(position, monthly_list, "Steps");
                    }
                }
            });


        }

        return convertView;


    }

    /**
     * Count, item lookup and position lookup all read monthly_list, the same list getView draws
     * from. getPosition returns -1 for an item that is not in the list.
     */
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
        return monthly_list.indexOf(item);
    }


    public void updateFILTER(String Filter) {
    }
}
