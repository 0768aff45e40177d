/*
 * Holds the three views of the tools drawer layout, a close image, a tools list and a search
 * field, for a data binding class that fills them in. The layout is inflated by the inflate
 * overloads and attached to an existing view by the bind overloads. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads. Those overloads
 * then call ViewDataBinding's inflateInternal or bind with this layout's resource id and cast the
 * result to this type.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.R;

public abstract class DialogAllToolsDrawerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView cancelBenefitDialog;
    @NonNull
    public final RecyclerView recyclerAllTools;
    @NonNull
    public final EditText searchTools;

    /**
     * A subclass passes the views it found and its count of observed local fields, which the
     * superclass stores.
     */
    protected DialogAllToolsDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView cancelBenefitDialog, RecyclerView recyclerAllTools, EditText searchTools) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelBenefitDialog = cancelBenefitDialog;
        this.recyclerAllTools = recyclerAllTools;
        this.searchTools = searchTools;
    }

    public static DialogAllToolsDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component, so callers need not supply one. root and attachToRoot pass
        // through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAllToolsDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates dialog_all_tools_drawer under root, attaching it only when attachToRoot is
        // true, and returns the binding that inflateInternal built.
        return ViewDataBinding.<DialogAllToolsDrawerBinding>inflateInternal(inflater, R.layout.dialog_all_tools_drawer, root, attachToRoot, component);
    }

    public static DialogAllToolsDrawerBinding inflate(@NonNull LayoutInflater inflater) {
        // The no-parent form: it passes a default component to the overload below, which inflates
        // with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAllToolsDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the inflated root detached, for the caller
        // to add to a dialog or container.
        return ViewDataBinding.<DialogAllToolsDrawerBinding>inflateInternal(inflater, R.layout.dialog_all_tools_drawer, null, false, component);
    }

    public static DialogAllToolsDrawerBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAllToolsDrawerBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to build. The cast assumes the view
        // came from dialog_all_tools_drawer.
        return (DialogAllToolsDrawerBinding)bind(component, view, R.layout.dialog_all_tools_drawer);
    }
}
