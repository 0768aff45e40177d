/*
 * Wraps one inflated medication list row, finding its icon and four text views once so callers can
 * read them as fields instead of searching by id each time. Both inflate overloads end in bind,
 * which checks that every required child exists before it builds the holder. The root must be a
 * LinearLayout, because bind casts it. If a child is absent, bind throws with the resource name of
 * the first id that failed, checking in the order icon, date, name, status, time.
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

public final class EhrMedicationsRecyclerItemsBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMedicationIcon;

  @NonNull
  public final TextView txtMedicationDate;

  @NonNull
  public final TextView txtMedicationName;

  @NonNull
  public final TextView txtMedicationStatus;

  @NonNull
  public final TextView txtMedicationTime;

  private EhrMedicationsRecyclerItemsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgMedicationIcon, @NonNull TextView txtMedicationDate,
      @NonNull TextView txtMedicationName, @NonNull TextView txtMedicationStatus,
      @NonNull TextView txtMedicationTime) {
    this.rootView = rootView;
    this.imgMedicationIcon = imgMedicationIcon;
    this.txtMedicationDate = txtMedicationDate;
    this.txtMedicationName = txtMedicationName;
    this.txtMedicationStatus = txtMedicationStatus;
    this.txtMedicationTime = txtMedicationTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EhrMedicationsRecyclerItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no parent layout params and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EhrMedicationsRecyclerItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but attaching later lets the inflater build layout params from the
    // parent. addView runs only when asked, so a caller such as a list adapter can take the row
    // detached.
    View root = inflater.inflate(R.layout.ehr_medications_recycler_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EhrMedicationsRecyclerItemsBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Each lookup stores its id before searching, so after a break the id variable still names the
    // view that was not found.
    missingId: {
      id = R.id.img_medication_icon;
      ImageView imgMedicationIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgMedicationIcon == null) {
        break missingId;
      }

      id = R.id.txt_medication_date;
      TextView txtMedicationDate = ViewBindings.findChildViewById(rootView, id);
      if (txtMedicationDate == null) {
        break missingId;
      }

      id = R.id.txt_medication_name;
      TextView txtMedicationName = ViewBindings.findChildViewById(rootView, id);
      if (txtMedicationName == null) {
        break missingId;
      }

      id = R.id.txt_medication_status;
      TextView txtMedicationStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtMedicationStatus == null) {
        break missingId;
      }

      id = R.id.txt_medication_time;
      TextView txtMedicationTime = ViewBindings.findChildViewById(rootView, id);
      if (txtMedicationTime == null) {
        break missingId;
      }

      // The cast holds only when the layout's root is a LinearLayout; any other root throws
      // ClassCastException here.
      return new EhrMedicationsRecyclerItemsBinding((LinearLayout) rootView, imgMedicationIcon,
          txtMedicationDate, txtMedicationName, txtMedicationStatus, txtMedicationTime);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
