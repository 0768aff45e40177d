/*
 * Gives typed access to the two text views of discount_layout, whose root is a ConstraintLayout.
 * inflate builds the tree and passes its root to bind. bind finds point and points_text by ID and
 * builds the binding only when both exist; otherwise it throws, naming the first missing ID.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class DiscountLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView point;

  @NonNull
  public final TextView pointsText;

  private DiscountLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView point,
      @NonNull TextView pointsText) {
    this.rootView = rootView;
    this.point = point;
    this.pointsText = pointsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent so it can build layout params, but attach is false so the returned
    // root is the inflated layout rather than the parent.
    View root = inflater.inflate(R.layout.discount_layout, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscountLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its ID in id for the error below.
    int id;
    // point is checked before points_text, so if both are absent the message names point.
    missingId: {
      id = R.ViewIds.point;
      TextView point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      id = R.ViewIds.points_text;
      TextView pointsText = ViewBindings.findChildViewById(rootView, id);
      if (pointsText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so any other root type fails with a
      // ClassCastException.
      return new DiscountLayoutBinding((ConstraintLayout) rootView, point, pointsText);
    }
    // Converts the failing ID held in id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
