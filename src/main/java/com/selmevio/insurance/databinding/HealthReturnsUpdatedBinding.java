/*
 * Collects typed references to the views of the health_returns_updated layout: three spinners, a
 * RecyclerView, a nested scroll view and many text views, plus a nested ToolbarLayoutBinding for
 * the included toolbar. A caller either inflates the layout through one of the inflate overloads
 * or hands an already inflated root to bind. Both paths end in bind, which resolves every required
 * view by id and builds the object through the private constructor. A missing view makes bind
 * throw a NullPointerException naming that id, so no half-built binding is returned. The root must
 * be a RelativeLayout because of the cast in bind.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;
import com.selmevio.insurance.R.ViewIds;

/**
 * Has no behaviour beyond holding references: all fields are final and assigned once, so they
 * remain the views found at bind time for the life of the object.
 */
public final class HealthReturnsUpdatedBinding implements ViewBinding {
  /**
   * The root passed to bind; private so it is read only through getRoot, while the child views are
   * public fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSeeLedger;

  @NonNull
  public final CardView cardViewSeeCalculated;

  @NonNull
  public final ImageView imgDotted;

  @NonNull
  public final ImageView imgUsedDetail;

  /**
   * A nested binding for the included toolbar layout, not a raw view; toolbar children are read
   * through its own fields.
   */
  @NonNull
  public final ToolbarLayoutBinding include;

  @NonNull
  public final LinearLayout llAlert;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llMonthlyStatement;

  @NonNull
  public final LinearLayout llSeeCalculated;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView recyclerMontlyLedger;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * The three spinners are stored as found; this class sets no adapter or selection on them.
   */
  @NonNull
  public final Spinner spnrActivdayz;

  @NonNull
  public final Spinner spnrHhs;

  @NonNull
  public final Spinner spnrPolicyNo;

  @NonNull
  public final TextView textAlert;

  @NonNull
  public final TextView textDeviceConnectedValue;

  @NonNull
  public final TextView txtCheckGrid;

  @NonNull
  public final TextView txtEarn;

  @NonNull
  public final TextView txtEarnValue;

  @NonNull
  public final TextView txtHowHrCalculated;

  @NonNull
  public final TextView txtHrBottom;

  @NonNull
  public final TextView txtHrDisclaimer;

  @NonNull
  public final TextView txtHrPercent;

  @NonNull
  public final TextView txtLatestMonth;

  @NonNull
  public final TextView txtMonthlystmntDesc;

  @NonNull
  public final TextView txtNetHr;

  @NonNull
  public final TextView txtNetHrValue;

  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final TextView txtUsed;

  @NonNull
  public final TextView txtUsedValue;

