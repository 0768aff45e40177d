/*
 * Declares the typed handle for the row_fitness_care_for_yourself layout: a CardView root with
 * title and description TextViews, plus a bindable MentalHealthEntity that a concrete subclass
 * renders into them. Instances come from the static inflate and bind overloads. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated forms, which hand
 * the layout id to ViewDataBinding. setData is abstract so the subclass can record dirty state and
 * request a rebind.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;
import com.selmevio.insurance.new_dashboard.MentalHealthEntity;

public abstract class RowFitnessCareForYourselfBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardActivDays;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTitle;

  @Bindable
  protected MentalHealthEntity mData;

  /**
   * The three views arrive already located by the subclass and are stored in final fields.
   */
  protected RowFitnessCareForYourselfBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardActivDays, TextView txtDesc, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardActivDays = cardActivDays;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
  }

  public abstract void setData(@Nullable MentalHealthEntity Data);

  /**
   * Returns the last entity given to setData, or null before any was set.
   */
  @Nullable
  public MentalHealthEntity getData() {
    return mData;
  }

  @NonNull
  public static RowFitnessCareForYourselfBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowFitnessCareForYourselfBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated card to root.
    return ViewDataBinding.<RowFitnessCareForYourselfBinding>inflateInternal(inflater, R.layout.row_fitness_care_for_yourself, root, attachToRoot, component);
  }

  @NonNull
  public static RowFitnessCareForYourselfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowFitnessCareForYourselfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<RowFitnessCareForYourselfBinding>inflateInternal(inflater, R.layout.row_fitness_care_for_yourself, null, false, component);
  }

  public static RowFitnessCareForYourselfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static RowFitnessCareForYourselfBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's layout is row_fitness_care_for_yourself.
    return (RowFitnessCareForYourselfBinding)bind(component, view, R.layout.row_fitness_care_for_yourself);
  }
}
