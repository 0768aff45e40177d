/*
 * Binds the sim_item layout, a LinearLayout holding a carrier TextView and a sim TextView, into
 * one object. inflate creates the view tree and hands it to bind. bind looks up both children and
 * fails with the name of the first one it cannot find.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class SimItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is the same object as rootView: the layout's root LinearLayout is exposed under this
     * name as well, not found by a child lookup.
     */
    @NonNull
    public final LinearLayout llSim;

    @NonNull
    public final TextView textCarrier;

    @NonNull
    public final TextView textSim;

    private SimItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSim, @NonNull TextView textCarrier, @NonNull TextView textSim) {
        this.rootView = rootView;
        this.llSim = llSim;
        this.textCarrier = textCarrier;
        this.textSim = textSim;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SimItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SimItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sim_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SimItemBinding bind(@NonNull View rootView) {
        LinearLayout linearLayout = (LinearLayout) rootView;
        // i holds the ID currently being looked up, so when a lookup returns null the exception
        // below names that view. For example, if text_carrier exists but text_sim does not, i is
        // R.id.text_sim when the code falls through.
        int i = R.id.text_carrier;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_carrier);
        if (textView != null) {
            i = R.id.text_sim;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_sim);
            if (textView2 != null) {
                return new SimItemBinding((LinearLayout) rootView, linearLayout, textView, textView2);
            }
        }
        // getResourceName yields a "package:id/name" string for the failed ID, which is appended
        // to the fixed message.
        String name = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
