/*
 * Binds the hr_v2_hhs_spinner_adapter layout, a ConstraintLayout root containing imgHhs and
 * txtHHS, into typed fields. inflate produces a detached view, attaches it when asked and
 * delegates to bind. bind looks up img_hhs and then txtHHS, and throws naming whichever one is
 * missing first.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class HrV2HhsSpinnerAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgHhs;

  @NonNull
  public final TextView txtHHS;

  private HrV2HhsSpinnerAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgHhs, @NonNull TextView txtHHS) {
    this.rootView = rootView;
    this.imgHhs = imgHhs;
    this.txtHHS = txtHHS;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HrV2HhsSpinnerAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HrV2HhsSpinnerAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the ConstraintLayout root rather than parent.
    View root = inflater.inflate(R.layout.hr_v2_hhs_spinner_adapter, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HrV2HhsSpinnerAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if img_hhs is present but txtHHS is not, id holds R.ViewIds.txtHHS when the block
    // is left, and the message names that resource.
    missingId: {
      id = R.ViewIds.img_hhs;
      ImageView imgHhs = ViewBindings.findChildViewById(rootView, id);
      if (imgHhs == null) {
        break missingId;
      }

      id = R.ViewIds.txtHHS;
      TextView txtHHS = ViewBindings.findChildViewById(rootView, id);
      if (txtHHS == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a ConstraintLayout.
      return new HrV2HhsSpinnerAdapterBinding((ConstraintLayout) rootView, imgHhs, txtHHS);
    }
    // Reached only through a break, so id always names a missing view here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