  /**
   * Only bind calls this, and only after each argument has been found, so it does no checks of its
   * own and just stores the references.
   */
  private HealthReturnsUpdatedBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnSeeLedger, @NonNull CardView cardViewSeeCalculated,
      @NonNull ImageView imgDotted, @NonNull ImageView imgUsedDetail,
      @NonNull ToolbarLayoutBinding include, @NonNull LinearLayout llAlert,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llHeader,
      @NonNull LinearLayout llMonthlyStatement, @NonNull LinearLayout llSeeCalculated,
      @NonNull NestedScrollView nestedScroll, @NonNull RecyclerView recyclerMontlyLedger,
      @NonNull RelativeLayout rlTop, @NonNull Spinner spnrActivdayz, @NonNull Spinner spnrHhs,
      @NonNull Spinner spnrPolicyNo, @NonNull TextView textAlert,
      @NonNull TextView textDeviceConnectedValue, @NonNull TextView txtCheckGrid,
      @NonNull TextView txtEarn, @NonNull TextView txtEarnValue,
      @NonNull TextView txtHowHrCalculated, @NonNull TextView txtHrBottom,
      @NonNull TextView txtHrDisclaimer, @NonNull TextView txtHrPercent,
      @NonNull TextView txtLatestMonth, @NonNull TextView txtMonthlystmntDesc,
      @NonNull TextView txtNetHr, @NonNull TextView txtNetHrValue, @NonNull TextView txtNoData,
      @NonNull TextView txtUsed, @NonNull TextView txtUsedValue) {
    this.rootView = rootView;
    this.btnSeeLedger = btnSeeLedger;
    this.cardViewSeeCalculated = cardViewSeeCalculated;
    this.imgDotted = imgDotted;
    this.imgUsedDetail = imgUsedDetail;
    this.include = include;
    this.llAlert = llAlert;
    this.llBottom = llBottom;
    this.llHeader = llHeader;
    this.llMonthlyStatement = llMonthlyStatement;
    this.llSeeCalculated = llSeeCalculated;
    this.nestedScroll = nestedScroll;
    this.recyclerMontlyLedger = recyclerMontlyLedger;
    this.rlTop = rlTop;
    this.spnrActivdayz = spnrActivdayz;
    this.spnrHhs = spnrHhs;
    this.spnrPolicyNo = spnrPolicyNo;
    this.textAlert = textAlert;
    this.textDeviceConnectedValue = textDeviceConnectedValue;
    this.txtCheckGrid = txtCheckGrid;
    this.txtEarn = txtEarn;
    this.txtEarnValue = txtEarnValue;
    this.txtHowHrCalculated = txtHowHrCalculated;
    this.txtHrBottom = txtHrBottom;
    this.txtHrDisclaimer = txtHrDisclaimer;
    this.txtHrPercent = txtHrPercent;
    this.txtLatestMonth = txtLatestMonth;
    this.txtMonthlystmntDesc = txtMonthlystmntDesc;
    this.txtNetHr = txtNetHr;
    this.txtNetHrValue = txtNetHrValue;
    this.txtNoData = txtNoData;
    this.txtUsed = txtUsed;
    this.txtUsedValue = txtUsedValue;
  }

  /**
   * Satisfies ViewBinding by returning the RelativeLayout stored from bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent; the returned root is detached, and the caller is
   * responsible for adding it to a view hierarchy.
   */
  @NonNull
  public static HealthReturnsUpdatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthReturnsUpdatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when a parent exists, so inflate returns the layout's
    // own root, with layout parameters taken from the parent. Attaching, if asked for, happens in
    // the next step.
    View root = inflater.inflate(R.layout.health_returns_updated, parent, false);
    // Calling with attachToParent true and a null parent throws a NullPointerException on the
    // addView below.
    if (attachToParent) {
      parent.addView(root);
    }
    // This is the same bind used by callers with an existing view, so both paths apply the same
    // checks.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, and each child is searched for among its descendants
   * by id. The ids are tried in alphabetical order of their names, so with several views missing
   * the message names the first in that order.
   */
  @NonNull
  public static HealthReturnsUpdatedBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break leaves this block without reaching the return and lands on the error code after it;
    // id then holds the id of the lookup that failed.
    missingId: {
      id = ViewIds.btn_see_ledger;
      // Example: if btn_see_ledger is found and card_view_see_calculated is not, the break happens
      // with id set to ViewIds.card_view_see_calculated, and the message names that resource.
      TextView btnSeeLedger = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeLedger == null) {
        break missingId;
      }

      id = ViewIds.card_view_see_calculated;
      CardView cardViewSeeCalculated = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSeeCalculated == null) {
        break missingId;
      }

      id = ViewIds.img_dotted;
      ImageView imgDotted = ViewBindings.findChildViewById(rootView, id);
      if (imgDotted == null) {
        break missingId;
      }

      id = ViewIds.img_used_detail;
      ImageView imgUsedDetail = ViewBindings.findChildViewById(rootView, id);
      if (imgUsedDetail == null) {
        break missingId;
      }

      id = ViewIds.include;
      // Found as a plain View since it is the included layout's root; the typed toolbar views are
      // resolved inside ToolbarLayoutBinding.bind.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Called before ll_alert and the views after it are looked up, so anything this call throws
      // is raised before those checks run.
      ToolbarLayoutBinding binding_include = ToolbarLayoutBinding.bind(include);

      id = ViewIds.ll_alert;
      LinearLayout llAlert = ViewBindings.findChildViewById(rootView, id);
      if (llAlert == null) {
        break missingId;
      }

      id = ViewIds.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = ViewIds.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = ViewIds.ll_monthly_statement;
      LinearLayout llMonthlyStatement = ViewBindings.findChildViewById(rootView, id);
      if (llMonthlyStatement == null) {
        break missingId;
      }

      id = ViewIds.ll_see_calculated;
      LinearLayout llSeeCalculated = ViewBindings.findChildViewById(rootView, id);
      if (llSeeCalculated == null) {
        break missingId;
      }

      id = ViewIds.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = ViewIds.recycler_montly_ledger;
      RecyclerView recyclerMontlyLedger = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMontlyLedger == null) {
        break missingId;
      }

      id = ViewIds.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = ViewIds.spnr_activdayz;
      Spinner spnrActivdayz = ViewBindings.findChildViewById(rootView, id);
      if (spnrActivdayz == null) {
        break missingId;
      }

      id = ViewIds.spnr_hhs;
      Spinner spnrHhs = ViewBindings.findChildViewById(rootView, id);
      if (spnrHhs == null) {
        break missingId;
      }

      id = ViewIds.spnr_policy_no;
      Spinner spnrPolicyNo = ViewBindings.findChildViewById(rootView, id);
      if (spnrPolicyNo == null) {
        break missingId;
      }

      id = ViewIds.text_alert;
      TextView textAlert = ViewBindings.findChildViewById(rootView, id);
      if (textAlert == null) {
        break missingId;
      }

      id = ViewIds.text_device_connected_value;
      TextView textDeviceConnectedValue = ViewBindings.findChildViewById(rootView, id);
      if (textDeviceConnectedValue == null) {
        break missingId;
      }

      id = ViewIds.txt_check_grid;
      TextView txtCheckGrid = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckGrid == null) {
        break missingId;
      }

      id = ViewIds.txt_earn;
      TextView txtEarn = ViewBindings.findChildViewById(rootView, id);
      if (txtEarn == null) {
        break missingId;
      }

      id = ViewIds.txt_earn_value;
      TextView txtEarnValue = ViewBindings.findChildViewById(rootView, id);
      if (txtEarnValue == null) {
        break missingId;
      }

      id = ViewIds.txt_how_hr_calculated;
      TextView txtHowHrCalculated = ViewBindings.findChildViewById(rootView, id);
      if (txtHowHrCalculated == null) {
        break missingId;
      }

      id = ViewIds.txt_hr_bottom;
      TextView txtHrBottom = ViewBindings.findChildViewById(rootView, id);
      if (txtHrBottom == null) {
        break missingId;
      }

      id = ViewIds.txt_hr_disclaimer;
      TextView txtHrDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (txtHrDisclaimer == null) {
        break missingId;
      }

      id = ViewIds.txt_hr_percent;
      TextView txtHrPercent = ViewBindings.findChildViewById(rootView, id);
      if (txtHrPercent == null) {
        break missingId;
      }

      id = ViewIds.txt_latest_month;
      TextView txtLatestMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtLatestMonth == null) {
        break missingId;
      }

      id = ViewIds.txt_monthlystmnt_desc;
      TextView txtMonthlystmntDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthlystmntDesc == null) {
        break missingId;
      }

      id = ViewIds.txt_net_hr;
      TextView txtNetHr = ViewBindings.findChildViewById(rootView, id);
      if (txtNetHr == null) {
        break missingId;
      }

      id = ViewIds.txt_net_hr_value;
      TextView txtNetHrValue = ViewBindings.findChildViewById(rootView, id);
      if (txtNetHrValue == null) {
        break missingId;
      }

      id = ViewIds.txt_no_data;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      id = ViewIds.txt_used;
      TextView txtUsed = ViewBindings.findChildViewById(rootView, id);
      if (txtUsed == null) {
        break missingId;
      }

      id = ViewIds.txt_used_value;
      TextView txtUsedValue = ViewBindings.findChildViewById(rootView, id);
      if (txtUsedValue == null) {
        break missingId;
      }

      // Reached only when all lookups have succeeded; if the root is not a RelativeLayout, the
      // cast fails with a ClassCastException, not the missing-view message.
      return new HealthReturnsUpdatedBinding((RelativeLayout) rootView, btnSeeLedger,
          cardViewSeeCalculated, imgDotted, imgUsedDetail, binding_include, llAlert, llBottom,
          llHeader, llMonthlyStatement, llSeeCalculated, nestedScroll, recyclerMontlyLedger, rlTop,
          spnrActivdayz, spnrHhs, spnrPolicyNo, textAlert, textDeviceConnectedValue, txtCheckGrid,
          txtEarn, txtEarnValue, txtHowHrCalculated, txtHrBottom, txtHrDisclaimer, txtHrPercent,
          txtLatestMonth, txtMonthlystmntDesc, txtNetHr, txtNetHrValue, txtNoData, txtUsed,
          txtUsedValue);
    }
    // getResourceName converts the numeric id into a package:type/name string, so the error
    // message is readable. The id here is always one of the ViewIds assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
