/*
 * Gives typed access to cmp_dashboard_medicinerecycler_list_item, a LinearLayout row with one
 * ImageView and six TextViews. inflate builds the row and passes its root to bind. bind looks up
 * the seven children by id in a set order and builds an instance only when all are present;
 * otherwise it throws a NullPointerException naming the first missing id. All fields are final and
 * set once, and the class holds no state beyond the views.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class CmpDashboardMedicinerecyclerListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMedicine;

  @NonNull
  public final TextView txtBenefitAvailable;

  @NonNull
  public final TextView txtBenefitUtilised;

  @NonNull
  public final TextView txtMedicine;

  @NonNull
  public final TextView txtReimbursementAnual;

  @NonNull
  public final TextView txtReimbursementMonth;

  @NonNull
  public final TextView txtReimbursementVisit;

  private CmpDashboardMedicinerecyclerListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgMedicine, @NonNull TextView txtBenefitAvailable,
      @NonNull TextView txtBenefitUtilised, @NonNull TextView txtMedicine,
      @NonNull TextView txtReimbursementAnual, @NonNull TextView txtReimbursementMonth,
      @NonNull TextView txtReimbursementVisit) {
    this.rootView = rootView;
    this.imgMedicine = imgMedicine;
    this.txtBenefitAvailable = txtBenefitAvailable;
    this.txtBenefitUtilised = txtBenefitUtilised;
    this.txtMedicine = txtMedicine;
    this.txtReimbursementAnual = txtReimbursementAnual;
    this.txtReimbursementMonth = txtReimbursementMonth;
    this.txtReimbursementVisit = txtReimbursementVisit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmpDashboardMedicinerecyclerListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmpDashboardMedicinerecyclerListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching, when requested, happens on the next
    // lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.cmp_dashboard_medicinerecycler_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmpDashboardMedicinerecyclerListItemBinding bind(@NonNull View rootView) {
    // Any missing required view leaves the block with its id for the error below.
    int id;
    // The order is img_medicine and then the six text views; e.g. if txt_medicine and
    // txt_reimbursement_visit are both absent, the first three lookups pass, the fourth breaks,
    // and only txt_medicine is reported.
    missingId: {
      id = R.ViewIds.img_medicine;
      ImageView imgMedicine = ViewBindings.findChildViewById(rootView, id);
      if (imgMedicine == null) {
        break missingId;
      }

      id = R.ViewIds.txt_benefit_available;
      TextView txtBenefitAvailable = ViewBindings.findChildViewById(rootView, id);
      if (txtBenefitAvailable == null) {
        break missingId;
      }

      id = R.ViewIds.txt_benefit_utilised;
      TextView txtBenefitUtilised = ViewBindings.findChildViewById(rootView, id);
      if (txtBenefitUtilised == null) {
        break missingId;
      }

      id = R.ViewIds.txt_medicine;
      TextView txtMedicine = ViewBindings.findChildViewById(rootView, id);
      if (txtMedicine == null) {
        break missingId;
      }

      // This id is also used in CmpConsultationDetailLayoutBinding; findChildViewById searches
      // only below rootView, so each binding resolves it within its own row.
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

      id = R.ViewIds.txt_reimbursement_visit;
      TextView txtReimbursementVisit = ViewBindings.findChildViewById(rootView, id);
      if (txtReimbursementVisit == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; every child argument is non-null here because each
      // null result broke out above.
      return new CmpDashboardMedicinerecyclerListItemBinding((LinearLayout) rootView, imgMedicine,
          txtBenefitAvailable, txtBenefitUtilised, txtMedicine, txtReimbursementAnual,
          txtReimbursementMonth, txtReimbursementVisit);
    }
    // If getResourceName cannot resolve id, it throws Resources.NotFoundException, which is thrown
    // instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
