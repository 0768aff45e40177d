/*
 * Holds the root ConstraintLayout of the registration-success layout and nothing else, since no
 * child view is exposed. Both inflate overloads lead to bind, which rejects a null root and then
 * casts it.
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

public final class ActivityRegistrationSuccessfulBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityRegistrationSuccessfulBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent and no attachment; placing the returned binding's root is left to the caller.
     */
    @NonNull
    public static ActivityRegistrationSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRegistrationSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed to false so that bind receives the inflated layout root, not
        // parent.
        View root = inflater.inflate(R.layout.activity_registration_successful, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRegistrationSuccessfulBinding bind(@NonNull View rootView) {
        // A null rootView fails fast with its parameter name as the message; a root that is not a
        // ConstraintLayout fails with ClassCastException at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityRegistrationSuccessfulBinding((ConstraintLayout) rootView);
    }
}
