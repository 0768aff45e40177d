/*
 * Wraps the views of the activity_health_returnsv2_landing layout in one object, so callers reach
 * each view through a typed final field instead of looking it up by id. Callers either inflate the
 * layout, which hands the new root to bind, or call bind directly on a root they already have.
 * bind looks up every required view in a fixed order under that root and builds the object only
 * when all are found; otherwise it throws, naming the first missing id. Once built, the fields
 * never change, and getRoot returns the same ConstraintLayout that was passed to bind.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Implements ViewBinding so that generic code can get the root through getRoot without knowing
 * this layout's fields.
 */
public final class ActivityHealthReturnsv2LandingBinding implements ViewBinding {
  /**
   * Root of the layout. It is private and exposed only through getRoot, and bind makes it the same
   * object as mainContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSeeLedger;

  @NonNull
  public final CardView cardHRInfo;

  /**
   * Typed MaterialCardView, unlike cardHRInfo's CardView, so MaterialCardView methods can be
   * called on it without a cast.
   */
  @NonNull
  public final MaterialCardView cardHealthAssessment;

  @NonNull
  public final ConstraintLayout containerAdditionalHR;

  @NonNull
  public final ConstraintLayout containerCalculateHR;

  @NonNull
  public final ConstraintLayout containerNoData;

  @NonNull
  public final ConstraintLayout dataContainer;

  @NonNull
  public final ImageView imgAccordian;

  @NonNull
  public final ImageView imgAlert;

  @NonNull
  public final ImageView imgBulb;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final ImageView imgTip;

  /**
   * Holds a binding for the included toolbar layout rather than a raw view, so that layout's
   * children are reached as fields of include.
   */
  @NonNull
  public final ToolbarLayoutBinding include;

  /**
   * Follows the same pattern as include: the included no-internet layout's views are reached
   * through this nested binding.
   */
  @NonNull
  public final LlNoInternetBinding includeNoInternet;

  @NonNull
  public final TextView lblAprroxHR;

  @NonNull
  public final TextView lblAvailableHR;

  @NonNull
  public final TextView lblEarnAdditional;

  @NonNull
  public final TextView lblEarnPercent;

  @NonNull
  public final TextView lblGetStarted;

  @NonNull
  public final TextView lblHANow;

  @NonNull
  public final TextView lblHealthReturns;

  @NonNull
  public final TextView lblMonthlyStatement;

  @NonNull
  public final TextView lblNewFeature;

  @NonNull
  public final TextView lblTotalEarned;

  @NonNull
  public final TextView lblTotalUsed;

  @NonNull
  public final LinearLayout llAdHhs;

  @NonNull
  public final LinearLayout llEarnAdditional;

  @NonNull
  public final LinearLayout llHrPercent;

  @NonNull
  public final LinearLayout llSpinnerHr;

  /**
   * Not found by id: bind fills it by casting the root itself, so it always refers to the same
   * object as rootView and getRoot.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final RecyclerView recyclerAdditionalHr;

  @NonNull
  public final RecyclerView recyclerHrBanner;

  @NonNull
  public final RecyclerView recyclerMontlyLedger;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Spinner spnrActivdayz;

  @NonNull
  public final Spinner spnrHhs;

  @NonNull
  public final TextView txtCheckGrid;

  @NonNull
  public final TextView txtEarnValue;

  @NonNull
  public final TextView txtHowHrCalculated;

  @NonNull
  public final TextView txtHrBottom;

  @NonNull
  public final TextView txtHrPercentMsg;

  @NonNull
  public final TextView txtHrPercentMsg1;

  @NonNull
  public final TextView txtKnowHow;

  @NonNull
  public final TextView txtKnowMore;

  @NonNull
  public final TextView txtNetHr;

  @NonNull
  public final TextView txtSeeFullStatement;

  @NonNull
  public final TextView txtUsedValue;

  /**
   * viewHR and viewRed are typed only as View, so only View methods are available on them without
   * a cast.
   */
  @NonNull
  public final View viewHR;

  @NonNull
  public final View viewRed;

