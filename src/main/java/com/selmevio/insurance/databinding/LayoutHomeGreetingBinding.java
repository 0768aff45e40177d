/*
 * Holds the five views of the home greeting layout and offers inflate and bind factories for it.
 * Every factory ends in ViewDataBinding's inflateInternal or bind with this layout's id. The
 * overloads without a component use DataBindingUtil's default one. A subclass hands the views to
 * the protected constructor.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

public abstract class LayoutHomeGreetingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgArrowUp;

    @NonNull
    public final LinearLayout layoutUpdatepreferences;

    @NonNull
    public final TextView txtGreeting;

    @NonNull
    public final TextView txtName;

    @NonNull
    public final TextView txtUpdatepreferences;

    /**
     * Parameters come in alphabetical field order after the component, the root and the count of
     * observable fields to track.
     */
    protected LayoutHomeGreetingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgArrowUp, LinearLayout layoutUpdatepreferences, TextView txtGreeting, TextView txtName,
            TextView txtUpdatepreferences) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgArrowUp = imgArrowUp;
        this.layoutUpdatepreferences = layoutUpdatepreferences;
        this.txtGreeting = txtGreeting;
        this.txtName = txtName;
        this.txtUpdatepreferences = txtUpdatepreferences;
    }

    @NonNull
    public static LayoutHomeGreetingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutHomeGreetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false gives a detached tree whose layout_ attributes are
        // not resolved against any container.
        return ViewDataBinding.<LayoutHomeGreetingBinding>inflateInternal(inflater, R.layout.layout_home_greeting, null, false, component);
    }

    @NonNull
    public static LayoutHomeGreetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutHomeGreetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated views are added to root. The binding still refers
        // to the layout's own root view.
        return ViewDataBinding.<LayoutHomeGreetingBinding>inflateInternal(inflater, R.layout.layout_home_greeting, root, attachToRoot, component);
    }

    public static LayoutHomeGreetingBinding bind(@NonNull View view) {
        // Fills in the default component and forwards to the deprecated overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutHomeGreetingBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of this layout. The generic result is cast to this
        // type.
        return (LayoutHomeGreetingBinding)bind(component, view, R.layout.layout_home_greeting);
    }
}
