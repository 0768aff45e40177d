/*
 * Binds the reimbursement_bill_list_item layout, whose root is a LinearLayout, into typed
 * references to its seven child views. The inflate methods hand the inflated root to bind, which
 * looks up each view in a fixed order and builds the binding only if all are found. Otherwise bind
 * throws a NullPointerException naming the first missing id.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

/**
 * Instances come only from bind through the private constructor, so every field is non-null once
 * one is returned.
 */
public final class ReimbursementBillListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRemoveBill;

  @NonNull
  public final EditText edtAmount;

  @NonNull
  public final EditText edtBillNo;

  @NonNull
  public final ImageView imgBillsUploaded;

  @NonNull
  public final ImageView imgDateOfAdmission;

  /**
   * Typed as RecyclerView so callers can set an adapter and layout manager on it directly. The
   * binding assigns neither.
   */
  @NonNull
  public final RecyclerView recyclerBillsUploaded;

  @NonNull
  public final TextView txtDateOfAdmission;

  private ReimbursementBillListItemBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnRemoveBill, @NonNull EditText edtAmount, @NonNull EditText edtBillNo,
      @NonNull ImageView imgBillsUploaded, @NonNull ImageView imgDateOfAdmission,
      @NonNull RecyclerView recyclerBillsUploaded, @NonNull TextView txtDateOfAdmission) {
    this.rootView = rootView;
    this.btnRemoveBill = btnRemoveBill;
    this.edtAmount = edtAmount;
    this.edtBillNo = edtBillNo;
    this.imgBillsUploaded = imgBillsUploaded;
    this.imgDateOfAdmission = imgDateOfAdmission;
    this.recyclerBillsUploaded = recyclerBillsUploaded;
    this.txtDateOfAdmission = txtDateOfAdmission;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReimbursementBillListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static ReimbursementBillListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is the item view itself and not parent, which
    // LayoutInflater would return if it attached. parent still supplies the layout params.
    View root = inflater.inflate(R.layout.reimbursement_bill_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReimbursementBillListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // id is updated before each lookup, so a break leaves it holding the view that failed. A
      // layout missing both edt_amount and edt_bill_no reports only edt_amount.
      id = R.ViewIds.btn_remove_bill;
      Button btnRemoveBill = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveBill == null) {
        break missingId;
      }

      id = R.ViewIds.edt_amount;
      EditText edtAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
        break missingId;
      }

      id = R.ViewIds.edt_bill_no;
      EditText edtBillNo = ViewBindings.findChildViewById(rootView, id);
      if (edtBillNo == null) {
        break missingId;
      }

      id = R.ViewIds.img_bills_uploaded;
      ImageView imgBillsUploaded = ViewBindings.findChildViewById(rootView, id);
      if (imgBillsUploaded == null) {
        break missingId;
      }

      id = R.ViewIds.img_date_of_admission;
      ImageView imgDateOfAdmission = ViewBindings.findChildViewById(rootView, id);
      if (imgDateOfAdmission == null) {
        break missingId;
      }

      id = R.ViewIds.recycler_bills_uploaded;
      RecyclerView recyclerBillsUploaded = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBillsUploaded == null) {
        break missingId;
      }

      id = R.ViewIds.txt_date_of_admission;
      TextView txtDateOfAdmission = ViewBindings.findChildViewById(rootView, id);
      if (txtDateOfAdmission == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ReimbursementBillListItemBinding((LinearLayout) rootView, btnRemoveBill, edtAmount,
          edtBillNo, imgBillsUploaded, imgDateOfAdmission, recyclerBillsUploaded,
          txtDateOfAdmission);
    }
    // Resolved only on failure, to put the readable resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
