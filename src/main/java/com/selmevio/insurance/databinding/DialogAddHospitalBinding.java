/*
 * Binds the inflated dialog_add_hospital layout, a LinearLayout root holding two EditTexts, a
 * Button and two TextViews, to a holder of typed references. inflate creates the tree and
 * optionally attaches it to a parent, then calls bind. bind looks up the five children in a fixed
 * order and builds the holder only if all of them are present. Otherwise it throws
 * NullPointerException naming the first absent id.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class DialogAddHospitalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText edtHospitalAddress;

  @NonNull
  public final EditText edtHospitalName;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtHeader;

  /**
   * Each view is assigned exactly once here. Since only bind calls this, after its null checks,
   * callers can use the fields without checking them.
   */
  private DialogAddHospitalBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull EditText edtHospitalAddress, @NonNull EditText edtHospitalName,
      @NonNull TextView txtCancel, @NonNull TextView txtHeader) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.edtHospitalAddress = edtHospitalAddress;
    this.edtHospitalName = edtHospitalName;
    this.txtCancel = txtCancel;
    this.txtHeader = txtHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddHospitalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddHospitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout's own root, which bind expects.
    // Attaching, when asked for, is done separately just below.
    View root = inflater.inflate(R.layout.dialog_add_hospital, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddHospitalBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with the id it looked for.
    int id;
    // With btn_ok present but edt_hospital_address missing, the second check breaks out with id
    // set to edt_hospital_address. The remaining three views are not searched.
    missingId: {
      id = R.ViewIds.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.ViewIds.edt_hospital_address;
      EditText edtHospitalAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtHospitalAddress == null) {
        break missingId;
      }

      id = R.ViewIds.edt_hospital_name;
      EditText edtHospitalName = ViewBindings.findChildViewById(rootView, id);
      if (edtHospitalName == null) {
        break missingId;
      }

      id = R.ViewIds.txt_cancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.ViewIds.txt_header;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      // The cast is needed because bind accepts any View. A root of another type throws
      // ClassCastException here.
      return new DialogAddHospitalBinding((LinearLayout) rootView, btnOk, edtHospitalAddress,
          edtHospitalName, txtCancel, txtHeader);
    }
    // The message uses the resource name of the last id tried, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
