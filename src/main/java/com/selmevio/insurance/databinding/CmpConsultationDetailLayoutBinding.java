/*
 * Gives typed access to the three TextViews of cmp_consultation_detail_layout, whose root is a
 * LinearLayout. inflate builds the tree and passes its root to bind. bind looks each view up by id
 * and returns an instance only when all three exist; otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class CmpConsultationDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtReimbursementAnual;

  @NonNull
  public final TextView txtReimbursementMonth;

  @NonNull
  public final TextView txtVisitTaken;

  private CmpConsultationDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtReimbursementAnual, @NonNull TextView txtReimbursementMonth,
      @NonNull TextView txtVisitTaken) {
    this.rootView = rootView;
    this.txtReimbursementAnual = txtReimbursementAnual;
    this.txtReimbursementMonth = txtReimbursementMonth;
    this.txtVisitTaken = txtVisitTaken;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmpConsultationDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmpConsultationDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the inflater returns this layout's root rather than parent; attaching,
    // if requested, is done by hand below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.cmp_consultation_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmpConsultationDetailLayoutBinding bind(@NonNull View rootView) {
    // Any missing required view leaves the block with its id for the error below.
    int id;
    // Lookups run in the order txt_reimbursement_anual, txt_reimbursement_month, txt_visit_taken;
    // if only txt_visit_taken is absent, the first two succeed and the error names
    // txt_visit_taken.
    missingId: {
      id = R.ViewIds.txt_reimbursement_anual;
      TextView txtReimbursementAnual = ViewBindings.findChildViewById(rootView, id);
      if (txtReimbursementAnual == null) {
        break missingId;
      }

      id = R.ViewIds.txt_reimbursement_month;
      TextView txtReimbursementMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtReimbursementMonth == null) {
        break missingId;
      }

      id = R.ViewIds.txt_visit_taken;
      TextView txtVisitTaken = ViewBindings.findChildViewById(rootView, id);
      if (txtVisitTaken == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to pass, unlike the ConstraintLayout roots
      // the claims bindings expect.
      return new CmpConsultationDetailLayoutBinding((LinearLayout) rootView, txtReimbursementAnual,
          txtReimbursementMonth, txtVisitTaken);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
