/*
 * Gives typed access to the three views of the item_quick_actions_card layout through the
 * data-binding framework: a ConstraintLayout card, an ImageView and a TextView title. Every static
 * inflate and bind method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The concrete
 * binding the framework builds fills the final view fields once, through the protected
 * constructor.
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

/**
 * Generated class from view item_quick_actions_card.xml.
 */
public abstract class ItemQuickActionsCardBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ConstraintLayout cardMain;

    @NonNull
    public final ImageView imgIcon;

    @NonNull
    public final TextView txtTitle;

    protected ItemQuickActionsCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout cardMain, ImageView imgIcon, TextView txtTitle) {
        // The superclass is set up first, taking the binding component, the root view and the
        // local field count unchanged; the view fields are then assigned once and never change.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardMain = cardMain;
        this.imgIcon = imgIcon;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static ItemQuickActionsCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates with the default component, so callers need not pick one; the parent supplies
        // layout params and the root is attached only when attachToParent is true.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemQuickActionsCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<ItemQuickActionsCardBinding>inflateInternal(inflater, R.layout.item_quick_actions_card, parent, attachToParent, component);
    }

    @NonNull
    public static ItemQuickActionsCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemQuickActionsCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attach set to false, the root is returned detached and without a
        // container's layout params, so the caller must add it to a view tree.
        return ViewDataBinding.<ItemQuickActionsCardBinding>inflateInternal(inflater, R.layout.item_quick_actions_card, null, false, component);
    }

    public static ItemQuickActionsCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemQuickActionsCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the framework which binding to create for an already inflated view,
        // which is why the result can be cast to this class.
        return (ItemQuickActionsCardBinding)bind(component, view, R.layout.item_quick_actions_card);
    }
}
