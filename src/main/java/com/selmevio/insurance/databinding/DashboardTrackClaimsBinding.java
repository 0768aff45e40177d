/*
 * Binds the views of the dashboard_track_claims layout, whose root is a LinearLayout, into final
 * fields. Both inflate methods end in bind, which looks up each child by its R.ViewIds id and
 * throws a NullPointerException naming the first id it cannot find, so an instance never holds a
 * null field.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class DashboardTrackClaimsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCashless;

  /**
   * Not looked up by id: bind sets it to the root view itself, so this field and getRoot return
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llReimbursement;

  @NonNull
  public final ListView lstTrackClaims;

  @NonNull
  public final Spinner spnrPolicyNo;

  @NonNull
  public final TextView txtCashless;

  @NonNull
  public final TextView txtNoDataToShow;

  @NonNull
  public final TextView txtReimbursement;

  /**
   * Only bind calls this, after every lookup has succeeded. The arguments must stay in the same
   * order as the call in bind, because several of them share a type.
   */
  private DashboardTrackClaimsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCashless, @NonNull LinearLayout llMain,
      @NonNull LinearLayout llReimbursement, @NonNull ListView lstTrackClaims,
      @NonNull Spinner spnrPolicyNo, @NonNull TextView txtCashless,
      @NonNull TextView txtNoDataToShow, @NonNull TextView txtReimbursement) {
    this.rootView = rootView;
    this.llCashless = llCashless;
    this.llMain = llMain;
    this.llReimbursement = llReimbursement;
    this.lstTrackClaims = lstTrackClaims;
    this.spnrPolicyNo = spnrPolicyNo;
    this.txtCashless = txtCashless;
    this.txtNoDataToShow = txtNoDataToShow;
    this.txtReimbursement = txtReimbursement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardTrackClaimsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardTrackClaimsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so the inflated root, not the parent, is passed to
    // bind. parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.dashboard_track_claims, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardTrackClaimsBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the throw after the block can name the view that was
    // missing.
    int id;
    missingId: {
      id = R.ViewIds.ll_cashless;
      LinearLayout llCashless = ViewBindings.findChildViewById(rootView, id);
      if (llCashless == null) {
        break missingId;
      }

      // Cast without a lookup, so a root that is not a LinearLayout fails here with
      // ClassCastException instead of the missing-view error.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.ViewIds.ll_reimbursement;
      LinearLayout llReimbursement = ViewBindings.findChildViewById(rootView, id);
      if (llReimbursement == null) {
        break missingId;
      }

      id = R.ViewIds.lst_track_claims;
      ListView lstTrackClaims = ViewBindings.findChildViewById(rootView, id);
      if (lstTrackClaims == null) {
        break missingId;
      }

      id = R.ViewIds.spnr_policy_no;
      Spinner spnrPolicyNo = ViewBindings.findChildViewById(rootView, id);
      if (spnrPolicyNo == null) {
        break missingId;
      }

      id = R.ViewIds.txt_cashless;
      TextView txtCashless = ViewBindings.findChildViewById(rootView, id);
      if (txtCashless == null) {
        break missingId;
      }

      id = R.ViewIds.txt_no_data_to_show;
      TextView txtNoDataToShow = ViewBindings.findChildViewById(rootView, id);
      if (txtNoDataToShow == null) {
        break missingId;
      }

      id = R.ViewIds.txt_reimbursement;
      TextView txtReimbursement = ViewBindings.findChildViewById(rootView, id);
      if (txtReimbursement == null) {
        break missingId;
      }

      return new DashboardTrackClaimsBinding((LinearLayout) rootView, llCashless, llMain,
          llReimbursement, lstTrackClaims, spnrPolicyNo, txtCashless, txtNoDataToShow,
          txtReimbursement);
    }
    // Reached only by a break out of the labelled block. The lookup order decides which id is
    // named: if both ll_reimbursement and txt_cashless are absent, ll_reimbursement is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
