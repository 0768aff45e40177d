/*
 * Holds typed references to fifteen views of the mypolicy_activityscore_layout layout, including a
 * shimmer container, and extends the data binding base class. Callers use the static inflate and
 * bind methods. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones, which give this layout's id to ViewDataBinding. The class is abstract: the base
 * class builds the returned binding from the layout id, and the fields are filled once in the
 * constructor.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class MypolicyActivityscoreLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView activityScore;

  @NonNull
  public final ImageView activityScoreIcon;

  @NonNull
  public final ConstraintLayout activityScoreLayout;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final TextView exploreNow;

  @NonNull
  public final ImageView fileIcon;

  @NonNull
  public final ConstraintLayout layputASData;

  @NonNull
  public final ConstraintLayout myPolicyLayout;

  @NonNull
  public final TextView policyNumber;

  @NonNull
  public final TextView productName;

  @NonNull
  public final ShimmerFrameLayout shimmmerLs;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView updatedDate;

  /**
   * Fields are assigned by parameter position, and nine of the parameters are TextViews, so a
   * subclass that swaps two of them still compiles but binds the wrong views.
   */
  protected MypolicyActivityscoreLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView activityScore, ImageView activityScoreIcon,
      ConstraintLayout activityScoreLayout, TextView buttonText, TextView exploreNow,
      ImageView fileIcon, ConstraintLayout layputASData, ConstraintLayout myPolicyLayout,
      TextView policyNumber, TextView productName, ShimmerFrameLayout shimmmerLs, TextView title,
      TextView titleText, TextView txtDesc, TextView updatedDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityScore = activityScore;
    this.activityScoreIcon = activityScoreIcon;
    this.activityScoreLayout = activityScoreLayout;
    this.buttonText = buttonText;
    this.exploreNow = exploreNow;
    this.fileIcon = fileIcon;
    this.layputASData = layputASData;
    this.myPolicyLayout = myPolicyLayout;
    this.policyNumber = policyNumber;
    this.productName = productName;
    this.shimmmerLs = shimmmerLs;
    this.title = title;
    this.titleText = titleText;
    this.txtDesc = txtDesc;
    this.updatedDate = updatedDate;
  }

  @NonNull
  public static MypolicyActivityscoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MypolicyActivityscoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base class inflates this layout into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<MypolicyActivityscoreLayoutBinding>inflateInternal(inflater, R.layout.mypolicy_activityscore_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MypolicyActivityscoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MypolicyActivityscoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so layout params on the layout's root element are not applied until
    // the caller places the view in a parent.
    return ViewDataBinding.<MypolicyActivityscoreLayoutBinding>inflateInternal(inflater, R.layout.mypolicy_activityscore_layout, null, false, component);
  }

  public static MypolicyActivityscoreLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MypolicyActivityscoreLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from mypolicy_activityscore_layout, since the base
    // bind resolves the binding by that layout id.
    return (MypolicyActivityscoreLayoutBinding)bind(component, view, R.layout.mypolicy_activityscore_layout);
  }
}
