/*
 * Binds a layout whose root is a ConstraintLayout and that exposes no child views, so the binding
 * holds only the root. Both inflate overloads inflate the layout and end in bind, which checks the
 * root and casts it.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selmevio.insurance.R;

public final class ActivityCustomAdapterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityCustomAdapterBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCustomAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so that root is the layout's own root, then attaches it by
     * hand; attachToParent true needs a non-null parent.
     */
    @NonNull
    public static ActivityCustomAdapterBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_custom__adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCustomAdapterBinding bind(@NonNull View rootView) {
        // With no child lookups, a null root is the only failure checked here; a root that is not
        // a ConstraintLayout fails at the cast instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityCustomAdapterBinding((ConstraintLayout) rootView);
    }
}
