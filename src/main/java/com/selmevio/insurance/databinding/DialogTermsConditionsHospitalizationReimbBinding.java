/*
 * Binds the hospitalization reimbursement terms dialog, a RelativeLayout root with an OK button
 * and an inner RelativeLayout. inflate creates dialog_terms_conditions_hospitalization_reimb and
 * defers to bind. bind requires both children, and if either is absent it throws with that child's
 * resource name. Otherwise the root and both views become final fields.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class DialogTermsConditionsHospitalizationReimbBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final RelativeLayout rlList;

  /**
   * Private; callers reach it only through bind, after both views have been found.
   */
  private DialogTermsConditionsHospitalizationReimbBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnOk, @NonNull RelativeLayout rlList) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.rlList = rlList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTermsConditionsHospitalizationReimbBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTermsConditionsHospitalizationReimbBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only; attaching is left to the addView below so that the
    // inflated view, not parent, is returned.
    View root = inflater.inflate(R.layout.dialog_terms_conditions_hospitalization_reimb, parent, false);
    // attachToParent true needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTermsConditionsHospitalizationReimbBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first: if btn_ok is missing, rl_list is never looked up and the error names
      // btn_ok.
      id = R.ViewIds.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.ViewIds.rl_list;
      RelativeLayout rlList = ViewBindings.findChildViewById(rootView, id);
      if (rlList == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new DialogTermsConditionsHospitalizationReimbBinding((RelativeLayout) rootView, btnOk,
          rlList);
    }
    // Reached only through a break, with id still holding the absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
