/*
 * Binds a layout with a LinearLayout root and two TextViews, one for a hospital name and one for
 * an address, exposed as final fields. inflate inflates the layout, adds it to the parent only
 * when requested, and passes it to bind. bind looks up the address view first and then the name
 * view, and builds the instance only when both exist. If one is missing, it throws a
 * NullPointerException that names the first id it could not find.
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

public final class ClaimHospitalDetailSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtHospitalAddress;

  @NonNull
  public final TextView txtHospitalName;

  private ClaimHospitalDetailSpinnerItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtHospitalAddress, @NonNull TextView txtHospitalName) {
    this.rootView = rootView;
    this.txtHospitalAddress = txtHospitalAddress;
    this.txtHospitalName = txtHospitalName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClaimHospitalDetailSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the explicit addView is the only place
   * attachment happens.
   */
  @NonNull
  public static ClaimHospitalDetailSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.claim_hospital_detail_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each lookup, so breaking out of the labelled block leaves it at the view that
   * was not found. If both views are missing, only txt_hospital_address is reported, because it is
   * checked first.
   */
  @NonNull
  public static ClaimHospitalDetailSpinnerItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.ViewIds.txt_hospital_address;
      TextView txtHospitalAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtHospitalAddress == null) {
        break missingId;
      }

      id = R.ViewIds.txt_hospital_name;
      TextView txtHospitalName = ViewBindings.findChildViewById(rootView, id);
      if (txtHospitalName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though both
      // children were found.
      return new ClaimHospitalDetailSpinnerItemBinding((LinearLayout) rootView, txtHospitalAddress,
          txtHospitalName);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
