/*
 * Renders one wellness tile per entry in a list of names, with the matching description taken from
 * a second list at the same index. A fixed set of known names each gets its own background, icon
 * and check mark, and each takes its value from the last element of the health-returns response
 * list. Any name outside that set gets only its name and description set by this bind. The
 * description list must be at least as long as the name list, and the response list must hold at
 * least one entry whenever a known name is bound.
 */
package com.selmevio.insurance.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.R;
import com.selmevio.insurance.models.HealthReturnsResponse;

import java.util.List;

/**
 * The row count comes only from the names list; the other two lists are read by index.
 */
public class HealthReturnsActiveDayzAdapter extends RecyclerView.Adapter<HealthReturnsActiveDayzAdapter.ViewHolder> {
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Drives both the row count and which styling branch each row takes.
     */
    private List<String> wellness_names;
    private List<String> wellness_desc;
    /**
     * Only the last element is read, so earlier entries have no effect on what is shown.
     */
    private List<HealthReturnsResponse.HealthReturnsResponseData> listHealthReturnsResponse;

    /**
     * All three lists are stored by reference; none is copied or checked for length.
     */
    public HealthReturnsActiveDayzAdapter(Context context, List<String> wellnessNamesList,
                                          List<String> wellnessDescList, List<HealthReturnsResponse.HealthReturnsResponseData> listHealthReturnsResponse) {
        this.mContext = context;
        this.wellness_names = wellnessNamesList;
        this.wellness_desc = wellnessDescList;
        this.listHealthReturnsResponse = listHealthReturnsResponse;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Caches the row's text, icon, background and divider views, so binding does not search the
     * layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView txtWellnessName, txtWellnessDesc, txtWellnessValues;
        private ImageView imgWellnessIcon, imgDone;
        private RelativeLayout llWellnessMain;
        private View viewView;

        public ViewHolder(View itemView) {
            super(itemView);

            txtWellnessName = itemView.findViewById(R.ViewIds.txt_wellness_names);
            txtWellnessDesc = itemView.findViewById(R.ViewIds.txt_wellness_desc);
            txtWellnessValues = itemView.findViewById(R.ViewIds.txt_wellness_values);
            imgWellnessIcon = itemView.findViewById(R.ViewIds.img_wellness_icon);
            imgDone = itemView.findViewById(R.ViewIds.img_done);
            llWellnessMain = itemView.findViewById(R.ViewIds.ll_wellness_main);
            viewView = itemView.findViewById(R.ViewIds.view);
        }
    }

    @Override
    public HealthReturnsActiveDayzAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.health_returns_activedayz_recycler_item, parent, false);
        return new HealthReturnsActiveDayzAdapter.ViewHolder(view);
    }

    /**
     * The four name checks are separate ifs, but each compares against a different name, so at
     * most one of them applies to a row.
     */
    @Override
    public void onBindViewHolder(HealthReturnsActiveDayzAdapter.ViewHolder holder, int position) {
        holder.txtWellnessName.setText(wellness_names.get(position));
        holder.txtWellnessDesc.setText(wellness_desc.get(position));

        // An exact, case-sensitive match, so "active dayz" would fall through and get no styling.
        if (wellness_names.get(position).equals("Active Dayz")) {
            holder.llWellnessMain.setBackgroundResource(R.drawable.combined_shape_6);
            holder.imgWellnessIcon.setBackgroundResource(R.drawable.active_dayz_small);
            holder.imgDone.setBackgroundResource(R.drawable.ic_check_circle_black_24_px_2);
            // The value is the last entry's active days with " days" added, so 12 becomes "12
            // days".
            holder.txtWellnessValues.setText(listHealthReturnsResponse.get(listHealthReturnsResponse.size() - 1).getActiveDays() + " days");
        }
        if (wellness_names.get(position).equals("Fitness Assessment")) {
            holder.llWellnessMain.setBackgroundResource(R.drawable.combined_shape_4);
            holder.imgWellnessIcon.setBackgroundResource(R.drawable.ic_healthreturns_fitness_assessment);
            holder.imgDone.setBackgroundResource(R.drawable.ic_check_circle_black_24_px_2);
            // Prefixes the fitness assessment with "Level ", so 3 becomes "Level 3".
            holder.txtWellnessValues.setText("Level " + listHealthReturnsResponse.get(listHealthReturnsResponse.size() - 1).getFitnessAssessment());
        }
        // Only this name is matched ignoring case, and the score letter is matched ignoring case
        // too, so "a" picks the same background as "A".
        if (wellness_names.get(position).equalsIgnoreCase("Healthy Heart Score")) {
            if (listHealthReturnsResponse.get(listHealthReturnsResponse.size() - 1).getHealthyHeartScore().equalsIgnoreCase("A")) {
                holder.llWellnessMain.setBackgroundResource(R.drawable.combined_shape_4);
            } else if (listHealthReturnsResponse.get(listHealthReturnsResponse.size() - 1).getHealthyHeartScore().equalsIgnoreCase("G")) {
                holder.llWellnessMain.setBackgroundResource(R.drawable.bg_green);
            } else if (listHealthReturnsResponse.get(listHealthReturnsResponse.size() - 1).getHealthyHeartScore().equalsIgnoreCase("R")) {
                holder.llWellnessMain.setBackgroundResource(R.drawable.combined_shape_6);
            } else {
                // Any score other than A, G or R, including an empty one, gets combined_shape_3.
                holder.llWellnessMain.setBackgroundResource(R.drawable.combined_shape_3);
            }
            holder.imgWellnessIcon.setBackgroundResource(R.drawable.cardiogram_6_4);
            holder.imgDone.setBackgroundResource(R.drawable.ic_check_circle_black_24_px_2);
            // Shows the raw score string unchanged.
            holder.txtWellnessValues.setText(listHealthReturnsResponse.get(listHealthReturnsResponse.size() - 1).getHealthyHeartScore());
        }
        if (wellness_names.get(position).equals("Chronic Management Program Compliance")) {
            // The int setTextSize overload sets scaled-pixel sizes, shrinking the text to fit this
            // longer name.
            holder.txtWellnessName.setTextSize(10);
            holder.txtWellnessDesc.setTextSize(11);
            // Gives the divider a height of 3 pixels, content width and a 10-pixel top margin;
            // these values are in pixels, not dp.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 3);
            params.setMargins(0, 10, 0, 0);
            holder.viewView.setLayoutParams(params);
            holder.llWellnessMain.setBackgroundResource(R.drawable.combined_shape_5);
            holder.imgWellnessIcon.setBackgroundResource(R.drawable.noun_362170_cc);
            holder.imgDone.setBackgroundResource(R.drawable.ic_check_circle_black_24_px_2);
            holder.txtWellnessValues.setText(listHealthReturnsResponse.get(listHealthReturnsResponse.size() - 1).getChronicMgmtProgramCompliance());
        }
    }

    @Override
    public int getItemCount() {
        // A description list shorter than this count would fail at bind time.
        return wellness_names.size();
    }
}
