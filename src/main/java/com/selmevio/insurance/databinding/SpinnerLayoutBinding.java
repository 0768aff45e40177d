/*
 * Binds spinner_layout, a layout made of one TextView that serves as both the root and
 * txtSpinnerItem. inflate creates the view, and bind wraps it after a null check.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selmevio.insurance.R;

public final class SpinnerLayoutBinding implements ViewBinding {

    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView txtSpinnerItem;

    private SpinnerLayoutBinding(@NonNull TextView rootView, @NonNull TextView txtSpinnerItem) {
        this.rootView = rootView;
        this.txtSpinnerItem = txtSpinnerItem;
    }

    @NonNull
    @Override
    public TextView getRoot() {
        // Returns the TextView itself. Because txtSpinnerItem points to the same object, changing
        // the text through either reference changes the one view.
        return rootView;
    }

    @NonNull
    public static SpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.spinner_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpinnerLayoutBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView fails here with ClassCastException. There is no child
        // search, so no missing-view message can occur.
        TextView txtSpinnerItem = (TextView) rootView;
        return new SpinnerLayoutBinding((TextView) rootView, txtSpinnerItem);
    }
}
