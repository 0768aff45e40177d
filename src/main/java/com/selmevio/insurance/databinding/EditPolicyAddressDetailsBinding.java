/*
 * Gives typed access to the sixteen required child views of the edit_policy_address_details
 * layout, whose root is a ScrollView. inflate builds the tree and calls bind. bind looks up each
 * child by id in a fixed order and passes them, with the root, to the private constructor only
 * when all are present. The first absent id stops the process and is named in a
 * NullPointerException, so a half-built binding is never returned. The fields are final references
 * fixed at bind time and are not refreshed if the view tree changes later.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;
import com.selmevio.insurance.customViews.InstantAutoComplete;

public final class EditPolicyAddressDetailsBinding implements ViewBinding {
  /**
   * Exposed through getRoot. It must really be a ScrollView, because bind casts the passed view to
   * that type.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The variable's declared type decides what findChildViewById casts to. The view with id
   * auto_complete_city must therefore be an InstantAutoComplete, or the assignment in bind throws
   * a ClassCastException.
   */
  @NonNull
  public final InstantAutoComplete autoCompleteCity;

  @NonNull
  public final InstantAutoComplete autoCompleteState;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText edtAddress1;

  @NonNull
  public final EditText edtAddress2;

  @NonNull
  public final EditText edtAddress3;

  @NonNull
  public final EditText edtPincode;

  @NonNull
  public final ImageView imgCityIcon;

  @NonNull
  public final ImageView imgProof;

  @NonNull
  public final ImageView imgStateIcon;

  @NonNull
  public final LinearLayout llAttachProof;

  @NonNull
  public final RecyclerView recyclerProof;

  @NonNull
  public final Spinner spnrSelectProof;

  @NonNull
  public final TextView txtAttachProof;

  @NonNull
  public final TextView txtCurrentAddress;

  @NonNull
  public final TextView txtSelectProof;

  /**
   * Private, so callers get instances only from bind, after every one of the sixteen lookups has
   * returned non-null. It stores the references without further checks.
   */
  private EditPolicyAddressDetailsBinding(@NonNull ScrollView rootView,
      @NonNull InstantAutoComplete autoCompleteCity,
      @NonNull InstantAutoComplete autoCompleteState, @NonNull Button btnSubmit,
      @NonNull EditText edtAddress1, @NonNull EditText edtAddress2, @NonNull EditText edtAddress3,
      @NonNull EditText edtPincode, @NonNull ImageView imgCityIcon, @NonNull ImageView imgProof,
      @NonNull ImageView imgStateIcon, @NonNull LinearLayout llAttachProof,
      @NonNull RecyclerView recyclerProof, @NonNull Spinner spnrSelectProof,
      @NonNull TextView txtAttachProof, @NonNull TextView txtCurrentAddress,
      @NonNull TextView txtSelectProof) {
    this.rootView = rootView;
    this.autoCompleteCity = autoCompleteCity;
    this.autoCompleteState = autoCompleteState;
    this.btnSubmit = btnSubmit;
    this.edtAddress1 = edtAddress1;
    this.edtAddress2 = edtAddress2;
    this.edtAddress3 = edtAddress3;
    this.edtPincode = edtPincode;
    this.imgCityIcon = imgCityIcon;
    this.imgProof = imgProof;
    this.imgStateIcon = imgStateIcon;
    this.llAttachProof = llAttachProof;
    this.recyclerProof = recyclerProof;
    this.spnrSelectProof = spnrSelectProof;
    this.txtAttachProof = txtAttachProof;
    this.txtCurrentAddress = txtCurrentAddress;
    this.txtSelectProof = txtSelectProof;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EditPolicyAddressDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditPolicyAddressDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns the ScrollView root that bind expects.
    // Attaching is a separate addView call, which requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.edit_policy_address_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditPolicyAddressDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // A break from any step lands on the throw after this block, with id still naming the view
    // that failed. Views later in the order are not searched.
    missingId: {
      id = R.ViewIds.auto_complete_city;
      InstantAutoComplete autoCompleteCity = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteCity == null) {
        break missingId;
      }

      id = R.ViewIds.auto_complete_state;
      InstantAutoComplete autoCompleteState = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteState == null) {
        break missingId;
      }

      // Ids such as btn_submit, img_proof and recycler_proof also appear in other bindings. Each
      // lookup searches only under this rootView, so the shared names do not mix views across
      // layouts.
      id = R.ViewIds.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.ViewIds.edt_address1;
      EditText edtAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (edtAddress1 == null) {
        break missingId;
      }

      id = R.ViewIds.edt_address2;
      EditText edtAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (edtAddress2 == null) {
        break missingId;
      }

      id = R.ViewIds.edt_address3;
      EditText edtAddress3 = ViewBindings.findChildViewById(rootView, id);
      if (edtAddress3 == null) {
        break missingId;
      }

      id = R.ViewIds.edt_pincode;
      EditText edtPincode = ViewBindings.findChildViewById(rootView, id);
      if (edtPincode == null) {
        break missingId;
      }

      id = R.ViewIds.img_city_icon;
      ImageView imgCityIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgCityIcon == null) {
        break missingId;
      }

      id = R.ViewIds.img_proof;
      ImageView imgProof = ViewBindings.findChildViewById(rootView, id);
      if (imgProof == null) {
        break missingId;
      }

      id = R.ViewIds.img_state_icon;
      ImageView imgStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgStateIcon == null) {
        break missingId;
      }

      id = R.ViewIds.ll_attach_proof;
      LinearLayout llAttachProof = ViewBindings.findChildViewById(rootView, id);
      if (llAttachProof == null) {
        break missingId;
      }

      id = R.ViewIds.recycler_proof;
      RecyclerView recyclerProof = ViewBindings.findChildViewById(rootView, id);
      if (recyclerProof == null) {
        break missingId;
      }

      id = R.ViewIds.spnr_select_proof;
      Spinner spnrSelectProof = ViewBindings.findChildViewById(rootView, id);
      if (spnrSelectProof == null) {
        break missingId;
      }

      id = R.ViewIds.txt_attach_proof;
      TextView txtAttachProof = ViewBindings.findChildViewById(rootView, id);
      if (txtAttachProof == null) {
        break missingId;
      }

      id = R.ViewIds.txt_current_address;
      TextView txtCurrentAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentAddress == null) {
        break missingId;
      }

      id = R.ViewIds.txt_select_proof;
      TextView txtSelectProof = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectProof == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all children were found. A layout with a different
      // root type therefore fails here rather than in a lookup.
      return new EditPolicyAddressDetailsBinding((ScrollView) rootView, autoCompleteCity,
          autoCompleteState, btnSubmit, edtAddress1, edtAddress2, edtAddress3, edtPincode,
          imgCityIcon, imgProof, imgStateIcon, llAttachProof, recyclerProof, spnrSelectProof,
          txtAttachProof, txtCurrentAddress, txtSelectProof);
    }
    // getResourceName turns the failed id into its full resource name. For example, a missing
    // edt_pincode produces a message ending in id/edt_pincode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
