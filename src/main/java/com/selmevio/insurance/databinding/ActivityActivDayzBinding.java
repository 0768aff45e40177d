/*
 * Declares the data-binding class for the activity_activ_dayz layout. Final fields expose the
 * layout's views and three included layouts, and four bindable properties hold customer, social,
 * health and profile-percentage models for the layout's binding expressions. The class is
 * abstract: the four setters are declared here but implemented in a concrete subclass, while the
 * getters only return the protected fields, which stay null until a setter stores a value. Every
 * inflate and bind overload ends in ViewDataBinding, either inflateInternal or the base bind, with
 * the layout id and a binding component. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.R;
import com.selmevio.insurance.new_dashboard.profile_pic.CustomerDetailsResponse;
import com.selmevio.insurance.new_dashboard.profile_pic.modals.CategoryDetailsData;
import com.selmevio.insurance.new_dashboard.profile_pic.modals.ProfileCompletionPercentageResp;
import com.selmevio.insurance.new_dashboard.profile_pic.modals.SocialDataResp;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;

/**
 * Extends ViewDataBinding instead of implementing ViewBinding, so it takes part in data binding:
 * the base class tracks the bindable properties and evaluates the layout's binding expressions.
 */
public abstract class ActivityActivDayzBinding extends ViewDataBinding {
  /**
   * Typed as a ProgressBar despite its name; the only Lottie view in this binding is imgTimer.
   */
  @NonNull
  public final ProgressBar animationView;

  @NonNull
  public final CardView cardViewActiveDayzAtHome;

  @NonNull
  public final CardView cardViewConnected;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView help;

  @NonNull
  public final ImageView imageCalendar;

  @NonNull
  public final ImageView imageGraph;

  @NonNull
  public final ImageView imgActivedaysTop;

  @NonNull
  public final ImageView imgBackButton;

  /**
   * The only field of LottieAnimationView type, so animation playback for the layout goes through
   * this view.
   */
  @NonNull
  public final LottieAnimationView imgTimer;

  @NonNull
  public final TextView labelCalories;

  @NonNull
  public final TextView labelGymvisits;

  @NonNull
  public final TextView labelStepstaken;

  @NonNull
  public final ScrollView layoutScrollview;

  @NonNull
  public final TextView lblEarnActivDays;

  @NonNull
  public final TextView lblLearnHow;

  @NonNull
  public final LinearLayout llCalendar;

  @NonNull
  public final LinearLayout llCaloriesFilter;

  @NonNull
  public final LinearLayout llFilters;

  @NonNull
  public final LinearLayout llFooter11;

  @NonNull
  public final LinearLayout llFooter12;

  @NonNull
  public final LinearLayout llGfitMenu;

  @NonNull
  public final LinearLayout llGraph;

  /**
   * Typed as GraphviewWeeklyBinding because it comes from an included layout, so the graph's inner
   * views are reached through this object.
   */
  @NonNull
  public final GraphviewWeeklyBinding llGraphLayout;

  @NonNull
  public final LinearLayout llGymFilter;

  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final LinearLayout llRefresh;

  @NonNull
  public final LinearLayout llStepsFilter;

  @NonNull
  public final LinearLayout llSupport;

  @NonNull
  public final LinearLayout llTimer;

  /**
   * Also an included layout, exposed as a YoutubeVideoLayoutBinding rather than as a View.
   */
  @NonNull
  public final YoutubeVideoLayoutBinding llYoutube;

  @NonNull
  public final LinearLayout llweeklyBottom;

  /**
   * The included no-internet layout, typed as LlNoInternetBinding like the includeNoInternet field
   * in the review layout binding.
   */
  @NonNull
  public final LlNoInternetBinding noInternetLayout;

  @NonNull
  public final ConstraintLayout profileContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarTotalactiveDayz;

  @NonNull
  public final RecyclerView recyclerHelpSupport;

  @NonNull
  public final ImageView refresh;

  @NonNull
  public final RelativeLayout rlClaendarGraph;

  @NonNull
  public final RelativeLayout rlDevicesView;

  @NonNull
  public final RelativeLayout rlLottieParent;

  @NonNull
  public final RecyclerView stepRecyclerView;

  @NonNull
  public final ProgressBar stepsGraphLoader;

  @NonNull
  public final ConstraintLayout stepsLayout;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TextView textCalories;

  @NonNull
  public final TextView textDeviceConnectedValue;

  @NonNull
  public final TextView textGymvisits;

  @NonNull
  public final TextView textHeader;

  @NonNull
  public final TextView textLastSync;

