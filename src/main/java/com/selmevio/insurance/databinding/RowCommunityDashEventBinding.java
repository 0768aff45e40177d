/*
 * Declares the binding type for the row_community_dash_event layout: an interest button, a
 * SquareImageView thumbnail and text views for date-time, location and title, together with a
 * bindable EventData. The data setter is abstract and is left to a concrete subclass, while
 * getData returns whatever was last stored, or null. The static inflate and bind overloads pass
 * the row_community_dash_event layout id to the library's inflateInternal or bind, using
 * DataBindingUtil's default component when none is given.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;
import com.selmevio.insurance.utils.SquareImageView;

public abstract class RowCommunityDashEventBinding extends ViewDataBinding {

    public final android.widget.Button btnInterested;
    public final com.selmevio.insurance.utils.SquareImageView imgThumbnail;
    public final android.widget.TextView txtDateTime;
    public final android.widget.TextView txtLocation;
    public final android.widget.TextView txtTitle;

    @Bindable
    protected com.selmevio.insurance.new_dashboard.model.EventData mData;

    /**
     * Receives the five views that the concrete binding looked up and keeps them in final fields
     * for the binding's lifetime.
     */
    protected RowCommunityDashEventBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnInterested, SquareImageView imgThumbnail, TextView txtDateTime, TextView txtLocation, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnInterested = btnInterested;
        this.imgThumbnail = imgThumbnail;
        this.txtDateTime = txtDateTime;
        this.txtLocation = txtLocation;
        this.txtTitle = txtTitle;
    }

    /**
     * A concrete subclass must implement this setter; this class only declares it and returns the
     * stored value through getData.
     */
    public abstract void setData(@Nullable com.selmevio.insurance.new_dashboard.model.EventData Data);

    @Nullable
    public com.selmevio.insurance.new_dashboard.model.EventData getData() {
        return mData;
    }

    public static RowCommunityDashEventBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowCommunityDashEventBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowCommunityDashEventBinding>inflateInternal(inflater, R.layout.row_community_dash_event, root, attachToRoot, component);
    }

    public static RowCommunityDashEventBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowCommunityDashEventBinding inflate(LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // itself.
        return ViewDataBinding.<RowCommunityDashEventBinding>inflateInternal(inflater, R.layout.row_community_dash_event, null, false, component);
    }

    public static RowCommunityDashEventBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowCommunityDashEventBinding bind(View view, @Nullable Object component) {
        return (RowCommunityDashEventBinding) bind(component, view, R.layout.row_community_dash_event);
    }
}
