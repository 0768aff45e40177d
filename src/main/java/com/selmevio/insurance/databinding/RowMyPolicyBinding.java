/*
 * Declares the typed view holder for the row_my_policy layout. It keeps final references to
 * sixteen views and a bindable ProfileLandingListModel, and leaves setData to a concrete subclass
 * that pushes the model into the views. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.row_my_policy. When the caller gives no
 * component, DataBindingUtil's default component is supplied.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;
import com.selmevio.insurance.models.ProfileLandingListModel;

public abstract class RowMyPolicyBinding extends ViewDataBinding {
  /**
   * Holds the model last passed to setData. getData returns it as is, and it stays null until a
   * model is set.
   */
  @Bindable
  protected ProfileLandingListModel mData;

  public final View bottomView;

  public final CardView cardEmergEvac;

  public final CardView cardSecondOp;

  public final ImageView imgB;

  public final ImageView imgB1;

  public final ImageView imgProfileIcon;

  public final ImageView imgRightArrow;

  public final LinearLayout llBenefits;

  public final LinearLayout llProfile;

  public final RelativeLayout relProfile;

  public final TextView txtB1Desc;

  public final TextView txtB1Title;

  public final TextView txtBDesc;

  public final TextView txtBTitle;

  public final TextView txtDesc;

  public final TextView txtTitle;

  /**
   * The view arguments arrive in the same order as the fields they fill. _localFieldCount is
   * forwarded unchanged to ViewDataBinding.
   */
  protected RowMyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomView, CardView cardEmergEvac, CardView cardSecondOp, ImageView imgB,
      ImageView imgB1, ImageView imgProfileIcon, ImageView imgRightArrow, LinearLayout llBenefits,
      LinearLayout llProfile, RelativeLayout relProfile, TextView txtB1Desc, TextView txtB1Title,
      TextView txtBDesc, TextView txtBTitle, TextView txtDesc, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.cardEmergEvac = cardEmergEvac;
    this.cardSecondOp = cardSecondOp;
    this.imgB = imgB;
    this.imgB1 = imgB1;
    this.imgProfileIcon = imgProfileIcon;
    this.imgRightArrow = imgRightArrow;
    this.llBenefits = llBenefits;
    this.llProfile = llProfile;
    this.relProfile = relProfile;
    this.txtB1Desc = txtB1Desc;
    this.txtB1Title = txtB1Title;
    this.txtBDesc = txtBDesc;
    this.txtBTitle = txtBTitle;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
  }

  /**
   * Abstract so that the layout-specific subclass decides how the model reaches the views; the
   * annotation allows a null model.
   */
  public abstract void setData(@Nullable ProfileLandingListModel data);

  @Nullable
  public ProfileLandingListModel getData() {
    return mData;
  }

  @NonNull
  public static RowMyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated row to root. The overload below does the actual
    // inflation against R.layout.row_my_policy.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowMyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate path produces a binding for row_my_policy
    // regardless of which overload was called.
    return ViewDataBinding.<RowMyPolicyBinding>inflateInternal(inflater, R.layout.row_my_policy, root, attachToRoot, component);
  }

  @NonNull
  public static RowMyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so layout parameters that a parent would supply
    // are not applied to the row's root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowMyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowMyPolicyBinding>inflateInternal(inflater, R.layout.row_my_policy, null, false, component);
  }

  public static RowMyPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMyPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from row_my_policy; the base bind call resolves the
    // binding for that layout id.
    return (RowMyPolicyBinding)bind(component, view, R.layout.row_my_policy);
  }
}
