/*
 * Abstract data-binding type for the item_switch_policy_card layout. It exposes eight views: three
 * MaterialCardViews, a ConstraintLayout, a RadioButton and three TextViews. Callers get instances
 * from the static inflate and bind methods. These route to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, with either the given component or DataBindingUtil.getDefaultComponent().
 * ItemSwitchPolicyCardBindingImpl extends this class and passes the views it maps from the layout
 * into the protected constructor.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Generated class from view item_switch_policy_card.xml.
 */
public abstract class ItemSwitchPolicyCardBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final MaterialCardView cardComment;

    @NonNull
    public final MaterialCardView cardCurrentlyLoggedInTag;

    @NonNull
    public final MaterialCardView cardMain;

    @NonNull
    public final ConstraintLayout layoutMain;

    @NonNull
    public final RadioButton rBPolicySelect;

    @NonNull
    public final TextView txtComment;

    @NonNull
    public final TextView txtMemberName;

    @NonNull
    public final TextView txtProductName;

    /**
     * Parameter order is a contract with the subclass, which passes mapped views by position.
     * Swapping two parameters of the same type, such as the three MaterialCardViews, would bind
     * the wrong views without any error.
     */
    protected ItemSwitchPolicyCardBinding(Object _bindingComponent, View _root,
            int _localFieldCount, MaterialCardView cardComment,
            MaterialCardView cardCurrentlyLoggedInTag, MaterialCardView cardMain,
            ConstraintLayout layoutMain, RadioButton rBPolicySelect, TextView txtComment,
            TextView txtMemberName, TextView txtProductName) {
        // The superclass is set up before the final fields are assigned; each field is written
        // once and never changes.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardComment = cardComment;
        this.cardCurrentlyLoggedInTag = cardCurrentlyLoggedInTag;
        this.cardMain = cardMain;
        this.layoutMain = layoutMain;
        this.rBPolicySelect = rBPolicySelect;
        this.txtComment = txtComment;
        this.txtMemberName = txtMemberName;
        this.txtProductName = txtProductName;
    }

    @NonNull
    public static ItemSwitchPolicyCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default component. The parent supplies layout params, and the root is attached
        // only when attachToParent is true.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSwitchPolicyCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // parent and attachToParent go straight to inflateInternal, which inflates
        // R.layout.item_switch_policy_card and returns its binding.
        return ViewDataBinding.<ItemSwitchPolicyCardBinding>inflateInternal(inflater, R.layout.item_switch_policy_card, parent, attachToParent, component);
    }

    @NonNull
    public static ItemSwitchPolicyCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSwitchPolicyCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Standalone inflation: with a null parent and no attach, the root comes back detached,
        // and the caller must place it in a view tree.
        return ViewDataBinding.<ItemSwitchPolicyCardBinding>inflateInternal(inflater, R.layout.item_switch_policy_card, null, false, component);
    }

    public static ItemSwitchPolicyCardBinding bind(@NonNull View view) {
        // Binds a view that is already inflated instead of inflating a new one. The view should be
        // the root of this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSwitchPolicyCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the framework build the matching binding for the view, which is why
        // the result can be cast to this class.
        return (ItemSwitchPolicyCardBinding)bind(component, view, R.layout.item_switch_policy_card);
    }
}
