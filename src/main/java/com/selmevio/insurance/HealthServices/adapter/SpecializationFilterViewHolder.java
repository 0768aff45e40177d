/*
 * Holds the name label and selection mark of one specialization filter row; the package-private
 * fields are set and toggled by SpecializationFilterAdapter_recycler.
 */
package com.selmevio.insurance.HealthServices.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.R;

public class SpecializationFilterViewHolder extends RecyclerView.ViewHolder {

    TextView text_name;
    ImageView image_is_selected;

    public SpecializationFilterViewHolder(View itemView) {
        super(itemView);
        image_is_selected = (ImageView) itemView.findViewById(R.ViewIds.image_is_selected);
        text_name = (TextView) itemView.findViewById(R.ViewIds.text_name);

    }

}
