/*
 * Holds the single name label of one bullet-point row, looked up once so
 * WellnessCenterDetailsPageBulletPointsAdapter_recycler can set its text on each bind.
 */
package com.selmevio.insurance.HealthServices.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.R;

public class WellnessCenterDetailsPageBulletPointViewHolder extends RecyclerView.ViewHolder {

    TextView text_name;

    public WellnessCenterDetailsPageBulletPointViewHolder(View itemView) {
        super(itemView);
        text_name = (TextView) itemView.findViewById(R.ViewIds.text_name);
    }
}
