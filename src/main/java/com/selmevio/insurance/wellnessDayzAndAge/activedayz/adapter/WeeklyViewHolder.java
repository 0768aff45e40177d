/*
 * Holds the seven views of one item_weekly cell, found once when the cell is inflated.
 * WeeklyAdapter sets their text, colours, visibility and click listener directly through the
 * public fields on each bind.
 */
package com.selmevio.insurance.wellnessDayzAndAge.activedayz.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.R;

public class WeeklyViewHolder extends RecyclerView.ViewHolder {
    public TextView day;
    public TextView date;
    public TextView steps;
    public TextView calories;
    public RelativeLayout rl_weekday;
    public ImageView image_activeday;
    /**
     * Outer container of the cell. WeeklyAdapter sets its background to show the selected day and
     * attaches the tap listener to it.
     */
    public LinearLayout ll_weely;
    public WeeklyViewHolder(View itemView) {
        super(itemView);
        day = (TextView) itemView.findViewById(R.id.day);
        date = (TextView) itemView.findViewById(R.id.date);
        steps = (TextView) itemView.findViewById(R.id.steps);
        calories = (TextView) itemView.findViewById(R.id.calories);
        rl_weekday = (RelativeLayout) itemView.findViewById(R.id.rl_weekday);
        image_activeday = (ImageView) itemView.findViewById(R.id.image_activeday);
        ll_weely = (LinearLayout) itemView.findViewById(R.id.ll_weely);

    }
}
