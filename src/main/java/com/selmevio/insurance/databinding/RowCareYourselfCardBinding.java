/*
 * Declares the binding type for a card row of the row_care_yourself_card layout, with a title, a
 * description, a new-feature label and an image, plus a bindable MentalHealthEntity. getData
 * returns the stored entity, and setData is abstract, so the concrete subclass decides how a new
 * value reaches the views and marks the binding dirty. All static inflate and bind overloads
 * resolve to the row_care_yourself_card layout, using DataBindingUtil's default component when
 * none is given.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;
import com.selmevio.insurance.new_dashboard.MentalHealthEntity;

public abstract class RowCareYourselfCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardActivDays;

  @NonNull
  public final ImageView imgNew;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtNewFeature;

  @NonNull
  public final TextView txtTitle;

  /**
   * Written through the subclass's setData; may be null, and getData returns it unchanged.
   */
  @Bindable
  protected MentalHealthEntity mData;

  /**
   * The five views arrive already located by the concrete subclass, which passes them along with
   * the count of fields it observes.
   */
  protected RowCareYourselfCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardActivDays, ImageView imgNew, TextView txtDesc, TextView txtNewFeature,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardActivDays = cardActivDays;
    this.imgNew = imgNew;
    this.txtDesc = txtDesc;
    this.txtNewFeature = txtNewFeature;
    this.txtTitle = txtTitle;
  }

  @Nullable
  public MentalHealthEntity getData() {
    return mData;
  }

  /**
   * The implementation must store the value in mData so that getData returns it.
   */
  public abstract void setData(@Nullable MentalHealthEntity data);

  @NonNull
  public static RowCareYourselfCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCareYourselfCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters, and attachToRoot decides whether the card is
    // also added to root.
    return ViewDataBinding.<RowCareYourselfCardBinding>inflateInternal(inflater, R.layout.row_care_yourself_card, root, attachToRoot, component);
  }

  @NonNull
  public static RowCareYourselfCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCareYourselfCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attaching, so the caller adds the card to a container itself.
    return ViewDataBinding.<RowCareYourselfCardBinding>inflateInternal(inflater, R.layout.row_care_yourself_card, null, false, component);
  }

  public static RowCareYourselfCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCareYourselfCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is row_care_yourself_card.
    return (RowCareYourselfCardBinding)bind(component, view, R.layout.row_care_yourself_card);
  }
}