  @NonNull
  public final TextView textStepstaken;

  @NonNull
  public final TextView textTimer;

  @NonNull
  public final TextView textTotalCurrentMonth;

  @NonNull
  public final TextView textTotalDesc;

  @NonNull
  public final TextView textTotalactiveDayz;

  @NonNull
  public final TextView textWeek1;

  @NonNull
  public final TextView textWeek2;

  @NonNull
  public final TextView textWeek3;

  @NonNull
  public final TextView textWeek4;

  @NonNull
  public final TextView txtActivityChart;

  @NonNull
  public final TextView txtActivityChartDes;

  @NonNull
  public final TextView txtCaloriesBurnt;

  @NonNull
  public final TextView txtHelp;

  @NonNull
  public final TextView txtSyncNow;

  @NonNull
  public final ConstraintLayout userInfo;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewClaendar;

  @NonNull
  public final View viewGraph;

  @Bindable
  protected CustomerDetailsResponse mCustomerdetails;

  @Bindable
  protected SocialDataResp mSocialdetails;

  @Bindable
  protected CategoryDetailsData mHealthdetails;

  @Bindable
  protected ProfileCompletionPercentageResp mProfilepercent;

  /**
   * Protected, so it can be reached only by subclasses or same-package code, not by the static
   * factories. _localFieldCount is handed to the base class, which uses it to size its tracking of
   * observable local fields.
   */
  protected ActivityActivDayzBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar animationView, CardView cardViewActiveDayzAtHome, CardView cardViewConnected,
      ConstraintLayout headerLayout, ImageView help, ImageView imageCalendar, ImageView imageGraph,
      ImageView imgActivedaysTop, ImageView imgBackButton, LottieAnimationView imgTimer,
      TextView labelCalories, TextView labelGymvisits, TextView labelStepstaken,
      ScrollView layoutScrollview, TextView lblEarnActivDays, TextView lblLearnHow,
      LinearLayout llCalendar, LinearLayout llCaloriesFilter, LinearLayout llFilters,
      LinearLayout llFooter11, LinearLayout llFooter12, LinearLayout llGfitMenu,
      LinearLayout llGraph, GraphviewWeeklyBinding llGraphLayout, LinearLayout llGymFilter,
      LinearLayout llHelp, LinearLayout llRefresh, LinearLayout llStepsFilter,
      LinearLayout llSupport, LinearLayout llTimer, YoutubeVideoLayoutBinding llYoutube,
      LinearLayout llweeklyBottom, LlNoInternetBinding noInternetLayout,
      ConstraintLayout profileContainer, ProgressBar progressBar,
      ProgressBar progressBarTotalactiveDayz, RecyclerView recyclerHelpSupport, ImageView refresh,
      RelativeLayout rlClaendarGraph, RelativeLayout rlDevicesView, RelativeLayout rlLottieParent,
      RecyclerView stepRecyclerView, ProgressBar stepsGraphLoader, ConstraintLayout stepsLayout,
      TabLayout tablayout, TextView textCalories, TextView textDeviceConnectedValue,
      TextView textGymvisits, TextView textHeader, TextView textLastSync, TextView textStepstaken,
      TextView textTimer, TextView textTotalCurrentMonth, TextView textTotalDesc,
      TextView textTotalactiveDayz, TextView textWeek1, TextView textWeek2, TextView textWeek3,
      TextView textWeek4, TextView txtActivityChart, TextView txtActivityChartDes,
      TextView txtCaloriesBurnt, TextView txtHelp, TextView txtSyncNow, ConstraintLayout userInfo,
      View viewClaendar, View viewGraph) {
    // Must come first in the constructor, so the base class is set up with the component and root
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.cardViewActiveDayzAtHome = cardViewActiveDayzAtHome;
    this.cardViewConnected = cardViewConnected;
    this.headerLayout = headerLayout;
    this.help = help;
    this.imageCalendar = imageCalendar;
    this.imageGraph = imageGraph;
    this.imgActivedaysTop = imgActivedaysTop;
    this.imgBackButton = imgBackButton;
    this.imgTimer = imgTimer;
    this.labelCalories = labelCalories;
    this.labelGymvisits = labelGymvisits;
    this.labelStepstaken = labelStepstaken;
    this.layoutScrollview = layoutScrollview;
    this.lblEarnActivDays = lblEarnActivDays;
    this.lblLearnHow = lblLearnHow;
    this.llCalendar = llCalendar;
    this.llCaloriesFilter = llCaloriesFilter;
    this.llFilters = llFilters;
    this.llFooter11 = llFooter11;
    this.llFooter12 = llFooter12;
    this.llGfitMenu = llGfitMenu;
    this.llGraph = llGraph;
    this.llGraphLayout = llGraphLayout;
    this.llGymFilter = llGymFilter;
    this.llHelp = llHelp;
    this.llRefresh = llRefresh;
    this.llStepsFilter = llStepsFilter;
    this.llSupport = llSupport;
    this.llTimer = llTimer;
    this.llYoutube = llYoutube;
    this.llweeklyBottom = llweeklyBottom;
    this.noInternetLayout = noInternetLayout;
    this.profileContainer = profileContainer;
    this.progressBar = progressBar;
    this.progressBarTotalactiveDayz = progressBarTotalactiveDayz;
    this.recyclerHelpSupport = recyclerHelpSupport;
    this.refresh = refresh;
    this.rlClaendarGraph = rlClaendarGraph;
    this.rlDevicesView = rlDevicesView;
    this.rlLottieParent = rlLottieParent;
    this.stepRecyclerView = stepRecyclerView;
    this.stepsGraphLoader = stepsGraphLoader;
    this.stepsLayout = stepsLayout;
    this.tablayout = tablayout;
    this.textCalories = textCalories;
    this.textDeviceConnectedValue = textDeviceConnectedValue;
    this.textGymvisits = textGymvisits;
    this.textHeader = textHeader;
    this.textLastSync = textLastSync;
    this.textStepstaken = textStepstaken;
    this.textTimer = textTimer;
    this.textTotalCurrentMonth = textTotalCurrentMonth;
    this.textTotalDesc = textTotalDesc;
    this.textTotalactiveDayz = textTotalactiveDayz;
    this.textWeek1 = textWeek1;
    this.textWeek2 = textWeek2;
    this.textWeek3 = textWeek3;
    this.textWeek4 = textWeek4;
    this.txtActivityChart = txtActivityChart;
    this.txtActivityChartDes = txtActivityChartDes;
    this.txtCaloriesBurnt = txtCaloriesBurnt;
    this.txtHelp = txtHelp;
    this.txtSyncNow = txtSyncNow;
    this.userInfo = userInfo;
    this.viewClaendar = viewClaendar;
    this.viewGraph = viewGraph;
  }

  /**
   * Abstract, so storing the value and refreshing the bound views happen in the concrete subclass;
   * getCustomerdetails only reads the field.
   */
  public abstract void setCustomerdetails(@Nullable CustomerDetailsResponse customerdetails);

  @Nullable
  public CustomerDetailsResponse getCustomerdetails() {
    // Returns null until setCustomerdetails has stored a model, and also after a null has been
    // set.
    return mCustomerdetails;
  }

  /**
   * Abstract like the other setters; getSocialdetails reflects whatever the subclass stores in
   * mSocialdetails.
   */
  public abstract void setSocialdetails(@Nullable SocialDataResp socialdetails);

  @Nullable
  public SocialDataResp getSocialdetails() {
    return mSocialdetails;
  }

  /**
   * The health property is typed as CategoryDetailsData, and getHealthdetails returns
   * mHealthdetails.
   */
  public abstract void setHealthdetails(@Nullable CategoryDetailsData healthdetails);

  @Nullable
  public CategoryDetailsData getHealthdetails() {
    return mHealthdetails;
  }

  /**
   * Abstract setter for the profile-percentage model; its getter returns null until a value is
   * stored.
   */
  public abstract void setProfilepercent(@Nullable ProfileCompletionPercentageResp profilepercent);

  @Nullable
  public ProfileCompletionPercentageResp getProfilepercent() {
    return mProfilepercent;
  }

  @NonNull
  public static ActivityActivDayzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one; this overload is not
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActivDayzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, attaching is not done here: attachToRoot is passed straight
    // to inflateInternal together with the layout id.
    return ViewDataBinding.<ActivityActivDayzBinding>inflateInternal(inflater, R.layout.activity_activ_dayz, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActivDayzBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActivDayzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the returned hierarchy is detached and
    // has no container layout parameters.
    return ViewDataBinding.<ActivityActivDayzBinding>inflateInternal(inflater, R.layout.activity_activ_dayz, null, false, component);
  }

  @NonNull
  public static ActivityActivDayzBinding bind(@NonNull View view) {
    // Binds an existing view using the default component, the same component the non-deprecated
    // inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActivDayzBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is told the layout id, and the cast assumes the view was inflated from
    // activity_activ_dayz.
    return (ActivityActivDayzBinding)bind(component, view, R.layout.activity_activ_dayz);
  }
}
