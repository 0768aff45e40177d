/*
 * Declares the typed handle for the today's-activity home layout: one public final reference per
 * view, set once by the protected constructor, plus static inflate and bind factories that create
 * an instance or attach one. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one. That overload
 * hands R.layout.layout_home_todays_activity to ViewDataBinding. The concrete subclass supplies
 * the views, casting them out of its slot array in this constructor's parameter order.
 */
package com.selmevio.insurance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class LayoutHomeTodaysActivityBinding extends androidx.databinding.ViewDataBinding {

  // views
  @NonNull
  public final View caloriesCount;
  @NonNull
  public final View caloriesProgress;
  @NonNull
  public final View caloriesTitle;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cardCalories;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cardGymCheckins;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cardSteps;
  /**
   * A nested binding rather than a View; the error layout's views are reached through its own
   * fields.
   */
  @NonNull
  public final com.selmevio.insurance.databinding.RevampErrorStateBinding errorLayout;
  @NonNull
  public final View gymCount;
  @NonNull
  public final View gymProgress;
  @NonNull
  public final View gymTitle;
  @NonNull
  public final android.widget.ImageView imgDumbBell;
  @NonNull
  public final android.widget.ImageView imgReconnect;
  @NonNull
  public final android.widget.ImageView imgSteps;
  @NonNull
  public final android.widget.ImageView imgflame;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutCards;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutTop;
  /**
   * In the subclass this is slot 3, not the root slot 0.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mainContainer;
  /**
   * No progress value is set by the binding itself, since the subclass's executeBindings writes
   * nothing; callers set progress directly.
   */
  @NonNull
  public final android.widget.ProgressBar progressBarCalories;
  @NonNull
  public final android.widget.ProgressBar progressBarGymCheckins;
  @NonNull
  public final android.widget.ProgressBar progressBarSteps;
  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerActivDaysLayout;
  /**
   * stepsCount, stepsProgress and stepsTitle, like the calories and gym trios, are typed only as
   * View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View stepsCount;
  @NonNull
  public final View stepsProgress;
  @NonNull
  public final View stepsTitle;
  @NonNull
  public final android.widget.TextView title;
  @NonNull
  public final android.widget.TextView txtCalories;
  @NonNull
  public final android.widget.TextView txtCaloriesValue;
  @NonNull
  public final android.widget.TextView txtGymCheckins;
  @NonNull
  public final android.widget.TextView txtGymCheckinsValue;
  @NonNull
  public final android.widget.TextView txtLastSyncTime;
  @NonNull
  public final android.widget.TextView txtReconnect;
  @NonNull
  public final android.widget.TextView txtSteps;
  @NonNull
  public final android.widget.TextView txtStepsValue;

  /**
   * Parameters follow the field names in ASCII order, so uppercase sorts first: imgSteps comes
   * before imgflame. The subclass passes its cast slots in exactly this order, so adding or
   * renaming a view means changing both lists together. _localFieldCount is the number of
   * observable fields the base tracks; the subclass passes 0.
   */
  protected LayoutHomeTodaysActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull View caloriesCount, @NonNull View caloriesProgress, @NonNull View caloriesTitle, @NonNull androidx.constraintlayout.widget.ConstraintLayout cardCalories, @NonNull androidx.constraintlayout.widget.ConstraintLayout cardGymCheckins, @NonNull androidx.constraintlayout.widget.ConstraintLayout cardSteps, @NonNull com.selmevio.insurance.databinding.RevampErrorStateBinding errorLayout, @NonNull View gymCount, @NonNull View gymProgress, @NonNull View gymTitle, @NonNull android.widget.ImageView imgDumbBell, @NonNull android.widget.ImageView imgReconnect, @NonNull android.widget.ImageView imgSteps, @NonNull android.widget.ImageView imgflame, @NonNull androidx.constraintlayout.widget.ConstraintLayout layoutCards, @NonNull androidx.constraintlayout.widget.ConstraintLayout layoutTop, @NonNull androidx.constraintlayout.widget.ConstraintLayout mainContainer, @NonNull android.widget.ProgressBar progressBarCalories, @NonNull android.widget.ProgressBar progressBarGymCheckins, @NonNull android.widget.ProgressBar progressBarSteps, @NonNull com.facebook.shimmer.ShimmerFrameLayout shimmerActivDaysLayout, @NonNull View stepsCount, @NonNull View stepsProgress, @NonNull View stepsTitle, @NonNull android.widget.TextView title, @NonNull android.widget.TextView txtCalories, @NonNull android.widget.TextView txtCaloriesValue, @NonNull android.widget.TextView txtGymCheckins, @NonNull android.widget.TextView txtGymCheckinsValue, @NonNull android.widget.TextView txtLastSyncTime, @NonNull android.widget.TextView txtReconnect, @NonNull android.widget.TextView txtSteps, @NonNull android.widget.TextView txtStepsValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.caloriesCount = caloriesCount;
    this.caloriesProgress = caloriesProgress;
    this.caloriesTitle = caloriesTitle;
    this.cardCalories = cardCalories;
    this.cardGymCheckins = cardGymCheckins;
    this.cardSteps = cardSteps;
    this.errorLayout = errorLayout;
    this.gymCount = gymCount;
    this.gymProgress = gymProgress;
    this.gymTitle = gymTitle;
    this.imgDumbBell = imgDumbBell;
    this.imgReconnect = imgReconnect;
    this.imgSteps = imgSteps;
    this.imgflame = imgflame;
    this.layoutCards = layoutCards;
    this.layoutTop = layoutTop;
    this.mainContainer = mainContainer;
    this.progressBarCalories = progressBarCalories;
    this.progressBarGymCheckins = progressBarGymCheckins;
    this.progressBarSteps = progressBarSteps;
    this.shimmerActivDaysLayout = shimmerActivDaysLayout;
    this.stepsCount = stepsCount;
    this.stepsProgress = stepsProgress;
    this.stepsTitle = stepsTitle;
    this.title = title;
    this.txtCalories = txtCalories;
    this.txtCaloriesValue = txtCaloriesValue;
    this.txtGymCheckins = txtGymCheckins;
    this.txtGymCheckinsValue = txtGymCheckinsValue;
    this.txtLastSyncTime = txtLastSyncTime;
    this.txtReconnect = txtReconnect;
    this.txtSteps = txtSteps;
    this.txtStepsValue = txtStepsValue;
  }

  /**
   * Inflates the layout under root using the default component. With attachToRoot true the new
   * view is added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static LayoutHomeTodaysActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static LayoutHomeTodaysActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id to inflateInternal, which inflates the layout and builds the matching
    // binding; the type argument fixes the result type.
    return androidx.databinding.ViewDataBinding.<LayoutHomeTodaysActivityBinding>inflateInternal(inflater, com.selmevio.insurance.R.layout.layout_home_todays_activity, root, attachToRoot, component);
  }
  /**
   * Inflates with no parent: the two-argument overload passes null and false, so the view is
   * detached and gets no parent layout parameters.
   */
  @NonNull
  public static LayoutHomeTodaysActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static LayoutHomeTodaysActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<LayoutHomeTodaysActivityBinding>inflateInternal(inflater, com.selmevio.insurance.R.layout.layout_home_todays_activity, null, false, component);
  }
  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static LayoutHomeTodaysActivityBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static LayoutHomeTodaysActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for the view against this layout id; the cast assumes the
    // view came from layout_home_todays_activity.
    return (LayoutHomeTodaysActivityBinding)bind(component, view, com.selmevio.insurance.R.layout.layout_home_todays_activity);
  }
}
