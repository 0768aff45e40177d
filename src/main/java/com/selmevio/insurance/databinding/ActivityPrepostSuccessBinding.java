/*
 * Binds the activity_prepost_success layout, a ConstraintLayout with a success image, a
 * claim-initiated label, a row holding an intimation id text, and a submit button, to typed
 * fields. inflate always ends in bind, which finds each of the five views by id in order and
 * throws naming the first absent one. Otherwise it constructs the holder.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class ActivityPrepostSuccessBinding implements ViewBinding {
  /**
   * Exposed by getRoot as ConstraintLayout, the type bind casts the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView imgSuccess;

  @NonNull
  public final TextView lblClaimInitiated;

  @NonNull
  public final LinearLayout llIntimationNo;

  @NonNull
  public final TextView txtIntimationId;

  /**
   * Private, so a holder exists only after bind has found all five views.
   */
  private ActivityPrepostSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull ImageView imgSuccess,
      @NonNull TextView lblClaimInitiated, @NonNull LinearLayout llIntimationNo,
      @NonNull TextView txtIntimationId) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.imgSuccess = imgSuccess;
    this.lblClaimInitiated = lblClaimInitiated;
    this.llIntimationNo = llIntimationNo;
    this.txtIntimationId = txtIntimationId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrepostSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrepostSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the layout root; the parent, when given, only
    // contributes layout params.
    View root = inflater.inflate(R.layout.activity_prepost_success, parent, false);
    // Requires a non-null parent when true; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrepostSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before searching, so breaking out of this block leaves id naming the
    // view that was not found.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.imgSuccess;
      ImageView imgSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccess == null) {
        break missingId;
      }

      id = R.id.lblClaimInitiated;
      TextView lblClaimInitiated = ViewBindings.findChildViewById(rootView, id);
      if (lblClaimInitiated == null) {
        break missingId;
      }

      id = R.id.ll_intimation_no;
      // The layout's row container is looked up like any other child.
      LinearLayout llIntimationNo = ViewBindings.findChildViewById(rootView, id);
      if (llIntimationNo == null) {
        break missingId;
      }

      id = R.id.txtIntimationId;
      TextView txtIntimationId = ViewBindings.findChildViewById(rootView, id);
      if (txtIntimationId == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; binding a view of another type throws a
      // ClassCastException.
      return new ActivityPrepostSuccessBinding((ConstraintLayout) rootView, btnSubmit, imgSuccess,
          lblClaimInitiated, llIntimationNo, txtIntimationId);
    }
    // The id becomes a readable resource name, so a missing submit button is reported with a name
    // ending in "id/btn_submit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
