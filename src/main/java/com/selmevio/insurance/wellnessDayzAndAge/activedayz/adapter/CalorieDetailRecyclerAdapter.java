/*
 * Shows one RecyclerView row per calorie session in calorieDetailData, with calories, start and
 * end date, device, activity name and duration. Every bind also scans the whole list for the
 * numerically largest calorie string and passes it to ehrInterface.highestCalories, so the
 * listener is called once for each bound row. The calorie text turns green when scoring is on and
 * the row's calories equal caloriesBurned. The top block gets a different background when the
 * row's calories equal maxCalories.
 */
package com.selmevio.insurance.wellnessDayzAndAge.activedayz.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.R;
import com.selmevio.insurance.models.CalorieDetailResponseModel;
import com.selmevio.insurance.utils.Utilities;
import com.selmevio.insurance.wellnessDayzAndAge.EHRInterface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CalorieDetailRecyclerAdapter extends RecyclerView.Adapter<CalorieDetailRecyclerAdapter.ViewHolder> {

    /**
     * Scratch list of every session's calorie string, rebuilt at the start of each bind and used
     * only to find the highest value.
     */
    private List<String> listOfCaloriesInSession;
    private LayoutInflater inflater;
    /**
     * caloriesBurned and maxCalories are matched against each row's calorie string as text,
     * ignoring case, not as numbers, so "250" does not match "250.0".
     */
    private String caloriesBurned, caloriesIsScored, maxCalories;
    private List<CalorieDetailResponseModel.CalorieDetailData> calorieDetailData;
    private Context mContext;
    private EHRInterface ehrInterface;


    public CalorieDetailRecyclerAdapter(Context context, List<CalorieDetailResponseModel.CalorieDetailData> calorieDetailDataArray, String calorieBurned, String CalorieIsScored, String maxCalorie, EHRInterface ehrInterface) {
        mContext = context;
        calorieDetailData = calorieDetailDataArray;
        caloriesBurned = calorieBurned;
        caloriesIsScored = CalorieIsScored;
        this.ehrInterface = ehrInterface;
        maxCalories = maxCalorie;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.active_dayz_calorie_detail_recycler_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // The list is rebuilt on each bind, so the reported maximum follows the current contents
        // of calorieDetailData.
        listOfCaloriesInSession = new ArrayList<>();
        for (int b = 0; b < calorieDetailData.size(); b++) {
            listOfCaloriesInSession.add(calorieDetailData.get(b).getCalories());
        }

        // Compares the strings as integers, so "90", "120" and "100" give "120", where plain
        // string order would give "90". A value that is not a whole number, such as "12.5", makes
        // Integer.valueOf throw NumberFormatException. The list is never empty here, because
        // getItemCount returns the same size.
        String highestCalories = Collections.max(listOfCaloriesInSession, new Comparator<String>() {
            @Override
            public int compare(String a1, String a2) {
                return Integer.valueOf(a1).compareTo(Integer.valueOf(a2));
            }
        });

        Utilities.showLog("maxCalories", highestCalories);
        ehrInterface.highestCalories(highestCalories);

        holder.txtCalorieValue.setText(calorieDetailData.get(position).getCalories());
        holder.txtStartTime.setText(calorieDetailData.get(position).getActivityStartDate());
        holder.txtEndTime.setText(calorieDetailData.get(position).getActivityEndDate());
        holder.txtDevice.setText(calorieDetailData.get(position).getDeviceName());
        holder.txtActivityType.setText(calorieDetailData.get(position).getActivityName());
        holder.txtSessionTime.setText(calorieDetailData.get(position).getDuration());

        // Green is used only when caloriesIsScored is non-empty, equals "true" ignoring case, and
        // matches the row's calories. Every other case sets black explicitly, because a recycled
        // holder would otherwise keep the colour from its previous row.
        if (!TextUtils.isEmpty(caloriesIsScored)) {
            if (caloriesIsScored.equalsIgnoreCase("true")) {
                if (caloriesBurned.equalsIgnoreCase(calorieDetailData.get(position).getCalories())) {
                    holder.txtCalorieValue.setTextColor(mContext.getResources().getColor(R.color.calorie_detail_green));
                } else {
                    holder.txtCalorieValue.setTextColor(mContext.getResources().getColor(R.color.black));
                }
            } else {
                holder.txtCalorieValue.setTextColor(mContext.getResources().getColor(R.color.black));
            }
        } else {
            holder.txtCalorieValue.setTextColor(mContext.getResources().getColor(R.color.black));
        }

        // Both branches set a background so that a recycled row does not keep the highlight from
        // an earlier position.
        if (maxCalories.equalsIgnoreCase(calorieDetailData.get(position).getCalories())){
            holder.rl_top_cal_info.setBackgroundColor(ContextCompat.getColor(mContext, R.color.hide_details_bg_1));
        }else {
            holder.rl_top_cal_info.setBackgroundColor(ContextCompat.getColor(mContext, R.color.main_bg_color));
        }
    }

    @Override
    public int getItemCount() {
        return calorieDetailData.size();
    }

    /**
     * Looks up the row's views once per inflated item, so each bind only sets text and colours.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView txtActivityType, txtCalorieValue, txtStartTime, txtEndTime, txtDevice, txtSessionTime;
        private RelativeLayout rl_top_cal_info;

        public ViewHolder(View itemView) {
            super(itemView);
            rl_top_cal_info = (RelativeLayout) itemView.findViewById(R.id.rl_top_cal_info);
            txtCalorieValue = (TextView) itemView.findViewById(R.id.txt_calorie_value);
            txtActivityType = (TextView) itemView.findViewById(R.id.txt_activity_type);
            txtStartTime = (TextView) itemView.findViewById(R.id.txt_start_value);
            txtEndTime = (TextView) itemView.findViewById(R.id.txt_end_value);
            txtDevice = (TextView) itemView.findViewById(R.id.txt_device_value);
            txtSessionTime = (TextView) itemView.findViewById(R.id.txt_total_time);
        }
    }
}
