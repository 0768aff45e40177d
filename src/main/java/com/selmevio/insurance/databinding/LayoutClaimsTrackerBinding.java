/*
 * Binds the layout_claims_tracker layout: a ConstraintLayout root with a title, an icon, a
 * LinearLayout row container, a comments TextView and five plain Views. inflate routes to bind,
 * which checks each child id in declaration order, breaks out of the labeled block at the first
 * missing one and throws naming it; on success it builds the binding with all eleven references.
 * The root doubles as layoutClaimTracker, so that field and getRoot refer to one object. Views are
 * resolved once, at bind time, and held in final fields.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class LayoutClaimsTrackerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView claimsTrackerTitle;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ConstraintLayout layoutClaimTracker;

  @NonNull
  public final LinearLayout layoutRowClaimTracker;

  @NonNull
  public final TextView txtTrackerComments;

  /**
   * Typed as plain View, so bind accepts any view class under the ids view1 to view5.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  private LayoutClaimsTrackerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView claimsTrackerTitle, @NonNull ImageView imgIcon,
      @NonNull ConstraintLayout layoutClaimTracker, @NonNull LinearLayout layoutRowClaimTracker,
      @NonNull TextView txtTrackerComments, @NonNull View view1, @NonNull View view2,
      @NonNull View view3, @NonNull View view4, @NonNull View view5) {
    this.rootView = rootView;
    this.claimsTrackerTitle = claimsTrackerTitle;
    this.imgIcon = imgIcon;
    this.layoutClaimTracker = layoutClaimTracker;
    this.layoutRowClaimTracker = layoutRowClaimTracker;
    this.txtTrackerComments = txtTrackerComments;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClaimsTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClaimsTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from it
    // without attaching; attaching happens only through addView, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_claims_tracker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClaimsTrackerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.claims_tracker_title;
      TextView claimsTrackerTitle = ViewBindings.findChildViewById(rootView, id);
      if (claimsTrackerTitle == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // No lookup for this field: the root itself is used, and the cast fails with
      // ClassCastException if the layout's root is not a ConstraintLayout. It sits between lookups
      // but cannot take the missing-id path.
      ConstraintLayout layoutClaimTracker = (ConstraintLayout) rootView;

      id = R.id.layout_row_claim_tracker;
      LinearLayout layoutRowClaimTracker = ViewBindings.findChildViewById(rootView, id);
      if (layoutRowClaimTracker == null) {
        break missingId;
      }

      id = R.id.txt_tracker_comments;
      TextView txtTrackerComments = ViewBindings.findChildViewById(rootView, id);
      if (txtTrackerComments == null) {
        break missingId;
      }

      // The five View lookups come last, so a layout missing both view3 and txt_tracker_comments
      // reports txt_tracker_comments.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      return new LayoutClaimsTrackerBinding((ConstraintLayout) rootView, claimsTrackerTitle,
          imgIcon, layoutClaimTracker, layoutRowClaimTracker, txtTrackerComments, view1, view2,
          view3, view4, view5);
    }
    // id still holds the value whose lookup returned null, because every assignment comes before
    // its lookup and the block exits on the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
