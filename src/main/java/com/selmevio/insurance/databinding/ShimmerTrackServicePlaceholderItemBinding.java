/*
 * Wraps the root LinearLayout of the shimmer_track_service_placeholder_item layout. That layout
 * exposes no child views, so binding only checks the root for null and casts it. Both inflate
 * overloads end in bind, and callers then use the result through getRoot.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selmevio.insurance.R;

public final class ShimmerTrackServicePlaceholderItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    private ShimmerTrackServicePlaceholderItemBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ShimmerTrackServicePlaceholderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShimmerTrackServicePlaceholderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the inflater return the new root instead of the
        // parent, while a non-null parent still supplies layout parameters. Attaching is done by
        // hand below, so a non-null parent is required whenever attachToParent is true.
        View root = inflater.inflate(R.layout.shimmer_track_service_placeholder_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShimmerTrackServicePlaceholderItemBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ShimmerTrackServicePlaceholderItemBinding((LinearLayout) rootView);
    }
}
