/*
 * Turns a plain text spinner adapter into one whose first item acts as a hint: position 0 is drawn
 * gray and cannot be picked, and every other row is drawn black.
 */
package com.selmevio.insurance.Adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class CustomSpinnerwithHintAdapter extends ArrayAdapter {

    public CustomSpinnerwithHintAdapter(Context context, int resource) {
        super(context, resource);
    }

    public CustomSpinnerwithHintAdapter(Context context, int resource, String[] objects) {
        super(context, resource, objects);
    }

    public CustomSpinnerwithHintAdapter(Context context, int resource, List objects) {
        super(context, resource, objects);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view = super.getDropDownView(position, convertView, parent);
        view = setViews(view, position);
        return view;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // Builds the closed spinner from the dropdown view as well, so both pass through setViews
        // and share the same coloring.
        View view = super.getDropDownView(position, convertView, parent);
        view = setViews(view, position);
        return view;
    }

    private View setViews(View view, int position) {
        // The cast needs the layout's root to be a TextView; any other root throws
        // ClassCastException.
        TextView txtView = (TextView) view;
        if (position == 0) {
            txtView.setTextColor(Color.GRAY);
        } else {
            txtView.setTextColor(Color.BLACK);
        }
        return view;
    }

    @Override
    public boolean isEnabled(int position) {
        // Disabling position 0 stops the hint from being chosen from the dropdown list.
        return position != 0;
    }
}
