/*
 * Shows the names from a list of WellnessCenterDetailsPageFilterItem as plain rows, with no click
 * handling. Each row is inflated from item_healthservice_details_page and bound by setting its
 * name text. updateList replaces the list and redraws all rows.
 */
package com.selmevio.insurance.HealthServices.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.R;

import java.util.ArrayList;
import java.util.List;

public class WellnessCenterDetailsPageBulletPointsAdapter_recycler extends RecyclerView.Adapter<WellnessCenterDetailsPageBulletPointViewHolder> {
    Context context;
    List<WellnessCenterDetailsPageFilterItem> listItems = new ArrayList<>();
    LayoutInflater inflater;


    /**
     * The empty list set at the field declaration is replaced here, so passing null makes
     * getItemCount throw a NullPointerException when the RecyclerView first asks for the count.
     */
    public WellnessCenterDetailsPageBulletPointsAdapter_recycler(Context context, List<WellnessCenterDetailsPageFilterItem> listItem) {
        this.context = context;
        this.listItems = listItem;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public WellnessCenterDetailsPageBulletPointViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_healthservice_details_page, parent, false);
        WellnessCenterDetailsPageBulletPointViewHolder viewHolder = new WellnessCenterDetailsPageBulletPointViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final WellnessCenterDetailsPageBulletPointViewHolder holder, int position) {
        holder.text_name.setText(listItems.get(position).getName());

    }

    @Override
    public int getItemCount() {
        return listItems.size();
    }

    /**
     * Stores the caller's list by reference, so later edits to that list show only after another
     * notify call.
     */
    public void updateList(List<WellnessCenterDetailsPageFilterItem> listItems){
        this.listItems=listItems;
        notifyDataSetChanged();
    }

}
