/*
 * Data-binding base for the row_abha_details layout, exposing nine view fields and a bindable
 * AbhaDetailsEntity handled through setData. The static inflate and bind overloads forward to
 * ViewDataBinding with this layout id, and the library returns the subclass mapped to that layout.
 * The overloads without a component argument default to DataBindingUtil.getDefaultComponent().
 * Callers obtain the binding first and then supply the entity through setData.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;
import com.selmevio.insurance.new_dashboard.profile_pic.ui.AbhaDetailsEntity;

public abstract class RowAbhaDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView abhaIdProfile;

  @NonNull
  public final TextView abhaemailid;

  @NonNull
  public final CardView cardViewAbhaId;

  @NonNull
  public final TextView healthidnumber;

  @NonNull
  public final ImageView imgAbhaArrow;

  @NonNull
  public final LinearLayout linearLayoutAbhaId;

  @NonNull
  public final LinearLayout llViewHealthCard;

  @NonNull
  public final ImageView profileCopy;

  @NonNull
  public final TextView txtViewHealthCard;

  @Bindable
  protected AbhaDetailsEntity mData;

  /**
   * Protected, so only the concrete subclass creates it, with views it has already located.
   * _localFieldCount sizes the base class's observed-field table.
   */
  protected RowAbhaDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView abhaIdProfile, TextView abhaemailid, CardView cardViewAbhaId,
      TextView healthidnumber, ImageView imgAbhaArrow, LinearLayout linearLayoutAbhaId,
      LinearLayout llViewHealthCard, ImageView profileCopy, TextView txtViewHealthCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abhaIdProfile = abhaIdProfile;
    this.abhaemailid = abhaemailid;
    this.cardViewAbhaId = cardViewAbhaId;
    this.healthidnumber = healthidnumber;
    this.imgAbhaArrow = imgAbhaArrow;
    this.linearLayoutAbhaId = linearLayoutAbhaId;
    this.llViewHealthCard = llViewHealthCard;
    this.profileCopy = profileCopy;
    this.txtViewHealthCard = txtViewHealthCard;
  }

  /**
   * This class never assigns mData itself; only a subclass's implementation of this method can.
   * getData therefore reflects whatever that implementation stores.
   */
  public abstract void setData(@Nullable AbhaDetailsEntity data);

  @Nullable
  public AbhaDetailsEntity getData() {
    // Returns the stored entity as is, or null before any setData call.
    return mData;
  }

  @NonNull
  public static RowAbhaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowAbhaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root. The result is the binding the library maps
    // to row_abha_details.
    return ViewDataBinding.<RowAbhaDetailsBinding>inflateInternal(inflater, R.layout.row_abha_details, root, attachToRoot, component);
  }

  @NonNull
  public static RowAbhaDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating a detached row with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowAbhaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the row is returned detached.
    return ViewDataBinding.<RowAbhaDetailsBinding>inflateInternal(inflater, R.layout.row_abha_details, null, false, component);
  }

  public static RowAbhaDetailsBinding bind(@NonNull View view) {
    // Binds an already inflated row using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowAbhaDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a row_abha_details layout, for which the library
    // returns this class's subclass.
    return (RowAbhaDetailsBinding)bind(component, view, R.layout.row_abha_details);
  }
}
