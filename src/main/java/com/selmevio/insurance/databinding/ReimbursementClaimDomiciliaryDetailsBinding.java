/*
 * Binds the reimbursement_claim_domiciliary_details layout to typed fields so callers reach its
 * thirteen child views without their own findViewById calls. Either inflate overload builds the
 * view tree and hands it to bind. bind finds each child by its R.id and creates the object through
 * the private constructor, and it can also wrap a tree inflated elsewhere. Every field is final
 * and set once, so an instance keeps pointing at the views that existed when bind ran.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class ReimbursementClaimDomiciliaryDetailsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnAddBill;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox chkTermCondition;

  @NonNull
  public final ImageView imgLabReports;

  @NonNull
  public final ImageView imgPrescription;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RecyclerView lstDomiciliaryBillUpload;

  @NonNull
  public final LinearLayout overlay;

  @NonNull
  public final RecyclerView recyclerLabReports;

  @NonNull
  public final RecyclerView recyclerPrescription;

  @NonNull
  public final TextView txtCoverName;

  @NonNull
  public final TextView txtTermsConditions;

  @NonNull
  public final TextView txtTotalAmount;

  /**
   * Private, so only bind creates instances, and only after every view has been found. The
   * constructor itself checks nothing.
   */
  private ReimbursementClaimDomiciliaryDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnAddBill, @NonNull Button btnSubmit, @NonNull CheckBox chkTermCondition,
      @NonNull ImageView imgLabReports, @NonNull ImageView imgPrescription,
      @NonNull LinearLayout llMain, @NonNull RecyclerView lstDomiciliaryBillUpload,
      @NonNull LinearLayout overlay, @NonNull RecyclerView recyclerLabReports,
      @NonNull RecyclerView recyclerPrescription, @NonNull TextView txtCoverName,
      @NonNull TextView txtTermsConditions, @NonNull TextView txtTotalAmount) {
    this.rootView = rootView;
    this.btnAddBill = btnAddBill;
    this.btnSubmit = btnSubmit;
    this.chkTermCondition = chkTermCondition;
    this.imgLabReports = imgLabReports;
    this.imgPrescription = imgPrescription;
    this.llMain = llMain;
    this.lstDomiciliaryBillUpload = lstDomiciliaryBillUpload;
    this.overlay = overlay;
    this.recyclerLabReports = recyclerLabReports;
    this.recyclerPrescription = recyclerPrescription;
    this.txtCoverName = txtCoverName;
    this.txtTermsConditions = txtTermsConditions;
    this.txtTotalAmount = txtTotalAmount;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the root stored at bind time, which a fragment or activity would typically use as
    // its content view.
    return rootView;
  }

  @NonNull
  public static ReimbursementClaimDomiciliaryDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReimbursementClaimDomiciliaryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so the root is attached only by the explicit addView
    // below. Parent is still passed so that layout params fitting that container are generated.
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.reimbursement_claim_domiciliary_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ReimbursementClaimDomiciliaryDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, with id still
    // holding the view that was not found; a full success returns from inside the block instead.
    // Lookups run in field-name order, so when both btn_add_bill and btn_submit are missing, only
    // btn_add_bill is reported.
    missingId: {
      id = R.id.btn_add_bill;
      // findChildViewById is generic. A view that has this id but a different type therefore fails
      // with ClassCastException at this assignment, not with the missing-view error.
      Button btnAddBill = ViewBindings.findChildViewById(rootView, id);
      if (btnAddBill == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.chk_term_condition;
      CheckBox chkTermCondition = ViewBindings.findChildViewById(rootView, id);
      if (chkTermCondition == null) {
        break missingId;
      }

      id = R.id.img_lab_reports;
      ImageView imgLabReports = ViewBindings.findChildViewById(rootView, id);
      if (imgLabReports == null) {
        break missingId;
      }

      id = R.id.img_prescription;
      ImageView imgPrescription = ViewBindings.findChildViewById(rootView, id);
      if (imgPrescription == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.lst_domiciliary_bill_upload;
      RecyclerView lstDomiciliaryBillUpload = ViewBindings.findChildViewById(rootView, id);
      if (lstDomiciliaryBillUpload == null) {
        break missingId;
      }

      id = R.id.overlay;
      LinearLayout overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.recycler_lab_reports;
      RecyclerView recyclerLabReports = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLabReports == null) {
        break missingId;
      }

      id = R.id.recycler_prescription;
      RecyclerView recyclerPrescription = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPrescription == null) {
        break missingId;
      }

      id = R.id.txt_cover_name;
      TextView txtCoverName = ViewBindings.findChildViewById(rootView, id);
      if (txtCoverName == null) {
        break missingId;
      }

      id = R.id.txt_terms_conditions;
      TextView txtTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (txtTermsConditions == null) {
        break missingId;
      }

      id = R.id.txt_total_amount;
      TextView txtTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalAmount == null) {
        break missingId;
      }

      // The root is cast only after all thirteen lookups succeed, so a root that is not a
      // NestedScrollView fails here with ClassCastException.
      return new ReimbursementClaimDomiciliaryDetailsBinding((NestedScrollView) rootView, btnAddBill,
          btnSubmit, chkTermCondition, imgLabReports, imgPrescription, llMain,
          lstDomiciliaryBillUpload, overlay, recyclerLabReports, recyclerPrescription,
          txtCoverName, txtTermsConditions, txtTotalAmount);
    }
    // Example: if btn_submit is absent, id holds R.id.btn_submit, and getResourceName returns its
    // package:id/btn_submit form, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
