/*
 * Binds the `activity_permission` layout, whose only exposed view is its `NestedScrollView` root,
 * through the same `inflate` and `bind` path as the other bindings.
 */
package com.dravatro.aktivocore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dravatro.aktivocore.R;

public final class ActivityPermissionBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    private ActivityPermissionBinding(@NonNull NestedScrollView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the parent only supplies layout params; a true
        // `attachToParent` needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPermissionBinding bind(@NonNull View rootView) {
        // The `@NonNull` annotation is not enforced at runtime, so a null root is rejected
        // explicitly.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child views are looked up, and the cast requires the root to be a `NestedScrollView`.
        return new ActivityPermissionBinding((NestedScrollView) rootView);
    }
}
