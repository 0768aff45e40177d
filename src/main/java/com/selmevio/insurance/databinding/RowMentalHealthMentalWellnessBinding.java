/*
 * Holds typed references to the eleven named views of the row_mental_health_mental_wellness
 * layout, and to the MentalHealthEntity shown there. Static factories inflate or bind that layout.
 * The factories without a component argument use DataBindingUtil's default component and delegate
 * to the ones with it, which pass this layout's id to ViewDataBinding. The subclass implements
 * setData to store the entity and refresh views; getData returns the stored entity.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;
import com.selmevio.insurance.new_dashboard.MentalHealthEntity;

public abstract class RowMentalHealthMentalWellnessBinding extends ViewDataBinding {
  /**
   * Typed as a ConstraintLayout, not a CardView; the CardView in this layout is containerHelp.
   */
  @NonNull
  public final ConstraintLayout cardActivDays;

  @NonNull
  public final CardView containerHelp;

  @NonNull
  public final ImageView imgPhone;

  @NonNull
  public final TextView txtConsultDoctor;

  @NonNull
  public final TextView txtDesc;

  /**
   * The subclass's executeBindings writes only txtTitle, txtDesc and txtViewAll, so it puts no
   * entity data into this view or into txtTitle1, txtViewAll1 and txtViewAll11.
   */
  @NonNull
  public final TextView txtDesc1;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitle1;

  @NonNull
  public final TextView txtViewAll;

  @NonNull
  public final TextView txtViewAll1;

  @NonNull
  public final TextView txtViewAll11;

  /**
   * Null until the subclass's setData is called.
   */
  @Bindable
  protected MentalHealthEntity mData;

  protected RowMentalHealthMentalWellnessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cardActivDays, CardView containerHelp,
      ImageView imgPhone, TextView txtConsultDoctor, TextView txtDesc, TextView txtDesc1,
      TextView txtTitle, TextView txtTitle1, TextView txtViewAll, TextView txtViewAll1,
      TextView txtViewAll11) {
    // The shown subclass passes 0 for _localFieldCount, since it observes no fields of the entity.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardActivDays = cardActivDays;
    this.containerHelp = containerHelp;
    this.imgPhone = imgPhone;
    this.txtConsultDoctor = txtConsultDoctor;
    this.txtDesc = txtDesc;
    this.txtDesc1 = txtDesc1;
    this.txtTitle = txtTitle;
    this.txtTitle1 = txtTitle1;
    this.txtViewAll = txtViewAll;
    this.txtViewAll1 = txtViewAll1;
    this.txtViewAll11 = txtViewAll11;
  }

  public abstract void setData(@Nullable MentalHealthEntity data);

  @Nullable
  public MentalHealthEntity getData() {
    return mData;
  }

  @NonNull
  public static RowMentalHealthMentalWellnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only lends layout parameters and the view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMentalHealthMentalWellnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowMentalHealthMentalWellnessBinding>inflateInternal(inflater, R.layout.row_mental_health_mental_wellness, root, attachToRoot, component);
  }

  @NonNull
  public static RowMentalHealthMentalWellnessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMentalHealthMentalWellnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no container layout parameters.
    return ViewDataBinding.<RowMentalHealthMentalWellnessBinding>inflateInternal(inflater, R.layout.row_mental_health_mental_wellness, null, false, component);
  }

  public static RowMentalHealthMentalWellnessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMentalHealthMentalWellnessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects view to be the root of the row_mental_health_mental_wellness layout.
    return (RowMentalHealthMentalWellnessBinding)bind(component, view, R.layout.row_mental_health_mental_wellness);
  }
}
