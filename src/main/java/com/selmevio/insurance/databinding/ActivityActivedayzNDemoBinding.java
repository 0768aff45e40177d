/*
 * Holds typed references to the views of layout activity_activedayz_n_demo and one bindable
 * ActiveDayzActivity_Demo variable, and offers the static ways to create or attach such a binding.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with that layout id. Each bind
 * overload ends in ViewDataBinding.bind. Both fill in DataBindingUtil's default component when the
 * caller gives none. The concrete subclass resolves the views and passes them to the protected
 * constructor, which stores each one once in a final field that callers then read directly. The
 * variable is written only through the abstract setter, which the subclass implements, and read
 * through the getter here.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.R;
import com.selmevio.insurance.wellnessDayzAndAge.activedayz.ActiveDayzActivity_Demo;
import com.selmevio.insurance.wellnessDayzAndAge.activedayz.NonSwipeableViewPager;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract because the setter and the binding pass live in the subclass; callers get instances
 * from the static inflate and bind methods rather than the protected constructor.
 */
public abstract class ActivityActivedayzNDemoBinding extends ViewDataBinding {

    /**
     * Despite its name this is a ProgressBar, not an animation view; the subclass fills it from
     * bindings slot 63, which its id table maps from R.id.animation_view.
     */
    public final ProgressBar animationView;

    public final CardView cardEarnActivDaysHome;

    public final CardView cardViewConnected;

    /**
     * Root view of the layout: the subclass fills it from bindings slot 0, the root of the mapped
     * tree, and clears its tag after mapping.
     */
    public final LinearLayout container;

    public final FloatingActionButton fabFitnessCentre;

    public final FloatingActionButton fabGymCheckIn;

    public final FloatingActionButton fabGymCheckInMain;

    public final ImageView help;

    public final ImageView imageActiveDayzTutorial;

    public final ImageView imageBack;

    public final ImageView imageCalendar;

    public final ImageView imageGraph;

    public final ImageView imgActivedaysTop;

    /**
     * A LottieAnimationView, not an ImageView, even though its name matches the image fields
     * around it.
     */
    public final LottieAnimationView imgTimer;

    public final TextView lblEarnActivDays;

    public final TextView lblLearnHow;

    public final LinearLayout llCalendar;

    public final LinearLayout llCaloriesFilter;

    public final LinearLayout llGfitMenu;

    public final LinearLayout llGraph;

    public final LinearLayout llGymFilter;

    public final LinearLayout llHelp;

    public final LinearLayout llMain;

    public final LinearLayout llMonthly;

    public final LinearLayout llRefresh;

    public final LinearLayout llStepsFilter;

    public final LinearLayout llSubheader;

    public final LinearLayout llSupport;

    public final LinearLayout llTimer;

    public final LinearLayout llWeekly;

    public final LinearLayout llYearly;

    public final ProgressBar progressBarTotalactiveDayz;

    public final ProgressBar progressView;

    public final RecyclerView recyclerHelpSupport;

    public final ImageView refresh;

    public final RelativeLayout rlClaendarGraph;

    public final RelativeLayout rlHeaderSub;

    public final RelativeLayout rlLottieParent;

    public final RelativeLayout rlprogressView;

    public final NestedScrollView scrollView;

    public final TabLayout tabsMonthly;

    public final TabLayout tabsWeekly;

    public final TabLayout tabsYearly;

    public final TextView textActivDaysRequest;

    public final TextView textCaloriesBurnt;

    public final TextView textDeviceConnectedValue;

    public final TextView textHeader;

    public final TextView textLastSync;

    public final TextView textMonthly;

    public final TextView textTimer;

    public final TextView textTotalCurrentMonth;

    public final TextView textTotalactiveDayz;

    public final TextView textWeekly;

    public final TextView textYearly;

    public final TextView txtFitnessCentres;

    public final TextView txtGymCheckIn;

    public final TextView txtHelp;

    public final TextView txtSupport;

    public final TextView txtSyncNow;

    public final View viewClaendar;

    public final View viewGraph;

