/*
 * Declares the binding type for the row_care_yourself_data layout, which exposes a single
 * RecyclerView and no data variable. Every static inflate and bind overload ends in the library's
 * inflateInternal or bind with that layout id, and the shorter overloads fill in DataBindingUtil's
 * default component.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.R;

public abstract class RowCareYourselfDataBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView rvCareYourself;

    /**
     * Takes the view that the concrete binding has already found; the field is final, so it is
     * never reassigned.
     */
    protected RowCareYourselfDataBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvCareYourself) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvCareYourself = rvCareYourself;
    }

    public static RowCareYourselfDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowCareYourselfDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowCareYourselfDataBinding>inflateInternal(inflater, R.layout.row_care_yourself_data, root, attachToRoot, component);
    }

    public static RowCareYourselfDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowCareYourselfDataBinding inflate(LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // itself.
        return ViewDataBinding.<RowCareYourselfDataBinding>inflateInternal(inflater, R.layout.row_care_yourself_data, null, false, component);
    }

    public static RowCareYourselfDataBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowCareYourselfDataBinding bind(View view, @Nullable Object component) {
        // The cast holds only for a view inflated from row_care_yourself_data.
        return (RowCareYourselfDataBinding) bind(component, view, R.layout.row_care_yourself_data);
    }
}
