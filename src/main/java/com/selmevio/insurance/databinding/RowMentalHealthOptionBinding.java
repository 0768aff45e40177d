/*
 * Holds typed references to the card and three text views of the row_mental_health_option layout,
 * and to the MentalHealthEntity shown there. Static factories inflate or bind that layout. The
 * overloads without a component pass DataBindingUtil's default component to the overloads that
 * take one, which hand this layout's id to ViewDataBinding. setData is abstract, so storing the
 * entity and refreshing the views rest with a subclass; getData returns mData as last written.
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

public abstract class RowMentalHealthOptionBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardActivDays;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtViewAll;

  /**
   * Written by a subclass's setData; null before that.
   */
  @Bindable
  protected MentalHealthEntity mData;

  protected RowMentalHealthOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardActivDays, TextView txtDesc, TextView txtTitle,
      TextView txtViewAll) {
    // _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardActivDays = cardActivDays;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
    this.txtViewAll = txtViewAll;
  }

  public abstract void setData(@Nullable MentalHealthEntity data);

  @Nullable
  public MentalHealthEntity getData() {
    return mData;
  }

  @NonNull
  public static RowMentalHealthOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the view stays detached and takes only root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMentalHealthOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowMentalHealthOptionBinding>inflateInternal(inflater, R.layout.row_mental_health_option, root, attachToRoot, component);
  }

  @NonNull
  public static RowMentalHealthOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMentalHealthOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no container layout parameters.
    return ViewDataBinding.<RowMentalHealthOptionBinding>inflateInternal(inflater, R.layout.row_mental_health_option, null, false, component);
  }

  public static RowMentalHealthOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMentalHealthOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of the row_mental_health_option layout.
    return (RowMentalHealthOptionBinding)bind(component, view, R.layout.row_mental_health_option);
  }
}
