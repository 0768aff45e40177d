/*
 * Exposes the views of layout_home_activ_dayz as public final fields that are set once in the
 * protected constructor and never reassigned. The static inflate and bind methods are the entry
 * points. Each non-deprecated overload supplies DataBindingUtil's default component and forwards
 * to a deprecated overload that takes the component as Object. That overload calls the
 * ViewDataBinding inflate or bind helper with this layout's resource id, and the helper returns a
 * subclass instance, such as LayoutHomeActivDayzBindingImpl, cast to this type.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.R;
import com.selmevio.insurance.new_dashboard.circleprogressindicator.CircularProgressIndicator;
import com.google.android.material.card.MaterialCardView;

public abstract class LayoutHomeActivDayzBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bgHealthHeartScoreIcon;

  @NonNull
  public final ConstraintLayout conatinerAdData;

  @NonNull
  public final ConstraintLayout conatinerHealthReturn;

  @NonNull
  public final ConstraintLayout containerConnectYourDevice;

  /**
   * A nested binding for the included error-state layout rather than a View; reach its views
   * through that binding's own fields.
   */
  @NonNull
  public final RevampErrorStateBinding errorLayout;

  @NonNull
  public final ImageView imgHealthHeartScoreIcon;

  @NonNull
  public final ConstraintLayout layotTop;

  @NonNull
  public final ConstraintLayout layoutActivDayzCount;

  @NonNull
  public final ConstraintLayout layoutActivDayzProgressBar;

  @NonNull
  public final MaterialCardView layoutCardActivDayz;

  @NonNull
  public final LinearLayout layoutConnectYourDevice;

  @NonNull
  public final LinearLayout layoutDeviceName;

  @NonNull
  public final LinearLayout layoutHHS;

  @NonNull
  public final MaterialCardView layoutHealthReturnDefauilt;

  @NonNull
  public final LinearLayout layoutHealthReturnFilledData;

  @NonNull
  public final LinearLayout layoutMainStartEarningReturnsNow;

  @NonNull
  public final ConstraintLayout layoutStartEarningReturnsNow;

  @NonNull
  public final ConstraintLayout layoutTakeAssessment;

  @NonNull
  public final LinearLayout layoutTakeAssessmentMain;

  @NonNull
  public final ConstraintLayout layoutWeeks;

  /**
   * In LayoutHomeActivDayzBindingImpl this comes from slot 2, not slot 0, so it is a container
   * inside the root rather than the root view itself.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  /**
   * The app's own CircularProgressIndicator from new_dashboard, not a platform widget; the three
   * prgDefault fields below share this type.
   */
  @NonNull
  public final CircularProgressIndicator prgActivDayz;

  /**
   * In the Impl these three take consecutive slots 26, 27 and 28 in base, middle, top order, while
   * the fields themselves are declared alphabetically.
   */
  @NonNull
  public final CircularProgressIndicator prgDefaultActivDayMiddle;

  @NonNull
  public final CircularProgressIndicator prgDefaultActivDayzBase;

  @NonNull
  public final CircularProgressIndicator prgDefaultActivDayzTop;

  /**
   * A platform ProgressBar, unlike the four CircularProgressIndicator fields, so its progress API
   * differs from theirs.
   */
  @NonNull
  public final ProgressBar progressBarHealthReturns;

  /**
   * The binding only hands out this RecyclerView; it shows no rows until a caller sets an adapter
   * and a layout manager on it.
   */
  @NonNull
  public final RecyclerView rvWeeks;

  /**
   * Typed as ConstraintLayout here, whereas the shimmer view in the partner and benefits bindings
   * is a ShimmerFrameLayout. Code that starts or stops a shimmer cannot assume that type for this
   * field.
   */
  @NonNull
  public final ConstraintLayout shimmer;

  @NonNull
  public final TextView txtADTitle;

  @NonNull
  public final TextView txtActivDayzCount;

  @NonNull
  public final TextView txtConnectDevice;

  @NonNull
  public final TextView txtDateAD;

  @NonNull
  public final TextView txtDeviceName;

  @NonNull
  public final TextView txtHHSOffer;

  @NonNull
  public final TextView txtHRDefaultMsg;

  @NonNull
  public final TextView txtHealthReturnAmount;

  @NonNull
  public final TextView txtHealthReturnMessage;

  @NonNull
  public final TextView txtHealthReturnPercentageMessage;

  @NonNull
  public final TextView txtHealthyHeartScoreDescp;

  @NonNull
  public final TextView txtMonthName;

  @NonNull
  public final TextView txtStartEarningReturnsNow;

  @NonNull
  public final TextView txtTakeAssessment;

  @NonNull
  public final TextView txtTotalDaysInMonth;

  /**
   * Parameters are in alphabetical order of field name, and LayoutHomeActivDayzBindingImpl passes
   * its views positionally in that same order. Reordering them here without mirroring the change
   * there pairs views with the wrong fields. Swapping two TextView parameters, for example, would
   * still compile and would silently swap the two fields.
   */
  protected LayoutHomeActivDayzBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bgHealthHeartScoreIcon, ConstraintLayout conatinerAdData,
      ConstraintLayout conatinerHealthReturn, ConstraintLayout containerConnectYourDevice,
      RevampErrorStateBinding errorLayout, ImageView imgHealthHeartScoreIcon,
      ConstraintLayout layotTop, ConstraintLayout layoutActivDayzCount,
      ConstraintLayout layoutActivDayzProgressBar, MaterialCardView layoutCardActivDayz,
      LinearLayout layoutConnectYourDevice, LinearLayout layoutDeviceName, LinearLayout layoutHHS,
      MaterialCardView layoutHealthReturnDefauilt, LinearLayout layoutHealthReturnFilledData,
      LinearLayout layoutMainStartEarningReturnsNow,
      ConstraintLayout layoutStartEarningReturnsNow, ConstraintLayout layoutTakeAssessment,
      LinearLayout layoutTakeAssessmentMain, ConstraintLayout layoutWeeks,
      ConstraintLayout mainContainer, CircularProgressIndicator prgActivDayz,
      CircularProgressIndicator prgDefaultActivDayMiddle,
      CircularProgressIndicator prgDefaultActivDayzBase,
      CircularProgressIndicator prgDefaultActivDayzTop, ProgressBar progressBarHealthReturns,
      RecyclerView rvWeeks, ConstraintLayout shimmer, TextView txtADTitle,
      TextView txtActivDayzCount, TextView txtConnectDevice, TextView txtDateAD,
      TextView txtDeviceName, TextView txtHHSOffer, TextView txtHRDefaultMsg,
      TextView txtHealthReturnAmount, TextView txtHealthReturnMessage,
      TextView txtHealthReturnPercentageMessage, TextView txtHealthyHeartScoreDescp,
      TextView txtMonthName, TextView txtStartEarningReturnsNow, TextView txtTakeAssessment,
      TextView txtTotalDaysInMonth) {
    // _localFieldCount is the number of observable fields the base class tracks; the Impl passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgHealthHeartScoreIcon = bgHealthHeartScoreIcon;
    this.conatinerAdData = conatinerAdData;
    this.conatinerHealthReturn = conatinerHealthReturn;
    this.containerConnectYourDevice = containerConnectYourDevice;
    this.errorLayout = errorLayout;
    this.imgHealthHeartScoreIcon = imgHealthHeartScoreIcon;
    this.layotTop = layotTop;
    this.layoutActivDayzCount = layoutActivDayzCount;
    this.layoutActivDayzProgressBar = layoutActivDayzProgressBar;
    this.layoutCardActivDayz = layoutCardActivDayz;
    this.layoutConnectYourDevice = layoutConnectYourDevice;
    this.layoutDeviceName = layoutDeviceName;
    this.layoutHHS = layoutHHS;
    this.layoutHealthReturnDefauilt = layoutHealthReturnDefauilt;
    this.layoutHealthReturnFilledData = layoutHealthReturnFilledData;
    this.layoutMainStartEarningReturnsNow = layoutMainStartEarningReturnsNow;
    this.layoutStartEarningReturnsNow = layoutStartEarningReturnsNow;
    this.layoutTakeAssessment = layoutTakeAssessment;
    this.layoutTakeAssessmentMain = layoutTakeAssessmentMain;
    this.layoutWeeks = layoutWeeks;
    this.mainContainer = mainContainer;
    this.prgActivDayz = prgActivDayz;
    this.prgDefaultActivDayMiddle = prgDefaultActivDayMiddle;
    this.prgDefaultActivDayzBase = prgDefaultActivDayzBase;
    this.prgDefaultActivDayzTop = prgDefaultActivDayzTop;
    this.progressBarHealthReturns = progressBarHealthReturns;
    this.rvWeeks = rvWeeks;
    this.shimmer = shimmer;
    this.txtADTitle = txtADTitle;
    this.txtActivDayzCount = txtActivDayzCount;
    this.txtConnectDevice = txtConnectDevice;
    this.txtDateAD = txtDateAD;
    this.txtDeviceName = txtDeviceName;
    this.txtHHSOffer = txtHHSOffer;
    this.txtHRDefaultMsg = txtHRDefaultMsg;
    this.txtHealthReturnAmount = txtHealthReturnAmount;
    this.txtHealthReturnMessage = txtHealthReturnMessage;
    this.txtHealthReturnPercentageMessage = txtHealthReturnPercentageMessage;
    this.txtHealthyHeartScoreDescp = txtHealthyHeartScoreDescp;
    this.txtMonthName = txtMonthName;
    this.txtStartEarningReturnsNow = txtStartEarningReturnsNow;
    this.txtTakeAssessment = txtTakeAssessment;
    this.txtTotalDaysInMonth = txtTotalDaysInMonth;
  }

  /**
   * Inflates layout_home_activ_dayz for the given parent using the default DataBindingComponent.
   * When attachToRoot is false, the parent only supplies layout parameters and the returned root
   * is not added to it.
   */
  @NonNull
  public static LayoutHomeActivDayzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with only 3 params. 
   */
  @Deprecated
  @NonNull
  public static LayoutHomeActivDayzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the resource, builds the binding for it and returns it cast to this
    // type; component may be null, as annotated.
    return ViewDataBinding.<LayoutHomeActivDayzBinding>inflateInternal(inflater, R.layout.layout_home_activ_dayz, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container until it is
   * added to one.
   */
  @NonNull
  public static LayoutHomeActivDayzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater)} with only 1 param. 
   */
  @Deprecated
  @NonNull
  public static LayoutHomeActivDayzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the returned root view is detached.
    return ViewDataBinding.<LayoutHomeActivDayzBinding>inflateInternal(inflater, R.layout.layout_home_activ_dayz, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from layout_home_activ_dayz, instead of inflating a new
   * one, using the default component.
   */
  @NonNull
  public static LayoutHomeActivDayzBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use {@link #bind(View)} with only 1 param. 
   */
  @Deprecated
  @NonNull
  public static LayoutHomeActivDayzBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the bind helper which binding to build for the view; the result is then
    // cast to this type.
    return (LayoutHomeActivDayzBinding)bind(component, view, R.layout.layout_home_activ_dayz);
  }
}
