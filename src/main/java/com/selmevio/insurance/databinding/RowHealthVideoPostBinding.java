/*
 * Declares the typed binding for the row_health_video_post layout. It holds three public view
 * fields and a @Bindable BlogPost in mData. Static inflate and bind factories hand the layout id
 * to the data-binding library. The concrete subclass decides how setData refreshes the views.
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

public abstract class RowHealthVideoPostBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView imgThumbnail;
    @NonNull
    public final android.widget.ImageView imgThumbnailBg;
    @NonNull
    public final android.widget.TextView txtTitle;

    // variables
    @Bindable
    protected com.selmevio.insurance.new_dashboard.model.BlogPost mData;

    /**
     * The concrete class passes 0 for _localFieldCount because it watches no observable fields;
     * the views arrive already cast from its bindings array.
     */
    protected RowHealthVideoPostBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgThumbnail
        , android.widget.ImageView imgThumbnailBg
        , android.widget.TextView txtTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgThumbnail = imgThumbnail;
        this.imgThumbnailBg = imgThumbnailBg;
        this.txtTitle = txtTitle;
    }
    /**
     * Implementations store the post in mData; getData returns it as stored, null included.
     */
    public abstract void setData(@Nullable com.selmevio.insurance.new_dashboard.model.BlogPost Data);
    @Nullable
    public com.selmevio.insurance.new_dashboard.model.BlogPost getData() {
        return mData;
    }
    @NonNull
    public static RowHealthVideoPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; attachToRoot true adds the inflated row to root
        // at once.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowHealthVideoPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the library returning this type's binding for
        // R.layout.row_health_video_post.
        return (RowHealthVideoPostBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_health_video_post, root, attachToRoot, component);
    }
    @NonNull
    public static RowHealthVideoPostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowHealthVideoPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root's XML layout params are not applied and the row
        // stays unattached.
        return (RowHealthVideoPostBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_health_video_post, null, false, component);
    }
    public static RowHealthVideoPostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowHealthVideoPostBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view of this layout instead of inflating a new one.
        return (RowHealthVideoPostBinding)bind(component, view, R.layout.row_health_video_post);
    }
}
