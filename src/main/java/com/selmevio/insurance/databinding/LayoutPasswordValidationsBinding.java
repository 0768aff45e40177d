/*
 * Binds the layout_password_validations hierarchy: a ConstraintLayout root (exposed again as
 * layoutPasswordValidations), four TextView labels and a LinearLayout container. inflate creates
 * the views from the layout resource and passes the root to bind. bind casts the root and then
 * finds five children by id in a fixed order. The first id not found ends the lookups and turns
 * into an exception, so a binding is returned only once all five lookups have succeeded.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class LayoutPasswordValidationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView, obtained by casting the root instead of by a lookup, so it has no
   * id check.
   */
  @NonNull
  public final ConstraintLayout layoutPasswordValidations;

  @NonNull
  public final TextView lblPasswordAlphaNum;

  @NonNull
  public final TextView lblPasswordCannotContain;

  @NonNull
  public final TextView lblPasswordLength;

  @NonNull
  public final TextView lblPasswordOptionalChar;

  @NonNull
  public final LinearLayout llPasswordValidation;

  private LayoutPasswordValidationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutPasswordValidations, @NonNull TextView lblPasswordAlphaNum,
      @NonNull TextView lblPasswordCannotContain, @NonNull TextView lblPasswordLength,
      @NonNull TextView lblPasswordOptionalChar, @NonNull LinearLayout llPasswordValidation) {
    this.rootView = rootView;
    this.layoutPasswordValidations = layoutPasswordValidations;
    this.lblPasswordAlphaNum = lblPasswordAlphaNum;
    this.lblPasswordCannotContain = lblPasswordCannotContain;
    this.lblPasswordLength = lblPasswordLength;
    this.lblPasswordOptionalChar = lblPasswordOptionalChar;
    this.llPasswordValidation = llPasswordValidation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPasswordValidationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPasswordValidationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params, and attachToRoot false keeps the return value as the
    // layout's root. Attaching by hand below requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_password_validations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPasswordValidationsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Fails with ClassCastException before any lookup when the root is not a ConstraintLayout.
      ConstraintLayout layoutPasswordValidations = (ConstraintLayout) rootView;

      // Order matters for the report: if lblPasswordAlphaNum and llPasswordValidation are both
      // absent, lblPasswordAlphaNum is checked first and is the one named in the message.
      id = R.id.lblPasswordAlphaNum;
      TextView lblPasswordAlphaNum = ViewBindings.findChildViewById(rootView, id);
      if (lblPasswordAlphaNum == null) {
        break missingId;
      }

      id = R.id.lblPasswordCannotContain;
      TextView lblPasswordCannotContain = ViewBindings.findChildViewById(rootView, id);
      if (lblPasswordCannotContain == null) {
        break missingId;
      }

      id = R.id.lblPasswordLength;
      TextView lblPasswordLength = ViewBindings.findChildViewById(rootView, id);
      if (lblPasswordLength == null) {
        break missingId;
      }

      id = R.id.lblPasswordOptionalChar;
      TextView lblPasswordOptionalChar = ViewBindings.findChildViewById(rootView, id);
      if (lblPasswordOptionalChar == null) {
        break missingId;
      }

      id = R.id.llPasswordValidation;
      LinearLayout llPasswordValidation = ViewBindings.findChildViewById(rootView, id);
      if (llPasswordValidation == null) {
        break missingId;
      }

      // rootView and layoutPasswordValidations receive the same object, so getRoot and the public
      // field return one view.
      return new LayoutPasswordValidationsBinding((ConstraintLayout) rootView,
          layoutPasswordValidations, lblPasswordAlphaNum, lblPasswordCannotContain,
          lblPasswordLength, lblPasswordOptionalChar, llPasswordValidation);
    }
    // The message carries the full resource name, e.g.
    // "com.selmevio.insurance:id/llPasswordValidation" when that container is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
