/*
 * Gives typed access to the views of the cashless-claim patient-details layout, whose root is a
 * NestedScrollView, through ten public final fields. Both inflate overloads end in bind, which
 * finds every child by id in a fixed order and only then calls the private constructor, so a built
 * instance holds no null view. If a child is missing, binding stops with a NullPointerException
 * that names the first absent id. Nothing is cached, so each bind call does fresh lookups on the
 * view it is given.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class CashlessClaimPatientDetailsBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to NestedScrollView; callers reach it only
   * through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView imgSecondOpinion;

  @NonNull
  public final TextView lblSecondOpinion;

  @NonNull
  public final TextView lblSecondOpinionDesc;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final Spinner spnrCoverName;

  @NonNull
  public final Spinner spnrPatientName;

  @NonNull
  public final Spinner spnrPolicyNo;

  @NonNull
  public final TextView vaccineCoverLbl;

  @NonNull
  public final ConstraintLayout viewgroupSecondOpinion;

  /**
   * Private, so the only way in is bind, which has already checked each argument for null before
   * calling here.
   */
  private CashlessClaimPatientDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnSubmit, @NonNull ImageView imgSecondOpinion,
      @NonNull TextView lblSecondOpinion, @NonNull TextView lblSecondOpinionDesc,
      @NonNull LinearLayout llMain, @NonNull Spinner spnrCoverName,
      @NonNull Spinner spnrPatientName, @NonNull Spinner spnrPolicyNo,
      @NonNull TextView vaccineCoverLbl, @NonNull ConstraintLayout viewgroupSecondOpinion) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.imgSecondOpinion = imgSecondOpinion;
    this.lblSecondOpinion = lblSecondOpinion;
    this.lblSecondOpinionDesc = lblSecondOpinionDesc;
    this.llMain = llMain;
    this.spnrCoverName = spnrCoverName;
    this.spnrPatientName = spnrPatientName;
    this.spnrPolicyNo = spnrPolicyNo;
    this.vaccineCoverLbl = vaccineCoverLbl;
    this.viewgroupSecondOpinion = viewgroupSecondOpinion;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Form with no parent, so the inflated root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static CashlessClaimPatientDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so its layout params apply, with attachment forced
   * off; any attaching is done here through addView, before bind runs. Calling with attachToParent
   * true and a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static CashlessClaimPatientDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cashless_claim_patient_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labelled block lets any failed lookup jump straight to the error path with id still set.
   * For example, if spnr_cover_name is absent, the break leaves id at that value, the later
   * lookups are skipped, and the message names that resource. The root must be a NestedScrollView,
   * or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static CashlessClaimPatientDetailsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.ViewIds.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.ViewIds.img_second_opinion;
      ImageView imgSecondOpinion = ViewBindings.findChildViewById(rootView, id);
      if (imgSecondOpinion == null) {
        break missingId;
      }

      id = R.ViewIds.lblSecondOpinion;
      TextView lblSecondOpinion = ViewBindings.findChildViewById(rootView, id);
      if (lblSecondOpinion == null) {
        break missingId;
      }

      id = R.ViewIds.lblSecondOpinionDesc;
      TextView lblSecondOpinionDesc = ViewBindings.findChildViewById(rootView, id);
      if (lblSecondOpinionDesc == null) {
        break missingId;
      }

      id = R.ViewIds.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.ViewIds.spnr_cover_name;
      Spinner spnrCoverName = ViewBindings.findChildViewById(rootView, id);
      if (spnrCoverName == null) {
        break missingId;
      }

      id = R.ViewIds.spnr_patient_name;
      Spinner spnrPatientName = ViewBindings.findChildViewById(rootView, id);
      if (spnrPatientName == null) {
        break missingId;
      }

      id = R.ViewIds.spnr_policy_no;
      Spinner spnrPolicyNo = ViewBindings.findChildViewById(rootView, id);
      if (spnrPolicyNo == null) {
        break missingId;
      }

      id = R.ViewIds.vaccineCoverLbl;
      TextView vaccineCoverLbl = ViewBindings.findChildViewById(rootView, id);
      if (vaccineCoverLbl == null) {
        break missingId;
      }

      id = R.ViewIds.viewgroupSecondOpinion;
      ConstraintLayout viewgroupSecondOpinion = ViewBindings.findChildViewById(rootView, id);
      if (viewgroupSecondOpinion == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view.
      return new CashlessClaimPatientDetailsBinding((NestedScrollView) rootView, btnSubmit,
          imgSecondOpinion, lblSecondOpinion, lblSecondOpinionDesc, llMain, spnrCoverName,
          spnrPatientName, spnrPolicyNo, vaccineCoverLbl, viewgroupSecondOpinion);
    }
    // Turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
