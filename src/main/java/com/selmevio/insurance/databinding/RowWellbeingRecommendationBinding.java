/*
 * Gives typed access to the two images and three text views of the row_wellbeing_recommendation
 * layout, and holds one WellbeingRecommendation as its bindable data. The static inflate and bind
 * overloads all end in ViewDataBinding helpers with this layout id, and those helpers produce the
 * concrete subclass. That subclass implements setData and fills txtDesc from the recommendation's
 * message.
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

public abstract class RowWellbeingRecommendationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgIsRead;

  @NonNull
  public final android.widget.ImageView imgThumbnail;

  @NonNull
  public final android.widget.TextView lblDate;

  @NonNull
  public final android.widget.TextView lblState;

  @NonNull
  public final android.widget.TextView txtDesc;

  /**
   * Recommendation from the last setData call; null until one is made.
   */
  @Bindable
  protected com.selmevio.insurance.new_dashboard.my_health.WellbeingRecommendation mData;

  /**
   * Receives the five child views in the order the subclass reads them from its mapped array; the
   * root layout is not passed in.
   */
  protected RowWellbeingRecommendationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgIsRead,
      android.widget.ImageView imgThumbnail,
      android.widget.TextView lblDate,
      android.widget.TextView lblState,
      android.widget.TextView txtDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIsRead = imgIsRead;
    this.imgThumbnail = imgThumbnail;
    this.lblDate = lblDate;
    this.lblState = lblState;
    this.txtDesc = txtDesc;
  }

  /**
   * Implementations store the value and schedule a rebind, so txtDesc changes on the next binding
   * pass.
   */
  public abstract void setData(@Nullable com.selmevio.insurance.new_dashboard.my_health.WellbeingRecommendation Data);

  @Nullable
  public com.selmevio.insurance.new_dashboard.my_health.WellbeingRecommendation getData() {
    return mData;
  }

  /**
   * Default-component shortcut for the four-argument inflate.
   */
  @NonNull
  public static RowWellbeingRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the row to root; false uses root only for layout parameters.
   */
  @NonNull
  @Deprecated
  public static RowWellbeingRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowWellbeingRecommendationBinding>inflateInternal(inflater, R.layout.row_wellbeing_recommendation, root, attachToRoot, component);
  }

  @NonNull
  public static RowWellbeingRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and detached, suited to list adapters that attach rows themselves.
   */
  @NonNull
  @Deprecated
  public static RowWellbeingRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowWellbeingRecommendationBinding>inflateInternal(inflater, R.layout.row_wellbeing_recommendation, null, false, component);
  }

  /**
   * The view should be the root of a row_wellbeing_recommendation layout; the returned binding is
   * cast to this type.
   */
  public static RowWellbeingRecommendationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowWellbeingRecommendationBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowWellbeingRecommendationBinding)bind(component, view, R.layout.row_wellbeing_recommendation);
  }
}
