/*
 * Holds direct references to the views of the reimbursement_claim_medicine_detail layout under a
 * NestedScrollView root: two buttons, a checkbox, an image, a linear container, two RecyclerViews
 * and three text views. Callers either inflate the layout through one of the inflate overloads,
 * both of which end in bind, or pass an already inflated root to bind. bind looks up each required
 * child by id in a fixed order. It builds the holder only when every lookup succeeds, so a
 * returned binding never carries a null view field.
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

public final class ReimbursementClaimMedicineDetailBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which narrows the ViewBinding return type to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnAddBill;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox chkTermCondition;

  @NonNull
  public final ImageView imgPrescription;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RecyclerView lstMedicineBillUpload;

  @NonNull
  public final RecyclerView recyclerPrescription;

  @NonNull
  public final TextView txtCoverName;

  @NonNull
  public final TextView txtTermsConditions;

  @NonNull
  public final TextView txtTotalAmount;

  /**
   * Private, so instances come only from bind, after each view argument has been checked against
   * null.
   */
  private ReimbursementClaimMedicineDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnAddBill, @NonNull Button btnSubmit, @NonNull CheckBox chkTermCondition,
      @NonNull ImageView imgPrescription, @NonNull LinearLayout llMain,
      @NonNull RecyclerView lstMedicineBillUpload, @NonNull RecyclerView recyclerPrescription,
      @NonNull TextView txtCoverName, @NonNull TextView txtTermsConditions,
      @NonNull TextView txtTotalAmount) {
    this.rootView = rootView;
    this.btnAddBill = btnAddBill;
    this.btnSubmit = btnSubmit;
    this.chkTermCondition = chkTermCondition;
    this.imgPrescription = imgPrescription;
    this.llMain = llMain;
    this.lstMedicineBillUpload = lstMedicineBillUpload;
    this.recyclerPrescription = recyclerPrescription;
    this.txtCoverName = txtCoverName;
    this.txtTermsConditions = txtTermsConditions;
    this.txtTotalAmount = txtTotalAmount;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReimbursementClaimMedicineDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes get no container to build
    // layout params from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReimbursementClaimMedicineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attachment it would return the
    // parent instead of the layout root. The parent still supplies layout params, and attaching is
    // done by hand below. A true attachToParent therefore needs a non-null parent, or addView is
    // called on null.
    View root = inflater.inflate(R.layout.reimbursement_claim_medicine_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReimbursementClaimMedicineDetailBinding bind(@NonNull View rootView) {
    // id records which lookup is in progress. When a check breaks out of the labeled block, id
    // still holds the failing id, and the code after the block turns it into the exception
    // message.
    int id;
    missingId: {
      id = R.ViewIds.btn_add_bill;
      // Each child is searched for among the root's descendants, and the checks stop at the first
      // missing view. For example, if both buttons and the checkbox resolve but img_prescription
      // does not, id is left at img_prescription and the later views are never looked up.
      Button btnAddBill = ViewBindings.findChildViewById(rootView, R.ViewIds.btn_add_bill);
      if (btnAddBill == null) {
        break missingId;
      }

      id = R.ViewIds.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, R.ViewIds.btn_submit);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.ViewIds.chk_term_condition;
      CheckBox chkTermCondition = ViewBindings.findChildViewById(rootView, R.ViewIds.chk_term_condition);
      if (chkTermCondition == null) {
        break missingId;
      }

      id = R.ViewIds.img_prescription;
      ImageView imgPrescription = ViewBindings.findChildViewById(rootView, R.ViewIds.img_prescription);
      if (imgPrescription == null) {
        break missingId;
      }

      id = R.ViewIds.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, R.ViewIds.ll_main);
      if (llMain == null) {
        break missingId;
      }

      id = R.ViewIds.lst_medicine_bill_upload;
      RecyclerView lstMedicineBillUpload = ViewBindings.findChildViewById(rootView, R.ViewIds.lst_medicine_bill_upload);
      if (lstMedicineBillUpload == null) {
        break missingId;
      }

      id = R.ViewIds.recycler_prescription;
      RecyclerView recyclerPrescription = ViewBindings.findChildViewById(rootView, R.ViewIds.recycler_prescription);
      if (recyclerPrescription == null) {
        break missingId;
      }

      id = R.ViewIds.txt_cover_name;
      TextView txtCoverName = ViewBindings.findChildViewById(rootView, R.ViewIds.txt_cover_name);
      if (txtCoverName == null) {
        break missingId;
      }

      id = R.ViewIds.txt_terms_conditions;
      TextView txtTermsConditions = ViewBindings.findChildViewById(rootView, R.ViewIds.txt_terms_conditions);
      if (txtTermsConditions == null) {
        break missingId;
      }

      id = R.ViewIds.txt_total_amount;
      TextView txtTotalAmount = ViewBindings.findChildViewById(rootView, R.ViewIds.txt_total_amount);
      if (txtTotalAmount == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a NestedScrollView; any other root type fails
      // here with ClassCastException.
      return new ReimbursementClaimMedicineDetailBinding((NestedScrollView) rootView, btnAddBill,
          btnSubmit, chkTermCondition, imgPrescription, llMain, lstMedicineBillUpload,
          recyclerPrescription, txtCoverName, txtTermsConditions, txtTotalAmount);
    }
    // Reached only through a break. getResourceName gives the full package:type/entry name of the
    // missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
