/*
 * Holds the views of one prescription_recycler_item entry: a delete icon, the prescription image,
 * an inner RelativeLayout and a progress bar, with the RelativeLayout root also serving as llMain.
 * Both inflate overloads finish in bind, which looks up the children in field order. bind throws
 * NullPointerException naming the first missing id, so every public field of a built binding
 * refers to a view.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class PrescriptionRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgPrescription;

  @NonNull
  public final RelativeLayout linearLayout2;

  @NonNull
  public final RelativeLayout llMain;

  @NonNull
  public final ProgressBar prescriptionProgress;

  private PrescriptionRecyclerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgDelete, @NonNull ImageView imgPrescription,
      @NonNull RelativeLayout linearLayout2, @NonNull RelativeLayout llMain,
      @NonNull ProgressBar prescriptionProgress) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.imgPrescription = imgPrescription;
    this.linearLayout2 = linearLayout2;
    this.llMain = llMain;
    this.prescriptionProgress = prescriptionProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrescriptionRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrescriptionRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the parent's layout params apply; the explicit addView
    // below runs only for attachToParent true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.prescription_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrescriptionRecyclerItemBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported below.
    int id;
    // Each lookup sets id first, so a break carries the id of the view that was not found to the
    // message below.
    missingId: {
      id = R.ViewIds.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.ViewIds.img_prescription;
      ImageView imgPrescription = ViewBindings.findChildViewById(rootView, id);
      if (imgPrescription == null) {
        break missingId;
      }

      id = R.ViewIds.linearLayout2;
      // linearLayout2 is typed RelativeLayout, so the view found under this id must be a
      // RelativeLayout or the assignment throws ClassCastException.
      RelativeLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      // llMain is the root itself, so it needs no lookup, and id still holds linearLayout2's id
      // until the next step.
      RelativeLayout llMain = (RelativeLayout) rootView;

      id = R.ViewIds.prescription_progress;
      ProgressBar prescriptionProgress = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionProgress == null) {
        break missingId;
      }

      // rootView and llMain are passed as the same RelativeLayout, so getRoot() and llMain refer
      // to one view.
      return new PrescriptionRecyclerItemBinding((RelativeLayout) rootView, imgDelete,
          imgPrescription, linearLayout2, llMain, prescriptionProgress);
    }
    // For example, a layout without prescription_progress reaches here with id set to
    // R.ViewIds.prescription_progress and reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
