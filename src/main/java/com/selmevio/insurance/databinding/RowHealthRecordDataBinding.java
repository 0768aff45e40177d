/*
 * Declares the typed binding for the row_health_record_data layout. Public final fields expose its
 * eight views, and mData holds the bound SubCard. Static inflate and bind methods create instances
 * through the data-binding library. The concrete subclass supplies setData and the dirty-flag
 * handling.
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

public abstract class RowHealthRecordDataBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.cardview.widget.CardView cardActivDays;
    @NonNull
    public final android.widget.ImageView imgThumbnail;
    @NonNull
    public final android.widget.TextView lblSafeRange;
    @NonNull
    public final com.selmevio.insurance.speedview.SpeedView speedView;
    @NonNull
    public final android.widget.TextView txtAssesmentName;
    @NonNull
    public final android.widget.TextView txtState;
    @NonNull
    public final android.widget.TextView txtTitle;
    @NonNull
    public final android.widget.LinearLayout urineAssesmentLayout;

    // variables
    @Bindable
    protected com.selmevio.insurance.models.HealthRecordResponseNew.SubCard mData;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the view arguments
     * arrive already cast from the subclass's mapped bindings array.
     */
    protected RowHealthRecordDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardActivDays
        , android.widget.ImageView imgThumbnail
        , android.widget.TextView lblSafeRange
        , com.selmevio.insurance.speedview.SpeedView speedView
        , android.widget.TextView txtAssesmentName
        , android.widget.TextView txtState
        , android.widget.TextView txtTitle
        , android.widget.LinearLayout urineAssesmentLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardActivDays = cardActivDays;
        this.imgThumbnail = imgThumbnail;
        this.lblSafeRange = lblSafeRange;
        this.speedView = speedView;
        this.txtAssesmentName = txtAssesmentName;
        this.txtState = txtState;
        this.txtTitle = txtTitle;
        this.urineAssesmentLayout = urineAssesmentLayout;
    }
    /**
     * Subclasses write mData here; getData returns whatever was stored last, null included.
     */
    public abstract void setData(@Nullable com.selmevio.insurance.models.HealthRecordResponseNew.SubCard Data);
    @Nullable
    public com.selmevio.insurance.models.HealthRecordResponseNew.SubCard getData() {
        return mData;
    }
    @NonNull
    public static RowHealthRecordDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent, which stays null unless the app sets
        // one through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowHealthRecordDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.row_health_record_data and returns the binding the
        // library creates for it; the cast expects that binding to be this type.
        return (RowHealthRecordDataBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_health_record_data, root, attachToRoot, component);
    }
    @NonNull
    public static RowHealthRecordDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowHealthRecordDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the row detached and without parent layout
        // params, so the caller must add it to a container.
        return (RowHealthRecordDataBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_health_record_data, null, false, component);
    }
    public static RowHealthRecordDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowHealthRecordDataBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from row_health_record_data instead of inflating a new
        // one, and casts the result to this type.
        return (RowHealthRecordDataBinding)bind(component, view, R.layout.row_health_record_data);
    }
}
