/*
 * Declares the binding type for the row_careyourself_view_history layout, exposing its single
 * TextView txtLabel and no data variable. Every inflate and bind overload leads to the library's
 * inflateInternal or bind with that layout id, and overloads without a component argument pass the
 * default component from DataBindingUtil.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

public abstract class RowCareyourselfViewHistoryBinding extends ViewDataBinding {

    public final android.widget.TextView txtLabel;

    /**
     * Receives txtLabel from the concrete binding, which locates it in the inflated view tree.
     */
    protected RowCareyourselfViewHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView txtLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtLabel = txtLabel;
    }

    public static RowCareyourselfViewHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passing root lets the inflater take its layout params from it even when attachToRoot is
        // false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowCareyourselfViewHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowCareyourselfViewHistoryBinding>inflateInternal(inflater, R.layout.row_careyourself_view_history, root, attachToRoot, component);
    }

    public static RowCareyourselfViewHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowCareyourselfViewHistoryBinding inflate(LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view comes back detached and the caller must add it.
        return ViewDataBinding.<RowCareyourselfViewHistoryBinding>inflateInternal(inflater, R.layout.row_careyourself_view_history, null, false, component);
    }

    public static RowCareyourselfViewHistoryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowCareyourselfViewHistoryBinding bind(View view, @Nullable Object component) {
        // Casting the generic result assumes the view came from row_careyourself_view_history.
        return (RowCareyourselfViewHistoryBinding) bind(component, view, R.layout.row_careyourself_view_history);
    }
}
