/*
 * Binds single_cell_layout, a LinearLayout root holding a date TextView, an ImageView, a
 * RelativeLayout and a steps TextView. inflate produces the tree and passes it to bind. bind finds
 * the four children in a fixed order, stops at the first that is missing, and builds the binding
 * from them plus the root.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class SingleCellLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView date;

    @NonNull
    public final ImageView imageActiveday;

    /**
     * This is not a child lookup: it is the root LinearLayout itself, the same object that getRoot
     * returns.
     */
    @NonNull
    public final LinearLayout llWeely;

    @NonNull
    public final RelativeLayout rlWeekday;

    @NonNull
    public final TextView steps;

    private SingleCellLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView date, @NonNull ImageView imageActiveday, @NonNull LinearLayout llWeely, @NonNull RelativeLayout rlWeekday, @NonNull TextView steps) {
        this.rootView = rootView;
        this.date = date;
        this.imageActiveday = imageActiveday;
        this.llWeely = llWeely;
        this.rlWeekday = rlWeekday;
        this.steps = steps;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SingleCellLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SingleCellLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.single_cell_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SingleCellLayoutBinding bind(@NonNull View rootView) {
        // Lookups run in the order date, image_activeday, rl_weekday, steps, and i is updated
        // before each one, so a missing view is reported by its own ID. If date and
        // image_activeday are found but rl_weekday is not, the message names rl_weekday and steps
        // is never searched.
        int i = R.id.date;
        TextView date = (TextView) ViewBindings.findChildViewById(rootView, R.id.date);
        if (date != null) {
            i = R.id.image_activeday;
            ImageView imageActiveday = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image_activeday);
            if (imageActiveday != null) {
                // The root is cast only after the first two children are found. A root of the
                // wrong type therefore raises ClassCastException here only when those lookups
                // succeed; a missing date or image_activeday is reported first.
                LinearLayout linearLayout = (LinearLayout) rootView;
                i = R.id.rl_weekday;
                RelativeLayout rlWeekday = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_weekday);
                if (rlWeekday != null) {
                    i = R.id.steps;
                    TextView steps = (TextView) ViewBindings.findChildViewById(rootView, R.id.steps);
                    if (steps != null) {
                        return new SingleCellLayoutBinding((LinearLayout) rootView, date, imageActiveday, linearLayout, rlWeekday, steps);
                    }
                }
            }
        }
        String name = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
