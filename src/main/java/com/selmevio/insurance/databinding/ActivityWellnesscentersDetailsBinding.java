/*
 * Declares the data-binding base for the wellness-center details screen. It has 23 public view
 * fields covering three scrollable grids, contact and map rows, a web view, two image buttons and
 * text labels. Its static inflate and bind methods pass R.layout.activity_wellnesscenters_details
 * to ViewDataBinding, which builds the binding for that layout. The concrete subclass fills the
 * fields through the protected constructor. Overloads without a component argument fetch
 * DataBindingUtil's default component and forward to the component-taking versions.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;
import com.selmevio.insurance.customViews.ScrollableGridView;

public abstract class ActivityWellnesscentersDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ScrollableGridView gridAmenities;

  @NonNull
  public final ScrollableGridView gridEquipements;

  @NonNull
  public final ScrollableGridView gridImag;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageCall;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final LinearLayout rlAmenities;

  @NonNull
  public final RelativeLayout rlContact;

  @NonNull
  public final RelativeLayout rlContactBottom;

  @NonNull
  public final LinearLayout rlEquipements;

  @NonNull
  public final RelativeLayout rlMap;

  @NonNull
  public final LinearLayout rlPhotos;

  @NonNull
  public final LinearLayout rlVideotour;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textAffiliatedText;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textVideotour;

  @NonNull
  public final TextView txtQuestionsAmenities;

  @NonNull
  public final TextView txtQuestionsEquipment;

  @NonNull
  public final TextView txtQuestionsPhotos;

  @NonNull
  public final WebView webViewVideo;

  /**
   * The subclass must pass views in exactly this parameter order, because each one is assigned to
   * the field of the same position. _localFieldCount is the number of observable fields tracked,
   * and the subclass passes 0.
   */
  protected ActivityWellnesscentersDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollableGridView gridAmenities, ScrollableGridView gridEquipements,
      ScrollableGridView gridImag, ImageView imageBack, ImageView imageCall, LinearLayout llLocation,
      NestedScrollView nestedScroll, LinearLayout rlAmenities, RelativeLayout rlContact,
      RelativeLayout rlContactBottom, LinearLayout rlEquipements, RelativeLayout rlMap,
      LinearLayout rlPhotos, LinearLayout rlVideotour, TextView textAddress,
      TextView textAffiliatedText, TextView textName, TextView textTitle, TextView textVideotour,
      TextView txtQuestionsAmenities, TextView txtQuestionsEquipment, TextView txtQuestionsPhotos,
      WebView webViewVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridAmenities = gridAmenities;
    this.gridEquipements = gridEquipements;
    this.gridImag = gridImag;
    this.imageBack = imageBack;
    this.imageCall = imageCall;
    this.llLocation = llLocation;
    this.nestedScroll = nestedScroll;
    this.rlAmenities = rlAmenities;
    this.rlContact = rlContact;
    this.rlContactBottom = rlContactBottom;
    this.rlEquipements = rlEquipements;
    this.rlMap = rlMap;
    this.rlPhotos = rlPhotos;
    this.rlVideotour = rlVideotour;
    this.textAddress = textAddress;
    this.textAffiliatedText = textAffiliatedText;
    this.textName = textName;
    this.textTitle = textTitle;
    this.textVideotour = textVideotour;
    this.txtQuestionsAmenities = txtQuestionsAmenities;
    this.txtQuestionsEquipment = txtQuestionsEquipment;
    this.txtQuestionsPhotos = txtQuestionsPhotos;
    this.webViewVideo = webViewVideo;
  }

  @NonNull
  public static ActivityWellnesscentersDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller's root and attach flag are passed through unchanged. ViewDataBinding attaches
    // during inflation, unlike the view-binding classes here, which inflate detached and add the
    // view afterwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWellnesscentersDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class ViewDataBinding builds. The result is typed as
    // this base class.
    return ViewDataBinding.<ActivityWellnesscentersDetailsBinding>inflateInternal(inflater, R.layout.activity_wellnesscenters_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWellnesscentersDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is detached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWellnesscentersDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag mirror the parent-less overload above.
    return ViewDataBinding.<ActivityWellnesscentersDetailsBinding>inflateInternal(inflater, R.layout.activity_wellnesscenters_details, null, false, component);
  }

  public static ActivityWellnesscentersDetailsBinding bind(@NonNull View view) {
    // Used for a view tree that is already inflated; the default component is applied.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWellnesscentersDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of activity_wellnesscenters_details, so the
    // binding built for it is of this type.
    return (ActivityWellnesscentersDetailsBinding)bind(component, view, R.layout.activity_wellnesscenters_details);
  }
}
