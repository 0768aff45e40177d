/*
 * Binds the past-claims layout to typed fields. The layout resource is inflated by inflate, whose
 * root is handed to bind; bind finds each required child by id and passes them all to the private
 * constructor. The resulting object holds final references to the root and its children, so
 * callers read views through fields instead of repeated lookups. A layout missing any required
 * child fails inside bind, with an exception naming that child.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class FragmentPastClaimsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView ClaimRecyclerView;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final TextView noClaimData;

  @NonNull
  public final TextView raiseNewClaim;

  @NonNull
  public final CardView raiseNewClaimLayout;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  /**
   * Arguments are positional. Swapping two of the same type, such as viewOne and viewTwo, still
   * compiles but binds the wrong views.
   */
  private FragmentPastClaimsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView ClaimRecyclerView, @NonNull ConstraintLayout mainContainer,
      @NonNull TextView noClaimData, @NonNull TextView raiseNewClaim,
      @NonNull CardView raiseNewClaimLayout, @NonNull ShimmerFrameLayout shimmer,
      @NonNull View viewOne, @NonNull View viewTwo) {
    this.rootView = rootView;
    this.ClaimRecyclerView = ClaimRecyclerView;
    this.mainContainer = mainContainer;
    this.noClaimData = noClaimData;
    this.raiseNewClaim = raiseNewClaim;
    this.raiseNewClaimLayout = raiseNewClaimLayout;
    this.shimmer = shimmer;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPastClaimsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is built detached and its layout params are
    // resolved without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPastClaimsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the root by hand, so bind receives the inflated
    // root rather than the parent. With attachToParent true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_past_claims, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPastClaimsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing leaves the block and is reported by id.
    int id;
    missingId: {
      id = R.ViewIds.ClaimRecyclerView;
      RecyclerView ClaimRecyclerView = ViewBindings.findChildViewById(rootView, R.ViewIds.ClaimRecyclerView);
      if (ClaimRecyclerView == null) {
        break missingId;
      }

      // The child lookup searches beneath the root and never returns the root itself, so the root
      // is cast directly. If the layout's root is not a ConstraintLayout, this throws
      // ClassCastException.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      id = R.ViewIds.noClaimData;
      TextView noClaimData = ViewBindings.findChildViewById(rootView, R.ViewIds.noClaimData);
      if (noClaimData == null) {
        break missingId;
      }

      id = R.ViewIds.raiseNewClaim;
      TextView raiseNewClaim = ViewBindings.findChildViewById(rootView, R.ViewIds.raiseNewClaim);
      if (raiseNewClaim == null) {
        break missingId;
      }

      id = R.ViewIds.raiseNewClaimLayout;
      CardView raiseNewClaimLayout = ViewBindings.findChildViewById(rootView, R.ViewIds.raiseNewClaimLayout);
      if (raiseNewClaimLayout == null) {
        break missingId;
      }

      id = R.ViewIds.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, R.ViewIds.shimmer);
      if (shimmer == null) {
        break missingId;
      }

      id = R.ViewIds.viewOne;
      View viewOne = ViewBindings.findChildViewById(rootView, R.ViewIds.viewOne);
      if (viewOne == null) {
        break missingId;
      }

      id = R.ViewIds.viewTwo;
      View viewTwo = ViewBindings.findChildViewById(rootView, R.ViewIds.viewTwo);
      if (viewTwo == null) {
        break missingId;
      }

      return new FragmentPastClaimsBinding((ConstraintLayout) rootView, ClaimRecyclerView,
          mainContainer, noClaimData, raiseNewClaim, raiseNewClaimLayout, shimmer, viewOne,
          viewTwo);
    }
    // Reached only through a break. id still holds the last id assigned, so if noClaimData and
    // shimmer are both absent, the message names noClaimData because the lookups stop there.
    // getResourceName yields the full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
