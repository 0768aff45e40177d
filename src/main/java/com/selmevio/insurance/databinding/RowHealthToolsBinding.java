/*
 * Declares the typed binding for the row_health_tools layout. It holds four public view fields and
 * two @Bindable variables: a BlogPost as Data and a CustomFields as Values. Static inflate and
 * bind factories pass the layout id to the data-binding library. Subclasses own the setters, so
 * the getters return whatever was stored last.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

public abstract class RowHealthToolsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.cardview.widget.CardView cardActivDays;
    @NonNull
    public final android.widget.ImageView imgThumbnail;
    @NonNull
    public final android.widget.TextView txtDesc;
    @NonNull
    public final android.widget.TextView txtTitle;

    // variables
    @Bindable
    protected com.selmevio.insurance.new_dashboard.model.BlogPost mData;
    /**
     * Held apart from Data; the concrete binding reads the description through
     * Data.getCustom_fields(), not through this field.
     */
    @Bindable
    protected com.selmevio.insurance.new_dashboard.model.CustomFields mValues;

    /**
     * The view arguments are passed already cast from the subclass's bindings array;
     * _localFieldCount counts the observable fields the subclass watches.
     */
    protected RowHealthToolsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardActivDays
        , android.widget.ImageView imgThumbnail
        , android.widget.TextView txtDesc
        , android.widget.TextView txtTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardActivDays = cardActivDays;
        this.imgThumbnail = imgThumbnail;
        this.txtDesc = txtDesc;
        this.txtTitle = txtTitle;
    }
    /**
     * In the concrete binding, this post supplies both the title and the description text; null
     * clears both views on the next pass.
     */
    public abstract void setData(@Nullable com.selmevio.insurance.new_dashboard.model.BlogPost Data);
    @Nullable
    public com.selmevio.insurance.new_dashboard.model.BlogPost getData() {
        return mData;
    }
    public abstract void setValues(@Nullable com.selmevio.insurance.new_dashboard.model.CustomFields Values);
    @Nullable
    public com.selmevio.insurance.new_dashboard.model.CustomFields getValues() {
        return mValues;
    }
    @NonNull
    public static RowHealthToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent; attachToRoot true adds the inflated row
        // to root at once.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowHealthToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.row_health_tools and returns the library's binding for
        // it; the cast expects that binding to be this type.
        return (RowHealthToolsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_health_tools, root, attachToRoot, component);
    }
    @NonNull
    public static RowHealthToolsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowHealthToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This variant inflates with a null parent and attachToRoot false, so the row is not added
        // to any container.
        return (RowHealthToolsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_health_tools, null, false, component);
    }
    public static RowHealthToolsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowHealthToolsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from row_health_tools rather than inflating a new one.
        return (RowHealthToolsBinding)bind(component, view, R.layout.row_health_tools);
    }
}
