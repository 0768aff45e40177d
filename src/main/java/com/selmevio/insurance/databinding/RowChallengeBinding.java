/*
 * Declares the binding type for the row_challenge card layout: the card, a thumbnail and three
 * text views, plus a bindable ChallengeData. The concrete subclass supplies setData and fills the
 * text views from the data, while getData returns whatever was last set, possibly null. The static
 * inflate and bind overloads pass the row_challenge layout id to the library and use the default
 * component when none is given.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

public abstract class RowChallengeBinding extends ViewDataBinding {

    public final androidx.cardview.widget.CardView cardHealthReturns;
    public final android.widget.ImageView imgThumbnail;
    public final android.widget.TextView txtDate;
    public final android.widget.TextView txtTaskDetail;
    public final android.widget.TextView txtTitle;

    @Bindable
    protected com.selmevio.insurance.new_dashboard.model.ChallengeData mData;

    /**
     * Stores the five views found by the concrete binding; the fields are final, so they stay
     * fixed for the life of the binding.
     */
    protected RowChallengeBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardHealthReturns, ImageView imgThumbnail, TextView txtDate, TextView txtTaskDetail, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardHealthReturns = cardHealthReturns;
        this.imgThumbnail = imgThumbnail;
        this.txtDate = txtDate;
        this.txtTaskDetail = txtTaskDetail;
        this.txtTitle = txtTitle;
    }

    /**
     * RowChallengeBindingImpl implements this by storing the value, marking it dirty and
     * scheduling a rebind.
     */
    public abstract void setData(@Nullable com.selmevio.insurance.new_dashboard.model.ChallengeData Data);

    @Nullable
    public com.selmevio.insurance.new_dashboard.model.ChallengeData getData() {
        return mData;
    }

    public static RowChallengeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowChallengeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowChallengeBinding>inflateInternal(inflater, R.layout.row_challenge, root, attachToRoot, component);
    }

    public static RowChallengeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowChallengeBinding inflate(LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowChallengeBinding>inflateInternal(inflater, R.layout.row_challenge, null, false, component);
    }

    public static RowChallengeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowChallengeBinding bind(View view, @Nullable Object component) {
        return (RowChallengeBinding) bind(component, view, R.layout.row_challenge);
    }
}
