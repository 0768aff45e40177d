/*
 * Declares the binding type for the row_change_language layout: a ConstraintLayout container
 * holding a RadioButton, with a bindable ForgotSelectMemberEntity as data. setData is left
 * abstract for the implementing class, which copies the entity's name into the radio button, and
 * getData returns the last value set, or null. Every static inflate and bind overload passes the
 * row_change_language layout id to the library, using the default component where the caller gives
 * none.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

public abstract class RowChangeLanguageBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final android.widget.RadioButton radName;

    @Bindable
    protected com.selmevio.insurance.login_Registration.ForgotSelectMemberEntity mData;

    /**
     * The two views come from the concrete binding's lookup and are kept in final fields.
     */
    protected RowChangeLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout container, RadioButton radName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.radName = radName;
    }

    public abstract void setData(@Nullable com.selmevio.insurance.login_Registration.ForgotSelectMemberEntity Data);

    @Nullable
    public com.selmevio.insurance.login_Registration.ForgotSelectMemberEntity getData() {
        return mData;
    }

    public static RowChangeLanguageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowChangeLanguageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Even when attachToRoot is false, root is still used to give the inflated view its layout
        // params.
        return ViewDataBinding.<RowChangeLanguageBinding>inflateInternal(inflater, R.layout.row_change_language, root, attachToRoot, component);
    }

    public static RowChangeLanguageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowChangeLanguageBinding inflate(LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowChangeLanguageBinding>inflateInternal(inflater, R.layout.row_change_language, null, false, component);
    }

    public static RowChangeLanguageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowChangeLanguageBinding bind(View view, @Nullable Object component) {
        // The cast assumes the view was inflated from row_change_language.
        return (RowChangeLanguageBinding) bind(component, view, R.layout.row_change_language);
    }
}
