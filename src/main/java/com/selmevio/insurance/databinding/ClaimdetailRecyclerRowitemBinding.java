/*
 * Holds direct references to the two text views of the claimdetail_recycler_rowitem layout, so
 * callers look them up once. Both inflate overloads inflate the layout and pass its root to bind.
 * bind checks each required child in turn and either builds the binding or throws, naming the
 * first missing id. bind can also be called on a view inflated elsewhere.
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

public final class ClaimdetailRecyclerRowitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtHeading;

  @NonNull
  public final TextView txtHeadingValue;

  private ClaimdetailRecyclerRowitemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtHeading, @NonNull TextView txtHeadingValue) {
    this.rootView = rootView;
    this.txtHeading = txtHeading;
    this.txtHeadingValue = txtHeadingValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClaimdetailRecyclerRowitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClaimdetailRecyclerRowitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater apply the parent's layout
    // parameters without adding the view. Attaching happens below, and only when asked for.
    View root = inflater.inflate(R.layout.claimdetail_recycler_rowitem, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClaimdetailRecyclerRowitemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.ViewIds.txt_heading;
      TextView txtHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      id = R.ViewIds.txt_heading_value;
      TextView txtHeadingValue = ViewBindings.findChildViewById(rootView, id);
      if (txtHeadingValue == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ClaimdetailRecyclerRowitemBinding((LinearLayout) rootView, txtHeading,
          txtHeadingValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
