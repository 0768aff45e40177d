/*
 * Exposes the drop-down image, the policy number and name text views and the policyDetails
 * container of policy_card as final fields, and offers static inflate and bind entry points. The
 * overloads without a component take DataBindingUtil's default component and forward to deprecated
 * variants. Those variants pass R.layout.policy_card to ViewDataBinding, so every path yields a
 * binding built by a subclass constructor.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

public abstract class PolicyCardBinding extends ViewDataBinding {

    @NonNull
    public final ImageView dropDown;
    @NonNull
    public final TextView policNumber;
    @NonNull
    public final ConstraintLayout policyDetails;
    @NonNull
    public final TextView policyName;

    /**
     * Each view argument is stored as given with no null check, and _localFieldCount passes
     * straight to ViewDataBinding.
     */
    protected PolicyCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView dropDown  , TextView policNumber  , ConstraintLayout policyDetails  , TextView policyName ) {
        super(_bindingComponent, _root, _localFieldCount );
        this.dropDown = dropDown;
        this.policNumber = policNumber;
        this.policyDetails = policyDetails;
        this.policyName = policyName;
    }

    @NonNull
    public static PolicyCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PolicyCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root and attachToRoot values are passed through unchanged, unlike the two-argument
        // variant below.
        return ViewDataBinding.<PolicyCardBinding>inflateInternal(inflater, R.layout.policy_card, root, attachToRoot, component);
    }

    @NonNull
    public static PolicyCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PolicyCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach false leaves the new view detached, so callers add it
        // themselves.
        return ViewDataBinding.<PolicyCardBinding>inflateInternal(inflater, R.layout.policy_card, null, false, component);
    }

    public static PolicyCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PolicyCardBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding by the policy_card layout id and casts it to this type.
        return (PolicyCardBinding)bind(component, view, R.layout.policy_card);
    }
}
