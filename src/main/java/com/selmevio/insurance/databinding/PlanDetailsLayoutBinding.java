/*
 * Declares the seven TextViews of plan_details_layout as public fields and gives static entry
 * points that produce a concrete binding for that layout. Each inflate and bind overload without a
 * component argument fetches DataBindingUtil's default component and forwards to its deprecated
 * counterpart. That counterpart calls into ViewDataBinding with R.layout.plan_details_layout. A
 * subclass constructor supplies the views, so the fields are set once and never change.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

public abstract class PlanDetailsLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView planName;
    @NonNull
    public final TextView premium;
    @NonNull
    public final TextView premiumValue;
    @NonNull
    public final TextView sumInsured;
    @NonNull
    public final TextView sumInsuredValue;
    @NonNull
    public final TextView termText;
    @NonNull
    public final TextView termValue;

    /**
     * _localFieldCount goes unchanged to ViewDataBinding, and the TextView arguments are stored in
     * the order given, with no null check.
     */
    protected PlanDetailsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView planName  , TextView premium  , TextView premiumValue  , TextView sumInsured  , TextView sumInsuredValue  , TextView termText  , TextView termValue ) {
        super(_bindingComponent, _root, _localFieldCount );
        this.planName = planName;
        this.premium = premium;
        this.premiumValue = premiumValue;
        this.sumInsured = sumInsured;
        this.sumInsuredValue = sumInsuredValue;
        this.termText = termText;
        this.termValue = termValue;
    }

    @NonNull
    public static PlanDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PlanDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate paths end here or in the two-argument variant, differing only in whether a
        // root and attach flag are passed through.
        return ViewDataBinding.<PlanDetailsLayoutBinding>inflateInternal(inflater, R.layout.plan_details_layout, root, attachToRoot, component);
    }

    @NonNull
    public static PlanDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PlanDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the view comes back detached from any parent.
        return ViewDataBinding.<PlanDetailsLayoutBinding>inflateInternal(inflater, R.layout.plan_details_layout, null, false, component);
    }

    public static PlanDetailsLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlanDetailsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding through ViewDataBinding's static bind for the plan_details_layout
        // id and casts it to this type.
        return (PlanDetailsLayoutBinding)bind(component, view, R.layout.plan_details_layout);
    }
}
