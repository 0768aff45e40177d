/*
 * Builds each spinner row with the ArrayAdapter base class, which inflates a row or reuses one,
 * and then overwrites the row's text with the group's title in place of the item's toString text.
 * getView and getDropDownView both pass their row through title, so the closed spinner and its
 * open list show the same label.
 */
package com.selmevio.insurance.Dashboard.Community;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * The feed filter: one row per group, showing its title.
 */
public class FeedsCustomSpinnerAdapter extends ArrayAdapter<MyGroupEntity> {

    public FeedsCustomSpinnerAdapter(Context context, int resource, List<MyGroupEntity> groups) {
        super(context, resource, groups);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        return title(super.getView(position, convertView, parent), position);
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        return title(super.getDropDownView(position, convertView, parent), position);
    }

    /**
     * Casts the whole row to TextView, so the layout resource given to the constructor must have a
     * TextView as its root.
     */
    private View title(View view, int position) {
        ((TextView) view).setText(getItem(position).getTitle());
        return view;
    }
}
