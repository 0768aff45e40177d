/*
 * Binds the views of claims_landing_layout, whose root is a LinearLayout, to typed public fields.
 * Both inflate methods inflate the layout unattached, add it to a parent only on request, and hand
 * the root to bind. bind checks each required child in turn and builds the binding only if all are
 * present.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class ClaimsLandingLayoutBinding implements ViewBinding {
  /**
   * Same object as the public parent field, since bind passes the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout claimsSupportContainer;

  @NonNull
  public final LinearLayout llSupportClaims;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView txtClaim;

  @NonNull
  public final TextView txtSearchLabel;

  @NonNull
  public final TextView txtSupport;

  private ClaimsLandingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout claimsSupportContainer, @NonNull LinearLayout llSupportClaims,
      @NonNull LinearLayout parent, @NonNull TextView txtClaim, @NonNull TextView txtSearchLabel,
      @NonNull TextView txtSupport) {
    this.rootView = rootView;
    this.claimsSupportContainer = claimsSupportContainer;
    this.llSupportClaims = llSupportClaims;
    this.parent = parent;
    this.txtClaim = txtClaim;
    this.txtSearchLabel = txtSearchLabel;
    this.txtSupport = txtSupport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClaimsLandingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClaimsLandingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is this layout's root, which bind expects.
    // A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.claims_landing_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClaimsLandingLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its id.
    int id;
    // A failed lookup leaves the block with id set to the view just tried. Reaching the return
    // means all five lookups succeeded.
    missingId: {
      id = R.ViewIds.claims_support_container;
      FrameLayout claimsSupportContainer = ViewBindings.findChildViewById(rootView, id);
      if (claimsSupportContainer == null) {
        break missingId;
      }

      id = R.ViewIds.ll_support_claims;
      LinearLayout llSupportClaims = ViewBindings.findChildViewById(rootView, id);
      if (llSupportClaims == null) {
        break missingId;
      }

      // parent is the root cast to LinearLayout, not a child lookup. A root of another type fails
      // here with ClassCastException, after the first two lookups.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.ViewIds.txt_claim;
      TextView txtClaim = ViewBindings.findChildViewById(rootView, id);
      if (txtClaim == null) {
        break missingId;
      }

      id = R.ViewIds.txt_search_label;
      TextView txtSearchLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchLabel == null) {
        break missingId;
      }

      id = R.ViewIds.txt_support;
      TextView txtSupport = ViewBindings.findChildViewById(rootView, id);
      if (txtSupport == null) {
        break missingId;
      }

      return new ClaimsLandingLayoutBinding((LinearLayout) rootView, claimsSupportContainer,
          llSupportClaims, parent, txtClaim, txtSearchLabel, txtSupport);
    }
    // For example, if txt_claim is missing, the message ends with its resource name, id/txt_claim.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
