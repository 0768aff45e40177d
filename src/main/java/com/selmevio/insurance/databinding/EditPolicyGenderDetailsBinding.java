/*
 * Binds the edit_policy_gender_details layout, whose root is a ScrollView holding a submit button,
 * an ImageView, a proof LinearLayout, a RecyclerView, three Spinners and two TextViews. Inflation
 * always goes through bind, which looks up the nine children by id in a fixed order. If any lookup
 * returns null, bind throws with the first missing id and builds nothing. Otherwise the private
 * constructor stores each view in a final field.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class EditPolicyGenderDetailsBinding implements ViewBinding {
  /**
   * Typed as ScrollView, unlike the LinearLayout roots of the sibling bindings. getRoot returns
   * this type, and bind casts to it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView imgProof;

  @NonNull
  public final LinearLayout llAttachProof;

  @NonNull
  public final RecyclerView recyclerProof;

  @NonNull
  public final Spinner spnrGender;

  @NonNull
  public final Spinner spnrSelectProof;

  @NonNull
  public final Spinner spnrTitle;

  @NonNull
  public final TextView txtGender;

  @NonNull
  public final TextView txtName;

  /**
   * Reached only from bind after all nine lookups succeed, so every field is non-null.
   */
  private EditPolicyGenderDetailsBinding(@NonNull ScrollView rootView, @NonNull Button btnSubmit,
      @NonNull ImageView imgProof, @NonNull LinearLayout llAttachProof,
      @NonNull RecyclerView recyclerProof, @NonNull Spinner spnrGender,
      @NonNull Spinner spnrSelectProof, @NonNull Spinner spnrTitle, @NonNull TextView txtGender,
      @NonNull TextView txtName) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.imgProof = imgProof;
    this.llAttachProof = llAttachProof;
    this.recyclerProof = recyclerProof;
    this.spnrGender = spnrGender;
    this.spnrSelectProof = spnrSelectProof;
    this.spnrTitle = spnrTitle;
    this.txtGender = txtGender;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView itself, which is the view a caller attaches or sets as content.
    return rootView;
  }

  @NonNull
  public static EditPolicyGenderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditPolicyGenderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses false for attachToRoot so the layout's own ScrollView root comes back, not the parent.
    // A given parent still supplies layout params.
    View root = inflater.inflate(R.layout.edit_policy_gender_details, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditPolicyGenderDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported by its id.
    int id;
    // id tracks the lookup in progress. If the Spinners spnr_gender and spnr_title are both
    // missing, the block exits at spnr_gender, the earlier check, and only that id is reported.
    missingId: {
      id = R.ViewIds.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.ViewIds.img_proof;
      ImageView imgProof = ViewBindings.findChildViewById(rootView, id);
      if (imgProof == null) {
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

      id = R.ViewIds.spnr_gender;
      Spinner spnrGender = ViewBindings.findChildViewById(rootView, id);
      if (spnrGender == null) {
        break missingId;
      }

      id = R.ViewIds.spnr_select_proof;
      Spinner spnrSelectProof = ViewBindings.findChildViewById(rootView, id);
      if (spnrSelectProof == null) {
        break missingId;
      }

      id = R.ViewIds.spnr_title;
      Spinner spnrTitle = ViewBindings.findChildViewById(rootView, id);
      if (spnrTitle == null) {
        break missingId;
      }

      id = R.ViewIds.txt_gender;
      TextView txtGender = ViewBindings.findChildViewById(rootView, id);
      if (txtGender == null) {
        break missingId;
      }

      id = R.ViewIds.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The cast expects a ScrollView root. A root of any other class throws ClassCastException
      // here, after all children were found.
      return new EditPolicyGenderDetailsBinding((ScrollView) rootView, btnSubmit, imgProof,
          llAttachProof, recyclerProof, spnrGender, spnrSelectProof, spnrTitle, txtGender, txtName);
    }
    // Converts the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