  @NonNull
  public final ConstraintLayout vwHelpHR;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. The
   * parameter order must match the argument order in bind's final call, because many parameters
   * share a type and a swapped pair would still compile.
   */
  private ActivityHealthReturnsv2LandingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSeeLedger, @NonNull CardView cardHRInfo,
      @NonNull MaterialCardView cardHealthAssessment,
      @NonNull ConstraintLayout containerAdditionalHR,
      @NonNull ConstraintLayout containerCalculateHR, @NonNull ConstraintLayout containerNoData,
      @NonNull ConstraintLayout dataContainer, @NonNull ImageView imgAccordian,
      @NonNull ImageView imgAlert, @NonNull ImageView imgBulb, @NonNull ImageView imgInfo,
      @NonNull ImageView imgTip, @NonNull ToolbarLayoutBinding include,
      @NonNull LlNoInternetBinding includeNoInternet, @NonNull TextView lblAprroxHR,
      @NonNull TextView lblAvailableHR, @NonNull TextView lblEarnAdditional,
      @NonNull TextView lblEarnPercent, @NonNull TextView lblGetStarted,
      @NonNull TextView lblHANow, @NonNull TextView lblHealthReturns,
      @NonNull TextView lblMonthlyStatement, @NonNull TextView lblNewFeature,
      @NonNull TextView lblTotalEarned, @NonNull TextView lblTotalUsed,
      @NonNull LinearLayout llAdHhs, @NonNull LinearLayout llEarnAdditional,
      @NonNull LinearLayout llHrPercent, @NonNull LinearLayout llSpinnerHr,
      @NonNull ConstraintLayout mainContainer, @NonNull RecyclerView recyclerAdditionalHr,
      @NonNull RecyclerView recyclerHrBanner, @NonNull RecyclerView recyclerMontlyLedger,
      @NonNull NestedScrollView scrollView, @NonNull Spinner spnrActivdayz,
      @NonNull Spinner spnrHhs, @NonNull TextView txtCheckGrid, @NonNull TextView txtEarnValue,
      @NonNull TextView txtHowHrCalculated, @NonNull TextView txtHrBottom,
      @NonNull TextView txtHrPercentMsg, @NonNull TextView txtHrPercentMsg1,
      @NonNull TextView txtKnowHow, @NonNull TextView txtKnowMore, @NonNull TextView txtNetHr,
      @NonNull TextView txtSeeFullStatement, @NonNull TextView txtUsedValue, @NonNull View viewHR,
      @NonNull View viewRed, @NonNull ConstraintLayout vwHelpHR) {
    // Plain field assignments with no checks, because bind guarantees that none of these arguments
    // is null.
    this.rootView = rootView;
    this.btnSeeLedger = btnSeeLedger;
    this.cardHRInfo = cardHRInfo;
    this.cardHealthAssessment = cardHealthAssessment;
    this.containerAdditionalHR = containerAdditionalHR;
    this.containerCalculateHR = containerCalculateHR;
    this.containerNoData = containerNoData;
    this.dataContainer = dataContainer;
    this.imgAccordian = imgAccordian;
    this.imgAlert = imgAlert;
    this.imgBulb = imgBulb;
    this.imgInfo = imgInfo;
    this.imgTip = imgTip;
    this.include = include;
    this.includeNoInternet = includeNoInternet;
    this.lblAprroxHR = lblAprroxHR;
    this.lblAvailableHR = lblAvailableHR;
    this.lblEarnAdditional = lblEarnAdditional;
    this.lblEarnPercent = lblEarnPercent;
    this.lblGetStarted = lblGetStarted;
    this.lblHANow = lblHANow;
    this.lblHealthReturns = lblHealthReturns;
    this.lblMonthlyStatement = lblMonthlyStatement;
    this.lblNewFeature = lblNewFeature;
    this.lblTotalEarned = lblTotalEarned;
    this.lblTotalUsed = lblTotalUsed;
    this.llAdHhs = llAdHhs;
    this.llEarnAdditional = llEarnAdditional;
    this.llHrPercent = llHrPercent;
    this.llSpinnerHr = llSpinnerHr;
    this.mainContainer = mainContainer;
    this.recyclerAdditionalHr = recyclerAdditionalHr;
    this.recyclerHrBanner = recyclerHrBanner;
    this.recyclerMontlyLedger = recyclerMontlyLedger;
    this.scrollView = scrollView;
    this.spnrActivdayz = spnrActivdayz;
    this.spnrHhs = spnrHhs;
    this.txtCheckGrid = txtCheckGrid;
    this.txtEarnValue = txtEarnValue;
    this.txtHowHrCalculated = txtHowHrCalculated;
    this.txtHrBottom = txtHrBottom;
    this.txtHrPercentMsg = txtHrPercentMsg;
    this.txtHrPercentMsg1 = txtHrPercentMsg1;
    this.txtKnowHow = txtKnowHow;
    this.txtKnowMore = txtKnowMore;
    this.txtNetHr = txtNetHr;
    this.txtSeeFullStatement = txtSeeFullStatement;
    this.txtUsedValue = txtUsedValue;
    this.viewHR = viewHR;
    this.viewRed = viewRed;
    this.vwHelpHR = vwHelpHR;
  }

  /**
   * Narrows the View return type declared by ViewBinding to ConstraintLayout, which is safe
   * because bind casts the root to that type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a parent and is not
   * attached; the caller must add it somewhere itself.
   */
  @NonNull
  public static ActivityHealthReturnsv2LandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because the method calls
   * addView on it.
   */
  @NonNull
  public static ActivityHealthReturnsv2LandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. The inflater still uses parent to build
    // layout parameters but returns the layout's own root instead of the parent, and bind needs
    // that root; the attach is then done by hand below.
    View root = inflater.inflate(R.layout.activity_health_returnsv2_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so an inflated layout that lacks a required view fails in the
    // same way as a direct bind call.
    return bind(root);
  }

  /**
   * Accepts any root view. The local id always holds the id currently being tried, so after a
   * break it still names the view that was not found. The root must also be a ConstraintLayout, or
   * the casts further down throw ClassCastException instead of the NullPointerException at the
   * end.
   */
  @NonNull
  public static ActivityHealthReturnsv2LandingBinding bind(@NonNull View rootView) {
    // Every view below is required; the first one missing is reported by its resource name.
    int id;
    // Labelled block: each failed lookup breaks out of it, which skips the return at its end and
    // falls through to the error path after it. The order matters: with both img_alert and
    // txt_net_hr absent, the loop stops at img_alert first, so only img_alert appears in the
    // message.
    missingId: {
      id = R.id.btn_see_ledger;
      // The result type is inferred from the local variable. A view of an incompatible class that
      // carries this id therefore fails with ClassCastException on assignment; it is not treated
      // as missing.
      TextView btnSeeLedger = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeLedger == null) {
        break missingId;
      }

      id = R.id.cardHRInfo;
      CardView cardHRInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardHRInfo == null) {
        break missingId;
      }

      id = R.id.cardHealthAssessment;
      MaterialCardView cardHealthAssessment = ViewBindings.findChildViewById(rootView, id);
      if (cardHealthAssessment == null) {
        break missingId;
      }

      id = R.id.containerAdditionalHR;
      ConstraintLayout containerAdditionalHR = ViewBindings.findChildViewById(rootView, id);
      if (containerAdditionalHR == null) {
        break missingId;
      }

      id = R.id.containerCalculateHR;
      ConstraintLayout containerCalculateHR = ViewBindings.findChildViewById(rootView, id);
      if (containerCalculateHR == null) {
        break missingId;
      }

      id = R.id.container_no_data;
      ConstraintLayout containerNoData = ViewBindings.findChildViewById(rootView, id);
      if (containerNoData == null) {
        break missingId;
      }

      id = R.id.dataContainer;
      ConstraintLayout dataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.img_accordian;
      ImageView imgAccordian = ViewBindings.findChildViewById(rootView, id);
      if (imgAccordian == null) {
        break missingId;
      }

      id = R.id.img_alert;
      ImageView imgAlert = ViewBindings.findChildViewById(rootView, id);
      if (imgAlert == null) {
        break missingId;
      }

      id = R.id.img_bulb;
      ImageView imgBulb = ViewBindings.findChildViewById(rootView, id);
      if (imgBulb == null) {
        break missingId;
      }

      id = R.id.img_info;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.imgTip;
      ImageView imgTip = ViewBindings.findChildViewById(rootView, id);
      if (imgTip == null) {
        break missingId;
      }

      id = R.id.include;
      // Found as a plain View first, so the null check applies to the included layout's root
      // before it is handed to a nested binding.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Any exception that the nested bind throws propagates unchanged out of this method and
      // bypasses the missingId message.
      ToolbarLayoutBinding binding_include = ToolbarLayoutBinding.bind(include);

      id = R.id.include_no_internet;
      View includeNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (includeNoInternet == null) {
        break missingId;
      }
      // Handled the same way as the toolbar include: the nested binding is built only after the
      // included root is known to exist.
      LlNoInternetBinding binding_includeNoInternet = LlNoInternetBinding.bind(includeNoInternet);

      id = R.id.lblAprroxHR;
      TextView lblAprroxHR = ViewBindings.findChildViewById(rootView, id);
      if (lblAprroxHR == null) {
        break missingId;
      }

      id = R.id.lblAvailableHR;
      TextView lblAvailableHR = ViewBindings.findChildViewById(rootView, id);
      if (lblAvailableHR == null) {
        break missingId;
      }

      id = R.id.lblEarnAdditional;
      TextView lblEarnAdditional = ViewBindings.findChildViewById(rootView, id);
      if (lblEarnAdditional == null) {
        break missingId;
      }

      id = R.id.lblEarnPercent;
      TextView lblEarnPercent = ViewBindings.findChildViewById(rootView, id);
      if (lblEarnPercent == null) {
        break missingId;
      }

      id = R.id.lblGetStarted;
      TextView lblGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (lblGetStarted == null) {
        break missingId;
      }

      id = R.id.lblHANow;
      TextView lblHANow = ViewBindings.findChildViewById(rootView, id);
      if (lblHANow == null) {
        break missingId;
      }

      id = R.id.lblHealthReturns;
      TextView lblHealthReturns = ViewBindings.findChildViewById(rootView, id);
      if (lblHealthReturns == null) {
        break missingId;
      }

      id = R.id.lblMonthlyStatement;
      TextView lblMonthlyStatement = ViewBindings.findChildViewById(rootView, id);
      if (lblMonthlyStatement == null) {
        break missingId;
      }

      id = R.id.lblNewFeature;
      TextView lblNewFeature = ViewBindings.findChildViewById(rootView, id);
      if (lblNewFeature == null) {
        break missingId;
      }

      id = R.id.lblTotalEarned;
      TextView lblTotalEarned = ViewBindings.findChildViewById(rootView, id);
      if (lblTotalEarned == null) {
        break missingId;
      }

      id = R.id.lblTotalUsed;
      TextView lblTotalUsed = ViewBindings.findChildViewById(rootView, id);
      if (lblTotalUsed == null) {
        break missingId;
      }

      id = R.id.ll_ad_hhs;
      LinearLayout llAdHhs = ViewBindings.findChildViewById(rootView, id);
      if (llAdHhs == null) {
        break missingId;
      }

      id = R.id.llEarnAdditional;
      LinearLayout llEarnAdditional = ViewBindings.findChildViewById(rootView, id);
      if (llEarnAdditional == null) {
        break missingId;
      }

      id = R.id.ll_hrPercent;
      LinearLayout llHrPercent = ViewBindings.findChildViewById(rootView, id);
      if (llHrPercent == null) {
        break missingId;
      }

      id = R.id.ll_spinner_hr;
      LinearLayout llSpinnerHr = ViewBindings.findChildViewById(rootView, id);
      if (llSpinnerHr == null) {
        break missingId;
      }

      // No lookup and no null check here: the root itself serves as mainContainer, and this cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      id = R.id.recycler_additional_hr;
      RecyclerView recyclerAdditionalHr = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAdditionalHr == null) {
        break missingId;
      }

      id = R.id.recycler_hr_banner;
      RecyclerView recyclerHrBanner = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHrBanner == null) {
        break missingId;
      }

      id = R.id.recycler_montly_ledger;
      RecyclerView recyclerMontlyLedger = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMontlyLedger == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spnr_activdayz;
      Spinner spnrActivdayz = ViewBindings.findChildViewById(rootView, id);
      if (spnrActivdayz == null) {
        break missingId;
      }

      id = R.id.spnr_hhs;
      Spinner spnrHhs = ViewBindings.findChildViewById(rootView, id);
      if (spnrHhs == null) {
        break missingId;
      }

      id = R.id.txt_check_grid;
      TextView txtCheckGrid = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckGrid == null) {
        break missingId;
      }

      id = R.id.txt_earn_value;
      TextView txtEarnValue = ViewBindings.findChildViewById(rootView, id);
      if (txtEarnValue == null) {
        break missingId;
      }

      id = R.id.txt_how_hr_calculated;
      TextView txtHowHrCalculated = ViewBindings.findChildViewById(rootView, id);
      if (txtHowHrCalculated == null) {
        break missingId;
      }

      id = R.id.txt_hr_bottom;
      TextView txtHrBottom = ViewBindings.findChildViewById(rootView, id);
      if (txtHrBottom == null) {
        break missingId;
      }

      id = R.id.txt_hr_percent_msg;
      TextView txtHrPercentMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtHrPercentMsg == null) {
        break missingId;
      }

      id = R.id.txt_hr_percent_msg1;
      TextView txtHrPercentMsg1 = ViewBindings.findChildViewById(rootView, id);
      if (txtHrPercentMsg1 == null) {
        break missingId;
      }

      id = R.id.txtKnowHow;
      TextView txtKnowHow = ViewBindings.findChildViewById(rootView, id);
      if (txtKnowHow == null) {
        break missingId;
      }

      id = R.id.txtKnowMore;
      TextView txtKnowMore = ViewBindings.findChildViewById(rootView, id);
      if (txtKnowMore == null) {
        break missingId;
      }

      id = R.id.txt_net_hr;
      TextView txtNetHr = ViewBindings.findChildViewById(rootView, id);
      if (txtNetHr == null) {
        break missingId;
      }

      id = R.id.txtSeeFullStatement;
      TextView txtSeeFullStatement = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeFullStatement == null) {
        break missingId;
      }

      id = R.id.txt_used_value;
      TextView txtUsedValue = ViewBindings.findChildViewById(rootView, id);
      if (txtUsedValue == null) {
        break missingId;
      }

      id = R.id.viewHR;
      // Looked up as a plain View, so any view class with this id is accepted.
      View viewHR = ViewBindings.findChildViewById(rootView, id);
      if (viewHR == null) {
        break missingId;
      }

      id = R.id.viewRed;
      View viewRed = ViewBindings.findChildViewById(rootView, id);
      if (viewRed == null) {
        break missingId;
      }

      // Final lookup: once this check passes, every required view has been found and the return
      // below is reached.
      id = R.id.vwHelpHR;
      ConstraintLayout vwHelpHR = ViewBindings.findChildViewById(rootView, id);
      if (vwHelpHR == null) {
        break missingId;
      }

      // The root is cast again here for the private rootView field. The two nested bindings take
      // the place of the raw include views, and every argument goes in constructor order.
      return new ActivityHealthReturnsv2LandingBinding((ConstraintLayout) rootView, btnSeeLedger,
          cardHRInfo, cardHealthAssessment, containerAdditionalHR, containerCalculateHR,
          containerNoData, dataContainer, imgAccordian, imgAlert, imgBulb, imgInfo, imgTip,
          binding_include, binding_includeNoInternet, lblAprroxHR, lblAvailableHR,
          lblEarnAdditional, lblEarnPercent, lblGetStarted, lblHANow, lblHealthReturns,
          lblMonthlyStatement, lblNewFeature, lblTotalEarned, lblTotalUsed, llAdHhs,
          llEarnAdditional, llHrPercent, llSpinnerHr, mainContainer, recyclerAdditionalHr,
          recyclerHrBanner, recyclerMontlyLedger, scrollView, spnrActivdayz, spnrHhs, txtCheckGrid,
          txtEarnValue, txtHowHrCalculated, txtHrBottom, txtHrPercentMsg, txtHrPercentMsg1,
          txtKnowHow, txtKnowMore, txtNetHr, txtSeeFullStatement, txtUsedValue, viewHR, viewRed,
          vwHelpHR);
    }
    // Turns the numeric id left by the failed lookup into its full resource name, so the message
    // can be read. getResourceName throws Resources.NotFoundException if that id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the first missing view, for example "Missing required view with ID:
    // com.selmevio.insurance:id/btn_see_ledger" when btn_see_ledger is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
