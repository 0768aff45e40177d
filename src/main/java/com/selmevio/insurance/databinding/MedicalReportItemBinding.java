/*
 * Wraps the medical_report_item layout, whose root is a CardView, with direct references to its
 * report image, inner RelativeLayout and report text. inflate always hands the fresh tree to bind.
 * bind looks up each child by ID and either returns a complete holder or throws a
 * NullPointerException naming the first absent view. The views are checked in the order
 * img_report, rl_med_rep_item, text_report.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class MedicalReportItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgReport;

  @NonNull
  public final RelativeLayout rlMedRepItem;

  @NonNull
  public final TextView textReport;

  private MedicalReportItemBinding(@NonNull CardView rootView, @NonNull ImageView imgReport,
      @NonNull RelativeLayout rlMedRepItem, @NonNull TextView textReport) {
    this.rootView = rootView;
    this.imgReport = imgReport;
    this.rlMedRepItem = rlMedRepItem;
    this.textReport = textReport;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MedicalReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedicalReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated CardView rather than the parent. The parent only
    // supplies layout parameters until the view is added explicitly.
    View root = inflater.inflate(R.layout.medical_report_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedicalReportItemBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup leaves id at the missing view's ID and jumps past the return to the error
    // below.
    missingId: {
      id = R.ViewIds.img_report;
      ImageView imgReport = ViewBindings.findChildViewById(rootView, id);
      if (imgReport == null) {
        break missingId;
      }

      id = R.ViewIds.rl_med_rep_item;
      RelativeLayout rlMedRepItem = ViewBindings.findChildViewById(rootView, id);
      if (rlMedRepItem == null) {
        break missingId;
      }

      id = R.ViewIds.text_report;
      TextView textReport = ViewBindings.findChildViewById(rootView, id);
      if (textReport == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView, and any other root type fails here
      // with a ClassCastException.
      return new MedicalReportItemBinding((CardView) rootView, imgReport, rlMedRepItem,
          textReport);
    }
    // Turns the numeric ID into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