    public final View viewMonthly;

    public final View viewWeekly;

    public final View viewYearly;

    public final NonSwipeableViewPager viewpagerMonthly;

    public final NonSwipeableViewPager viewpagerWeekly;

    public final NonSwipeableViewPager viewpagerYearly;

    @Bindable
    protected ActiveDayzActivity_Demo mActivedayzDemo;

    /**
     * Stores each view in the matching final field in parameter order. The subclass passes its
     * bindings-array slots positionally, so swapping two parameters of the same type would wire
     * fields to the wrong views with no compile error. _localFieldCount tells ViewDataBinding how
     * many observable local fields to track; the subclass passes 0.
     */
    protected ActivityActivedayzNDemoBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ProgressBar animationView, CardView cardEarnActivDaysHome,
            CardView cardViewConnected, LinearLayout container, FloatingActionButton fabFitnessCentre,
            FloatingActionButton fabGymCheckIn, FloatingActionButton fabGymCheckInMain,
            ImageView help, ImageView imageActiveDayzTutorial, ImageView imageBack,
            ImageView imageCalendar, ImageView imageGraph, ImageView imgActivedaysTop,
            LottieAnimationView imgTimer, TextView lblEarnActivDays, TextView lblLearnHow,
            LinearLayout llCalendar, LinearLayout llCaloriesFilter, LinearLayout llGfitMenu,
            LinearLayout llGraph, LinearLayout llGymFilter, LinearLayout llHelp,
            LinearLayout llMain, LinearLayout llMonthly, LinearLayout llRefresh,
            LinearLayout llStepsFilter, LinearLayout llSubheader, LinearLayout llSupport,
            LinearLayout llTimer, LinearLayout llWeekly, LinearLayout llYearly,
            ProgressBar progressBarTotalactiveDayz, ProgressBar progressView,
            RecyclerView recyclerHelpSupport, ImageView refresh, RelativeLayout rlClaendarGraph,
            RelativeLayout rlHeaderSub, RelativeLayout rlLottieParent, RelativeLayout rlprogressView,
            NestedScrollView scrollView, TabLayout tabsMonthly, TabLayout tabsWeekly,
            TabLayout tabsYearly, TextView textActivDaysRequest, TextView textCaloriesBurnt,
            TextView textDeviceConnectedValue, TextView textHeader, TextView textLastSync,
            TextView textMonthly, TextView textTimer, TextView textTotalCurrentMonth,
            TextView textTotalactiveDayz, TextView textWeekly, TextView textYearly,
            TextView txtFitnessCentres, TextView txtGymCheckIn, TextView txtHelp, TextView txtSupport,
            TextView txtSyncNow, View viewClaendar, View viewGraph, View viewMonthly,
            View viewWeekly, View viewYearly, NonSwipeableViewPager viewpagerMonthly,
            NonSwipeableViewPager viewpagerWeekly, NonSwipeableViewPager viewpagerYearly) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.cardEarnActivDaysHome = cardEarnActivDaysHome;
        this.cardViewConnected = cardViewConnected;
        this.container = container;
        this.fabFitnessCentre = fabFitnessCentre;
        this.fabGymCheckIn = fabGymCheckIn;
        this.fabGymCheckInMain = fabGymCheckInMain;
        this.help = help;
        this.imageActiveDayzTutorial = imageActiveDayzTutorial;
        this.imageBack = imageBack;
        this.imageCalendar = imageCalendar;
        this.imageGraph = imageGraph;
        this.imgActivedaysTop = imgActivedaysTop;
        this.imgTimer = imgTimer;
        this.lblEarnActivDays = lblEarnActivDays;
        this.lblLearnHow = lblLearnHow;
        this.llCalendar = llCalendar;
        this.llCaloriesFilter = llCaloriesFilter;
        this.llGfitMenu = llGfitMenu;
        this.llGraph = llGraph;
        this.llGymFilter = llGymFilter;
        this.llHelp = llHelp;
        this.llMain = llMain;
        this.llMonthly = llMonthly;
        this.llRefresh = llRefresh;
        this.llStepsFilter = llStepsFilter;
        this.llSubheader = llSubheader;
        this.llSupport = llSupport;
        this.llTimer = llTimer;
        this.llWeekly = llWeekly;
        this.llYearly = llYearly;
        this.progressBarTotalactiveDayz = progressBarTotalactiveDayz;
        this.progressView = progressView;
        this.recyclerHelpSupport = recyclerHelpSupport;
        this.refresh = refresh;
        this.rlClaendarGraph = rlClaendarGraph;
        this.rlHeaderSub = rlHeaderSub;
        this.rlLottieParent = rlLottieParent;
        this.rlprogressView = rlprogressView;
        this.scrollView = scrollView;
        this.tabsMonthly = tabsMonthly;
        this.tabsWeekly = tabsWeekly;
        this.tabsYearly = tabsYearly;
        this.textActivDaysRequest = textActivDaysRequest;
        this.textCaloriesBurnt = textCaloriesBurnt;
        this.textDeviceConnectedValue = textDeviceConnectedValue;
        this.textHeader = textHeader;
        this.textLastSync = textLastSync;
        this.textMonthly = textMonthly;
        this.textTimer = textTimer;
        this.textTotalCurrentMonth = textTotalCurrentMonth;
        this.textTotalactiveDayz = textTotalactiveDayz;
        this.textWeekly = textWeekly;
        this.textYearly = textYearly;
        this.txtFitnessCentres = txtFitnessCentres;
        this.txtGymCheckIn = txtGymCheckIn;
        this.txtHelp = txtHelp;
        this.txtSupport = txtSupport;
        this.txtSyncNow = txtSyncNow;
        this.viewClaendar = viewClaendar;
        this.viewGraph = viewGraph;
        this.viewMonthly = viewMonthly;
        this.viewWeekly = viewWeekly;
        this.viewYearly = viewYearly;
        this.viewpagerMonthly = viewpagerMonthly;
        this.viewpagerWeekly = viewpagerWeekly;
        this.viewpagerYearly = viewpagerYearly;
    }

    /**
     * Implemented by the subclass; a null argument is stored as is and clears the variable.
     */
    public abstract void setActivedayzDemo(@Nullable ActiveDayzActivity_Demo activedayzDemo);

    /**
     * Returns whatever the last setActivedayzDemo call stored, or null if no call has been made.
     */
    @Nullable
    public ActiveDayzActivity_Demo getActivedayzDemo() {
        return mActivedayzDemo;
    }

    /**
     * Inflates without a parent. It goes through the component overload with DataBindingUtil's
     * default component, which passes a null root and attachToRoot false. The root view's layout
     * params from a parent are therefore not applied, and the caller must add the view itself.
     */
    @NonNull
    public static ActivityActivedayzNDemoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For when a parent is known: root supplies layout params, and attachToRoot true also adds the
     * inflated view to it; delegates with the default component.
     */
    @NonNull
    public static ActivityActivedayzNDemoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Core inflate path: inflateInternal inflates R.layout.activity_activedayz_n_demo and returns
     * its binding, typed through the type argument. It is deprecated; the non-deprecated overloads
     * reach it with DataBindingUtil.getDefaultComponent().
     */
    @Deprecated
    @NonNull
    public static ActivityActivedayzNDemoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityActivedayzNDemoBinding>inflateInternal(inflater, R.layout.activity_activedayz_n_demo, root, attachToRoot, component);
    }

    /**
     * Same as the four-argument form with a null root and attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static ActivityActivedayzNDemoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityActivedayzNDemoBinding>inflateInternal(inflater, R.layout.activity_activedayz_n_demo, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static ActivityActivedayzNDemoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * ViewDataBinding.bind builds the binding for this layout id over the given view; the cast
     * relies on that view having come from activity_activedayz_n_demo.
     */
    @Deprecated
    public static ActivityActivedayzNDemoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityActivedayzNDemoBinding)bind(component, view, R.layout.activity_activedayz_n_demo);
    }
}
