/*
 * Gives typed, final access to the views of the claims_raise_new_activity layout, so callers reach
 * each label, image and container without looking them up. Either inflate overload builds the view
 * tree and passes its root to bind. bind finds each required child by id in a fixed order, wraps
 * the included toolbar in a ToolbarLayoutBinding, and calls the private constructor only once
 * every child is found. The first id that cannot be found ends binding with a NullPointerException
 * naming that id, so no field of a returned instance is null.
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

/**
 * Final, with a private constructor, so instances come only from bind, either directly or through
 * inflate.
 */
public final class ClaimsRaiseNewActivityBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; bind stores the view it was given here after casting it,
   * so the layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cashlessAnyWhereLayout;

  @NonNull
  public final ImageView imgCashlessClaims;

  @NonNull
  public final ImageView imgCashlessClaimsAnywhere;

  @NonNull
  public final ImageView imgReimbClaims;

  @NonNull
  public final ImageView imgSecondOpinion;

  /**
   * Holds a nested binding for the included layout rather than the raw view, so the toolbar's
   * children are reached as fields of include.
   */
  @NonNull
  public final ToolbarLayoutBinding include;

  @NonNull
  public final TextView lblCashlessClaim;

  @NonNull
  public final TextView lblCashlessClaimAnywhere;

  @NonNull
  public final TextView lblCashlessClaimsAnywhereDesc;

  @NonNull
  public final TextView lblClaimsDesc;

  @NonNull
  public final TextView lblReimbClaim;

  @NonNull
  public final TextView lblReimbClaimsDesc;

  @NonNull
  public final TextView lblSecondOpinion;

  @NonNull
  public final TextView lblSecondOpinionDesc;

  @NonNull
  public final TextView txtGetStarted;

  @NonNull
  public final TextView txtViewAll;

  @NonNull
  public final TextView txtViewAllCashlessClaim;

  @NonNull
  public final ConstraintLayout vgCashlessClaim;

  @NonNull
  public final ConstraintLayout vgReimbClaim;

  @NonNull
  public final ConstraintLayout vgSecondOpinion;

  private ClaimsRaiseNewActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cashlessAnyWhereLayout,
      @NonNull ImageView imgCashlessClaims, @NonNull ImageView imgCashlessClaimsAnywhere,
      @NonNull ImageView imgReimbClaims, @NonNull ImageView imgSecondOpinion,
      @NonNull ToolbarLayoutBinding include, @NonNull TextView lblCashlessClaim,
      @NonNull TextView lblCashlessClaimAnywhere, @NonNull TextView lblCashlessClaimsAnywhereDesc,
      @NonNull TextView lblClaimsDesc, @NonNull TextView lblReimbClaim,
      @NonNull TextView lblReimbClaimsDesc, @NonNull TextView lblSecondOpinion,
      @NonNull TextView lblSecondOpinionDesc, @NonNull TextView txtGetStarted,
      @NonNull TextView txtViewAll, @NonNull TextView txtViewAllCashlessClaim,
      @NonNull ConstraintLayout vgCashlessClaim, @NonNull ConstraintLayout vgReimbClaim,
      @NonNull ConstraintLayout vgSecondOpinion) {
    // bind is the only caller, and it passes only views it has already checked for null, so these
    // assignments need no checks of their own.
    this.rootView = rootView;
    this.cashlessAnyWhereLayout = cashlessAnyWhereLayout;
    this.imgCashlessClaims = imgCashlessClaims;
    this.imgCashlessClaimsAnywhere = imgCashlessClaimsAnywhere;
    this.imgReimbClaims = imgReimbClaims;
    this.imgSecondOpinion = imgSecondOpinion;
    this.include = include;
    this.lblCashlessClaim = lblCashlessClaim;
    this.lblCashlessClaimAnywhere = lblCashlessClaimAnywhere;
    this.lblCashlessClaimsAnywhereDesc = lblCashlessClaimsAnywhereDesc;
    this.lblClaimsDesc = lblClaimsDesc;
    this.lblReimbClaim = lblReimbClaim;
    this.lblReimbClaimsDesc = lblReimbClaimsDesc;
    this.lblSecondOpinion = lblSecondOpinion;
    this.lblSecondOpinionDesc = lblSecondOpinionDesc;
    this.txtGetStarted = txtGetStarted;
    this.txtViewAll = txtViewAll;
    this.txtViewAllCashlessClaim = txtViewAllCashlessClaim;
    this.vgCashlessClaim = vgCashlessClaim;
    this.vgReimbClaim = vgReimbClaim;
    this.vgSecondOpinion = vgSecondOpinion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view passed to bind, with the return type narrowed from View to
    // ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ClaimsRaiseNewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached, so the
    // caller must attach it, for example as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClaimsRaiseNewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from parent
    // without adding it, and makes inflate return the root itself rather than parent, which is the
    // view bind needs.
    View root = inflater.inflate(R.layout.claims_raise_new_activity, parent, false);
    // Attaching is done by hand here instead; parent must be non-null whenever attachToParent is
    // true, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ClaimsRaiseNewActivityBinding bind(@NonNull View rootView) {
    // Any missing required view leaves the block with its id for the error below.
    int id;
    // id is assigned before each search, so the order of steps decides which view is reported;
    // e.g. if img_reimb_claims is missing, the first four lookups succeed, id holds
    // R.ViewIds.img_reimb_claims when the break runs, and the message names that id.
    missingId: {
      id = R.ViewIds.cashlessAnyWhereLayout;
      // findChildViewById searches rootView's descendants and returns null when none has the id; a
      // view with the id but of another type fails the implicit cast with a ClassCastException.
      ConstraintLayout cashlessAnyWhereLayout = ViewBindings.findChildViewById(rootView, id);
      if (cashlessAnyWhereLayout == null) {
        break missingId;
      }

      id = R.ViewIds.img_cashless_claims;
      ImageView imgCashlessClaims = ViewBindings.findChildViewById(rootView, id);
      if (imgCashlessClaims == null) {
        break missingId;
      }

      id = R.ViewIds.img_cashless_claims_anywhere;
      ImageView imgCashlessClaimsAnywhere = ViewBindings.findChildViewById(rootView, id);
      if (imgCashlessClaimsAnywhere == null) {
        break missingId;
      }

      id = R.ViewIds.img_reimb_claims;
      ImageView imgReimbClaims = ViewBindings.findChildViewById(rootView, id);
      if (imgReimbClaims == null) {
        break missingId;
      }

      id = R.ViewIds.img_second_opinion;
      ImageView imgSecondOpinion = ViewBindings.findChildViewById(rootView, id);
      if (imgSecondOpinion == null) {
        break missingId;
      }

      id = R.ViewIds.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The included view is found as a plain View and then wrapped; any exception from
      // ToolbarLayoutBinding.bind propagates out of this method uncaught.
      ToolbarLayoutBinding binding_include = ToolbarLayoutBinding.bind(include);

      id = R.ViewIds.lblCashlessClaim;
      TextView lblCashlessClaim = ViewBindings.findChildViewById(rootView, id);
      if (lblCashlessClaim == null) {
        break missingId;
      }

      id = R.ViewIds.lblCashlessClaimAnywhere;
      TextView lblCashlessClaimAnywhere = ViewBindings.findChildViewById(rootView, id);
      if (lblCashlessClaimAnywhere == null) {
        break missingId;
      }

      id = R.ViewIds.lblCashlessClaimsAnywhereDesc;
      TextView lblCashlessClaimsAnywhereDesc = ViewBindings.findChildViewById(rootView, id);
      if (lblCashlessClaimsAnywhereDesc == null) {
        break missingId;
      }

      id = R.ViewIds.lblClaimsDesc;
      TextView lblClaimsDesc = ViewBindings.findChildViewById(rootView, id);
      if (lblClaimsDesc == null) {
        break missingId;
      }

      id = R.ViewIds.lblReimbClaim;
      TextView lblReimbClaim = ViewBindings.findChildViewById(rootView, id);
      if (lblReimbClaim == null) {
        break missingId;
      }

      id = R.ViewIds.lblReimbClaimsDesc;
      TextView lblReimbClaimsDesc = ViewBindings.findChildViewById(rootView, id);
      if (lblReimbClaimsDesc == null) {
        break missingId;
      }

      id = R.ViewIds.lblSecondOpinion;
      TextView lblSecondOpinion = ViewBindings.findChildViewById(rootView, id);
      if (lblSecondOpinion == null) {
        break missingId;
      }

      id = R.ViewIds.lblSecondOpinionDesc;
      TextView lblSecondOpinionDesc = ViewBindings.findChildViewById(rootView, id);
      if (lblSecondOpinionDesc == null) {
        break missingId;
      }

      id = R.ViewIds.txt_get_started;
      TextView txtGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (txtGetStarted == null) {
        break missingId;
      }

      id = R.ViewIds.txt_view_all;
      TextView txtViewAll = ViewBindings.findChildViewById(rootView, id);
      if (txtViewAll == null) {
        break missingId;
      }

      id = R.ViewIds.txt_view_all_cashless_claim;
      TextView txtViewAllCashlessClaim = ViewBindings.findChildViewById(rootView, id);
      if (txtViewAllCashlessClaim == null) {
        break missingId;
      }

      id = R.ViewIds.vgCashlessClaim;
      ConstraintLayout vgCashlessClaim = ViewBindings.findChildViewById(rootView, id);
      if (vgCashlessClaim == null) {
        break missingId;
      }

      id = R.ViewIds.vgReimbClaim;
      ConstraintLayout vgReimbClaim = ViewBindings.findChildViewById(rootView, id);
      if (vgReimbClaim == null) {
        break missingId;
      }

      id = R.ViewIds.vgSecondOpinion;
      ConstraintLayout vgSecondOpinion = ViewBindings.findChildViewById(rootView, id);
      if (vgSecondOpinion == null) {
        break missingId;
      }

      // Reached only after all twenty child lookups succeed; a root that is not a ConstraintLayout
      // still fails here with a ClassCastException.
      return new ClaimsRaiseNewActivityBinding((ConstraintLayout) rootView,
          cashlessAnyWhereLayout, imgCashlessClaims, imgCashlessClaimsAnywhere,
          imgReimbClaims, imgSecondOpinion, binding_include, lblCashlessClaim,
          lblCashlessClaimAnywhere, lblCashlessClaimsAnywhereDesc, lblClaimsDesc,
          lblReimbClaim, lblReimbClaimsDesc, lblSecondOpinion, lblSecondOpinionDesc,
          txtGetStarted, txtViewAll, txtViewAllCashlessClaim, vgCashlessClaim,
          vgReimbClaim, vgSecondOpinion);
    }
    // Turns the int id into its full resource name for the message; an id the resources do not
    // know would throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException even though nothing was dereferenced,
    // and the message carries the resource name of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
