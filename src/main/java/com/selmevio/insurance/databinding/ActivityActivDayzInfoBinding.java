/*
 * Declares typed, final references to the views of the activity_activ_dayz_info layout, together
 * with the factory methods that create or attach a binding for it. A subclass locates the views
 * and passes them to the protected constructor, which stores each one in the field of the same
 * name. The inflate overloads inflate that layout and return its binding, while bind wraps a view
 * that already exists. The overloads without a component argument fetch DataBindingUtil's default
 * component. Callers use these static methods, since the class is abstract and its constructor is
 * protected.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.R;
import com.selmevio.insurance.activdayz.rewamp.DashedDividerView;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityActivDayzInfoBinding extends ViewDataBinding {
  /**
   * First of seven X-axis indicator views, XAxisIndicator1 to 7; lblXAxis and vwProgressXAxis
   * below come in the same seven-member sets, numbered alike.
   */
  @NonNull
  public final View XAxisIndicator1;

  @NonNull
  public final View XAxisIndicator2;

  @NonNull
  public final View XAxisIndicator3;

  @NonNull
  public final View XAxisIndicator4;

  @NonNull
  public final View XAxisIndicator5;

  @NonNull
  public final View XAxisIndicator6;

  @NonNull
  public final View XAxisIndicator7;

  @NonNull
  public final CardView cardvwNoData;

  @NonNull
  public final ConstraintLayout constraintBottomRv;

  @NonNull
  public final ConstraintLayout constraintTitles;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout containerBar;

  @NonNull
  public final ConstraintLayout containerBarError;

  @NonNull
  public final View divider;

  /**
   * A ConstraintLayout Group, so one visibility or elevation change applies to every view it
   * references.
   */
  @NonNull
  public final Group grpXAxisIndicator;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView imgBackButton;

  @NonNull
  public final LinearLayout imgNext;

  @NonNull
  public final ImageView imgOffline;

  @NonNull
  public final LinearLayout imgPrevious;

  @NonNull
  public final LinearLayout layoutDates;

  @NonNull
  public final TextView lblEmpty;

  @NonNull
  public final TextView lblOfflineDesc;

  @NonNull
  public final TextView lblOfflineTitle;

  @NonNull
  public final TextView lblStateZero;

  @NonNull
  public final TextView lblXAxis1;

  @NonNull
  public final TextView lblXAxis2;

  @NonNull
  public final TextView lblXAxis3;

  @NonNull
  public final TextView lblXAxis4;

  @NonNull
  public final TextView lblXAxis5;

  @NonNull
  public final TextView lblXAxis6;

  @NonNull
  public final TextView lblXAxis7;

  /**
   * Four Y-axis labels, lblYAxis1 to 4, unlike the seven-member X-axis sets.
   */
  @NonNull
  public final TextView lblYAxis1;

  @NonNull
  public final TextView lblYAxis2;

  @NonNull
  public final TextView lblYAxis3;

  @NonNull
  public final TextView lblYAxis4;

  @NonNull
  public final CardView noInternetLayout;

  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final ScrollView scrollviewContainer;

  @NonNull
  public final AppCompatSpinner spinnerFilter;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TextView txtActivDayz;

  @NonNull
  public final TextView txtCalorieInfo;

  @NonNull
  public final TextView txtDailyInfoTitle;

  @NonNull
  public final TextView txtDateTitle;

  @NonNull
  public final TextView txtRetry;

  @NonNull
  public final TextView txtSpinnerText;

  @NonNull
  public final View vwProgressXAxis1;

  @NonNull
  public final View vwProgressXAxis2;

  @NonNull
  public final View vwProgressXAxis3;

  @NonNull
  public final View vwProgressXAxis4;

  @NonNull
  public final View vwProgressXAxis5;

  @NonNull
  public final View vwProgressXAxis6;

  @NonNull
  public final View vwProgressXAxis7;

  @NonNull
  public final View vwUnderline1;

  @NonNull
  public final View vwUnderline2;

  @NonNull
  public final View vwUnderline3;

  /**
   * The only field whose type is the app's own view class, DashedDividerView; the other underline
   * fields are plain Views.
   */
  @NonNull
  public final DashedDividerView vwUnderline3Max;

  @NonNull
  public final View vwUnderline4;

  @NonNull
  public final View vwUnderlineBase;

  /**
   * Parameters follow the field order above, and many neighbours share a type, so a subclass that
   * passes two of them swapped still compiles but wires the wrong views.
   */
  protected ActivityActivDayzInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View XAxisIndicator1, View XAxisIndicator2, View XAxisIndicator3, View XAxisIndicator4,
      View XAxisIndicator5, View XAxisIndicator6, View XAxisIndicator7, CardView cardvwNoData,
      ConstraintLayout constraintBottomRv, ConstraintLayout constraintTitles, ConstraintLayout container,
      ConstraintLayout containerBar, ConstraintLayout containerBarError, View divider,
      Group grpXAxisIndicator, ConstraintLayout headerLayout, ImageView imgBackButton,
      LinearLayout imgNext, ImageView imgOffline, LinearLayout imgPrevious, LinearLayout layoutDates,
      TextView lblEmpty, TextView lblOfflineDesc, TextView lblOfflineTitle, TextView lblStateZero,
      TextView lblXAxis1, TextView lblXAxis2, TextView lblXAxis3, TextView lblXAxis4,
      TextView lblXAxis5, TextView lblXAxis6, TextView lblXAxis7, TextView lblYAxis1,
      TextView lblYAxis2, TextView lblYAxis3, TextView lblYAxis4, CardView noInternetLayout,
      RecyclerView rvInfo, ScrollView scrollviewContainer, AppCompatSpinner spinnerFilter,
      TabLayout tablayout, TextView txtActivDayz, TextView txtCalorieInfo, TextView txtDailyInfoTitle,
      TextView txtDateTitle, TextView txtRetry, TextView txtSpinnerText, View vwProgressXAxis1,
      View vwProgressXAxis2, View vwProgressXAxis3, View vwProgressXAxis4, View vwProgressXAxis5,
      View vwProgressXAxis6, View vwProgressXAxis7, View vwUnderline1, View vwUnderline2,
      View vwUnderline3, DashedDividerView vwUnderline3Max, View vwUnderline4,
      View vwUnderlineBase) {
    // _localFieldCount tells ViewDataBinding how many observable local fields to track; the
    // subclass chooses it.
    super(_bindingComponent, _root, _localFieldCount);
    // These are plain stores without null checks: despite @NonNull, a null passed here is kept as
    // is.
    this.XAxisIndicator1 = XAxisIndicator1;
    this.XAxisIndicator2 = XAxisIndicator2;
    this.XAxisIndicator3 = XAxisIndicator3;
    this.XAxisIndicator4 = XAxisIndicator4;
    this.XAxisIndicator5 = XAxisIndicator5;
    this.XAxisIndicator6 = XAxisIndicator6;
    this.XAxisIndicator7 = XAxisIndicator7;
    this.cardvwNoData = cardvwNoData;
    this.constraintBottomRv = constraintBottomRv;
    this.constraintTitles = constraintTitles;
    this.container = container;
    this.containerBar = containerBar;
    this.containerBarError = containerBarError;
    this.divider = divider;
    this.grpXAxisIndicator = grpXAxisIndicator;
    this.headerLayout = headerLayout;
    this.imgBackButton = imgBackButton;
    this.imgNext = imgNext;
    this.imgOffline = imgOffline;
    this.imgPrevious = imgPrevious;
    this.layoutDates = layoutDates;
    this.lblEmpty = lblEmpty;
    this.lblOfflineDesc = lblOfflineDesc;
    this.lblOfflineTitle = lblOfflineTitle;
    this.lblStateZero = lblStateZero;
    this.lblXAxis1 = lblXAxis1;
    this.lblXAxis2 = lblXAxis2;
    this.lblXAxis3 = lblXAxis3;
    this.lblXAxis4 = lblXAxis4;
    this.lblXAxis5 = lblXAxis5;
    this.lblXAxis6 = lblXAxis6;
    this.lblXAxis7 = lblXAxis7;
    this.lblYAxis1 = lblYAxis1;
    this.lblYAxis2 = lblYAxis2;
    this.lblYAxis3 = lblYAxis3;
    this.lblYAxis4 = lblYAxis4;
    this.noInternetLayout = noInternetLayout;
    this.rvInfo = rvInfo;
    this.scrollviewContainer = scrollviewContainer;
    this.spinnerFilter = spinnerFilter;
    this.tablayout = tablayout;
    this.txtActivDayz = txtActivDayz;
    this.txtCalorieInfo = txtCalorieInfo;
    this.txtDailyInfoTitle = txtDailyInfoTitle;
    this.txtDateTitle = txtDateTitle;
    this.txtRetry = txtRetry;
    this.txtSpinnerText = txtSpinnerText;
    this.vwProgressXAxis1 = vwProgressXAxis1;
    this.vwProgressXAxis2 = vwProgressXAxis2;
    this.vwProgressXAxis3 = vwProgressXAxis3;
    this.vwProgressXAxis4 = vwProgressXAxis4;
    this.vwProgressXAxis5 = vwProgressXAxis5;
    this.vwProgressXAxis6 = vwProgressXAxis6;
    this.vwProgressXAxis7 = vwProgressXAxis7;
    this.vwUnderline1 = vwUnderline1;
    this.vwUnderline2 = vwUnderline2;
    this.vwUnderline3 = vwUnderline3;
    this.vwUnderline3Max = vwUnderline3Max;
    this.vwUnderline4 = vwUnderline4;
    this.vwUnderlineBase = vwUnderlineBase;
  }

  /**
   * Inflates activity_activ_dayz_info under root with the default DataBindingComponent; with
   * attachToRoot false, root only supplies layout parameters and the view is left unattached.
   */
  @NonNull
  public static ActivityActivDayzInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityActivDayzInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads go straight to inflateInternal with the layout id, passing
    // component on unchanged, including null.
    return ViewDataBinding.<ActivityActivDayzInfoBinding>inflateInternal(inflater, R.layout.activity_activ_dayz_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActivDayzInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the four-argument form below inflates with a null root and attachToRoot
    // false, so the view gets no parent layout parameters until it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityActivDayzInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityActivDayzInfoBinding>inflateInternal(inflater, R.layout.activity_activ_dayz_info, null, false, component);
  }

  /**
   * Builds a binding for a view already inflated from activity_activ_dayz_info, using the default
   * component.
   */
  public static ActivityActivDayzInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActivDayzInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id selects a binding of this class, so the view passed in must
    // come from activity_activ_dayz_info.
    return (ActivityActivDayzInfoBinding)bind(component, view, R.layout.activity_activ_dayz_info);
  }
}
