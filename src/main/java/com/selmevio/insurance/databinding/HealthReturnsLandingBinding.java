/*
 * Connects the landing screen layout to typed references for its chart, spinners, icons,
 * containers, list and text views, so calling code can fill them without looking up IDs itself.
 * Callers either inflate the layout through an inflate overload or hand an already-inflated root
 * to bind, and both routes end in bind. bind checks each required view and builds the binding only
 * when all are present; otherwise it throws naming the first absent ID. The resulting object only
 * holds the references and keeps no other state, so filling the spinners, chart and list is left
 * to the caller.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;
import com.github.mikephil.charting.charts.BarChart;

/**
 * Each public field refers to a view inside the root passed to bind, so writes through these
 * fields change the visible screen directly.
 */
public final class HealthReturnsLandingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Chart view from the MPAndroidChart library; nothing here gives it data or styling.
   */
  @NonNull
  public final BarChart barChart;

  @NonNull
  public final ImageView imgEarningDetail;

  @NonNull
  public final ImageView imgMonthlyEarnings;

  @NonNull
  public final LinearLayout llEarnings;

  /**
   * This is the same object as rootView, because bind casts the root instead of searching for it,
   * so llMain and getRoot() return one instance.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llMonthlyEarnings;

  @NonNull
  public final LinearLayout llMonthlyEarningsValue;

  @NonNull
  public final LinearLayout llOpd;

  /**
   * Neither an adapter nor a layout manager is set here, so the list stays empty until the caller
   * provides them.
   */
  @NonNull
  public final RecyclerView recyclerActiveDayzHealthAsses;

  @NonNull
  public final RelativeLayout rlEarnDetails;

  @NonNull
  public final TextView roomChoiceSubtitle;

  @NonNull
  public final TextView roomChoiceTitle;

  /**
   * This and the other spinners are bound with no adapter or selection listener attached.
   */
  @NonNull
  public final Spinner spnrFromDate;

  @NonNull
  public final Spinner spnrPolicyNo;

  @NonNull
  public final Spinner spnrToDate;

  @NonNull
  public final TextView txtActivDayzCalculated;

  @NonNull
  public final TextView txtActiveDayzHealthAsses;

  @NonNull
  public final TextView txtBurnsPerPolicy;

  @NonNull
  public final TextView txtCurMonth;

  @NonNull
  public final TextView txtEarningPerPolicy;

  @NonNull
  public final TextView txtEarnsPerPolicy;

  @NonNull
  public final TextView txtFromToHealthReturns;

  @NonNull
  public final TextView txtHospitalRoomChoice;

  @NonNull
  public final TextView txtMonthlyEarnings;

  @NonNull
  public final TextView txtOpdBonus;

  @NonNull
  public final TextView txtSeeDetails;

  @NonNull
  public final TextView txtValueAvailable;

  /**
   * Private, so bind is the only way to create an instance, and bind passes only views it has
   * already checked for null.
   */
  private HealthReturnsLandingBinding(@NonNull LinearLayout rootView, @NonNull BarChart barChart,
      @NonNull ImageView imgEarningDetail, @NonNull ImageView imgMonthlyEarnings,
      @NonNull LinearLayout llEarnings, @NonNull LinearLayout llMain,
      @NonNull LinearLayout llMonthlyEarnings, @NonNull LinearLayout llMonthlyEarningsValue,
      @NonNull LinearLayout llOpd, @NonNull RecyclerView recyclerActiveDayzHealthAsses,
      @NonNull RelativeLayout rlEarnDetails, @NonNull TextView roomChoiceSubtitle,
      @NonNull TextView roomChoiceTitle, @NonNull Spinner spnrFromDate,
      @NonNull Spinner spnrPolicyNo, @NonNull Spinner spnrToDate,
      @NonNull TextView txtActivDayzCalculated, @NonNull TextView txtActiveDayzHealthAsses,
      @NonNull TextView txtBurnsPerPolicy, @NonNull TextView txtCurMonth,
      @NonNull TextView txtEarningPerPolicy, @NonNull TextView txtEarnsPerPolicy,
      @NonNull TextView txtFromToHealthReturns, @NonNull TextView txtHospitalRoomChoice,
      @NonNull TextView txtMonthlyEarnings, @NonNull TextView txtOpdBonus,
      @NonNull TextView txtSeeDetails, @NonNull TextView txtValueAvailable) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.imgEarningDetail = imgEarningDetail;
    this.imgMonthlyEarnings = imgMonthlyEarnings;
    this.llEarnings = llEarnings;
    this.llMain = llMain;
    this.llMonthlyEarnings = llMonthlyEarnings;
    this.llMonthlyEarningsValue = llMonthlyEarningsValue;
    this.llOpd = llOpd;
    this.recyclerActiveDayzHealthAsses = recyclerActiveDayzHealthAsses;
    this.rlEarnDetails = rlEarnDetails;
    this.roomChoiceSubtitle = roomChoiceSubtitle;
    this.roomChoiceTitle = roomChoiceTitle;
    this.spnrFromDate = spnrFromDate;
    this.spnrPolicyNo = spnrPolicyNo;
    this.spnrToDate = spnrToDate;
    this.txtActivDayzCalculated = txtActivDayzCalculated;
    this.txtActiveDayzHealthAsses = txtActiveDayzHealthAsses;
    this.txtBurnsPerPolicy = txtBurnsPerPolicy;
    this.txtCurMonth = txtCurMonth;
    this.txtEarningPerPolicy = txtEarningPerPolicy;
    this.txtEarnsPerPolicy = txtEarnsPerPolicy;
    this.txtFromToHealthReturns = txtFromToHealthReturns;
    this.txtHospitalRoomChoice = txtHospitalRoomChoice;
    this.txtMonthlyEarnings = txtMonthlyEarnings;
    this.txtOpdBonus = txtOpdBonus;
    this.txtSeeDetails = txtSeeDetails;
    this.txtValueAvailable = txtValueAvailable;
  }

  /**
   * Returns the inflated root, for example to pass to an activity's setContentView or to return
   * from a fragment's onCreateView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so any layout_* attributes on the root element have no parent to turn
   * them into LayoutParams.
   */
  @NonNull
  public static HealthReturnsLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthReturnsLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false at this call, so the parent only supplies LayoutParams, and
    // attaching is done separately below so that bind always receives the layout root.
    View root = inflater.inflate(R.layout.health_returns_landing, parent, false);
    // If attachToParent is true while parent is null, the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthReturnsLandingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it; reaching
    // the end of the block without a break means every view was found.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the ID of the
      // view that failed; the lookup order therefore decides which ID is reported when several are
      // missing, with bar_chart reported before txt_value_available.
      id = R.ViewIds.bar_chart;
      // findChildViewById searches below rootView and returns null when there is no match. A view
      // with the right ID but the wrong class is not caught by the null check and fails later on
      // use.
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.ViewIds.img_earning_detail;
      ImageView imgEarningDetail = ViewBindings.findChildViewById(rootView, id);
      if (imgEarningDetail == null) {
        break missingId;
      }

      id = R.ViewIds.img_monthly_earnings;
      ImageView imgMonthlyEarnings = ViewBindings.findChildViewById(rootView, id);
      if (imgMonthlyEarnings == null) {
        break missingId;
      }

      id = R.ViewIds.ll_earnings;
      LinearLayout llEarnings = ViewBindings.findChildViewById(rootView, id);
      if (llEarnings == null) {
        break missingId;
      }

      // The root itself is not looked up by ID, because it is the view passed in. A root that is
      // not a LinearLayout makes this cast throw ClassCastException before any of the later
      // lookups run.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.ViewIds.ll_monthly_earnings;
      LinearLayout llMonthlyEarnings = ViewBindings.findChildViewById(rootView, id);
      if (llMonthlyEarnings == null) {
        break missingId;
      }

      id = R.ViewIds.ll_monthly_earnings_value;
      LinearLayout llMonthlyEarningsValue = ViewBindings.findChildViewById(rootView, id);
      if (llMonthlyEarningsValue == null) {
        break missingId;
      }

      id = R.ViewIds.ll_opd;
      LinearLayout llOpd = ViewBindings.findChildViewById(rootView, id);
      if (llOpd == null) {
        break missingId;
      }

      id = R.ViewIds.recycler_activeDayz_healthAsses;
      RecyclerView recyclerActiveDayzHealthAsses = ViewBindings.findChildViewById(rootView, id);
      if (recyclerActiveDayzHealthAsses == null) {
        break missingId;
      }

      id = R.ViewIds.rl_earn_details;
      RelativeLayout rlEarnDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlEarnDetails == null) {
        break missingId;
      }

      id = R.ViewIds.room_choice_subtitle;
      TextView roomChoiceSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (roomChoiceSubtitle == null) {
        break missingId;
      }

      id = R.ViewIds.room_choice_title;
      TextView roomChoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (roomChoiceTitle == null) {
        break missingId;
      }

      id = R.ViewIds.spnr_from_date;
      Spinner spnrFromDate = ViewBindings.findChildViewById(rootView, id);
      if (spnrFromDate == null) {
        break missingId;
      }

      id = R.ViewIds.spnr_policy_no;
      Spinner spnrPolicyNo = ViewBindings.findChildViewById(rootView, id);
      if (spnrPolicyNo == null) {
        break missingId;
      }

      id = R.ViewIds.spnr_to_date;
      Spinner spnrToDate = ViewBindings.findChildViewById(rootView, id);
      if (spnrToDate == null) {
        break missingId;
      }

      id = R.ViewIds.txt_activ_dayz_calculated;
      TextView txtActivDayzCalculated = ViewBindings.findChildViewById(rootView, id);
      if (txtActivDayzCalculated == null) {
        break missingId;
      }

      id = R.ViewIds.txt_activeDayz_HealthAsses;
      TextView txtActiveDayzHealthAsses = ViewBindings.findChildViewById(rootView, id);
      if (txtActiveDayzHealthAsses == null) {
        break missingId;
      }

      id = R.ViewIds.txt_burns_per_policy;
      TextView txtBurnsPerPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtBurnsPerPolicy == null) {
        break missingId;
      }

      id = R.ViewIds.txt_cur_month;
      TextView txtCurMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtCurMonth == null) {
        break missingId;
      }

      id = R.ViewIds.txt_earning_per_policy;
      TextView txtEarningPerPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtEarningPerPolicy == null) {
        break missingId;
      }

      id = R.ViewIds.txt_earns_per_policy;
      TextView txtEarnsPerPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtEarnsPerPolicy == null) {
        break missingId;
      }

      id = R.ViewIds.txt_from_to_health_returns;
      TextView txtFromToHealthReturns = ViewBindings.findChildViewById(rootView, id);
      if (txtFromToHealthReturns == null) {
        break missingId;
      }

      id = R.ViewIds.txt_hospital_room_choice;
      TextView txtHospitalRoomChoice = ViewBindings.findChildViewById(rootView, id);
      if (txtHospitalRoomChoice == null) {
        break missingId;
      }

      id = R.ViewIds.txt_monthly_earnings;
      TextView txtMonthlyEarnings = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthlyEarnings == null) {
        break missingId;
      }

      id = R.ViewIds.txt_opd_bonus;
      TextView txtOpdBonus = ViewBindings.findChildViewById(rootView, id);
      if (txtOpdBonus == null) {
        break missingId;
      }

      id = R.ViewIds.txt_see_details;
      TextView txtSeeDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeDetails == null) {
        break missingId;
      }

      id = R.ViewIds.txt_value_available;
      TextView txtValueAvailable = ViewBindings.findChildViewById(rootView, id);
      if (txtValueAvailable == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field, so it and llMain are the same
      // LinearLayout.
      return new HealthReturnsLandingBinding((LinearLayout) rootView, barChart, imgEarningDetail,
          imgMonthlyEarnings, llEarnings, llMain, llMonthlyEarnings, llMonthlyEarningsValue, llOpd,
          recyclerActiveDayzHealthAsses, rlEarnDetails, roomChoiceSubtitle, roomChoiceTitle,
          spnrFromDate, spnrPolicyNo, spnrToDate, txtActivDayzCalculated,
          txtActiveDayzHealthAsses, txtBurnsPerPolicy, txtCurMonth, txtEarningPerPolicy,
          txtEarnsPerPolicy, txtFromToHealthReturns, txtHospitalRoomChoice, txtMonthlyEarnings,
          txtOpdBonus, txtSeeDetails, txtValueAvailable);
    }
    // Turns the numeric ID into its full resource name, in the package:type/entry form such as
    // com.selmevio.insurance:id/bar_chart, so the message identifies the missing view in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning a partly filled binding, because
    // every field is declared @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
