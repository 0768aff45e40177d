/*
 * Binds one row of the calculated results list, a LinearLayout with five TextViews, to final
 * fields so their text can be set directly. inflate creates the row without attaching it, adds it
 * to the parent only when attachToParent is true, and hands the root to bind. bind resolves the
 * five views in declaration order and either returns the binding or throws, naming the first
 * missing one.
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

public final class HealthReturnsCalculatedRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtActivDays;

  @NonNull
  public final TextView txtFALevel;

  @NonNull
  public final TextView txtHhsAmber;

  @NonNull
  public final TextView txtHhsGreen;

  @NonNull
  public final TextView txtHhsRed;

  private HealthReturnsCalculatedRecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtActivDays, @NonNull TextView txtFALevel, @NonNull TextView txtHhsAmber,
      @NonNull TextView txtHhsGreen, @NonNull TextView txtHhsRed) {
    this.rootView = rootView;
    this.txtActivDays = txtActivDays;
    this.txtFALevel = txtFALevel;
    this.txtHhsAmber = txtHhsAmber;
    this.txtHhsGreen = txtHhsGreen;
    this.txtHhsRed = txtHhsRed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthReturnsCalculatedRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthReturnsCalculatedRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, and with attachToParent true a null parent
    // fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.health_returns_calculated_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthReturnsCalculatedRecyclerItemBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first required view that is missing.
    int id;
    // id is overwritten before each lookup, so after a break it identifies the failed view: with
    // txt_activ_days and txt_FA_level present but txt_hhs_amber absent, the third lookup returns
    // null and id is R.ViewIds.txt_hhs_amber.
    missingId: {
      id = R.ViewIds.txt_activ_days;
      TextView txtActivDays = ViewBindings.findChildViewById(rootView, id);
      if (txtActivDays == null) {
        break missingId;
      }

      id = R.ViewIds.txt_FA_level;
      TextView txtFALevel = ViewBindings.findChildViewById(rootView, id);
      if (txtFALevel == null) {
        break missingId;
      }

      id = R.ViewIds.txt_hhs_amber;
      TextView txtHhsAmber = ViewBindings.findChildViewById(rootView, id);
      if (txtHhsAmber == null) {
        break missingId;
      }

      id = R.ViewIds.txt_hhs_green;
      TextView txtHhsGreen = ViewBindings.findChildViewById(rootView, id);
      if (txtHhsGreen == null) {
        break missingId;
      }

      id = R.ViewIds.txt_hhs_red;
      TextView txtHhsRed = ViewBindings.findChildViewById(rootView, id);
      if (txtHhsRed == null) {
        break missingId;
      }

      // This line is reached only when all five lookups succeeded, and the cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new HealthReturnsCalculatedRecyclerItemBinding((LinearLayout) rootView, txtActivDays,
          txtFALevel, txtHhsAmber, txtHhsGreen, txtHhsRed);
    }
    // The resource name makes the exception message readable, since the bare id is just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
