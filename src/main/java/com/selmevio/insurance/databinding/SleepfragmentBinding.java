/*
 * Declares the data binding type for the sleepfragment layout, with typed references to its
 * thirteen child views, including a BarChart, a CardView, two ImageViews and several TextViews.
 * Every inflate and bind overload funnels into ViewDataBinding's shared machinery with
 * R.layout.sleepfragment. When the caller gives no component, DataBindingUtil's default component
 * is supplied. SleepfragmentBindingImpl fills the fields through the protected constructor.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;
import com.github.mikephil.charting.charts.BarChart;

public abstract class SleepfragmentBinding extends ViewDataBinding {

    @NonNull
    public final TextView averagetime;

    @NonNull
    public final LinearLayout calenderlayout;

    @NonNull
    public final BarChart exercisebarchart;

    @NonNull
    public final CardView exercisecardview;

    @NonNull
    public final TextView exerciseday;

    @NonNull
    public final TextView exercisemonth;

    @NonNull
    public final TextView exerciseweek;

    @NonNull
    public final TextView exerciseyear;

    @NonNull
    public final ImageView imgNext;

    @NonNull
    public final ImageView imgPrevious;

    @NonNull
    public final TextView recommended;

    @NonNull
    public final TextView soFarYou;

    @NonNull
    public final TextView txtDateTitle;

    /**
     * _localFieldCount tells the base class how many observable fields this binding tracks;
     * SleepfragmentBindingImpl passes 0. The view arguments are assigned in the order declared
     * here, so a subclass must pass them in exactly this order or the wrong views land in each
     * field.
     */
    protected SleepfragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull TextView averagetime, @NonNull LinearLayout calenderlayout, @NonNull BarChart exercisebarchart, @NonNull CardView exercisecardview, @NonNull TextView exerciseday, @NonNull TextView exercisemonth, @NonNull TextView exerciseweek, @NonNull TextView exerciseyear, @NonNull ImageView imgNext, @NonNull ImageView imgPrevious, @NonNull TextView recommended, @NonNull TextView soFarYou, @NonNull TextView txtDateTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.averagetime = averagetime;
        this.calenderlayout = calenderlayout;
        this.exercisebarchart = exercisebarchart;
        this.exercisecardview = exercisecardview;
        this.exerciseday = exerciseday;
        this.exercisemonth = exercisemonth;
        this.exerciseweek = exerciseweek;
        this.exerciseyear = exerciseyear;
        this.imgNext = imgNext;
        this.imgPrevious = imgPrevious;
        this.recommended = recommended;
        this.soFarYou = soFarYou;
        this.txtDateTitle = txtDateTitle;
    }

    @NonNull
    public static SleepfragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SleepfragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.sleepfragment and returns the binding built for it.
        // The cast assumes that binding is a SleepfragmentBinding.
        return (SleepfragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sleepfragment, root, attachToRoot, component);
    }

    @NonNull
    public static SleepfragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SleepfragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This follows the same path with no parent and no attaching, so the returned binding's
        // root starts detached.
        return (SleepfragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sleepfragment, null, false, component);
    }

    public static SleepfragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SleepfragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes R.layout.sleepfragment to ViewDataBinding's static bind so the existing view is
        // bound as that layout, then casts the result to this type.
        return (SleepfragmentBinding) bind(component, view, R.layout.sleepfragment);
    }
}
