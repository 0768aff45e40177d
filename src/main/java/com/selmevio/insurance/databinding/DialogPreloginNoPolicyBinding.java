/*
 * Holds ten child views of a constraint-layout dialog: two cards, three images and five text
 * labels. Both inflate overloads funnel into bind, which resolves every child by id in a fixed
 * order before calling the private constructor. A returned object therefore never has a null view
 * field. The root is kept private and exposed only through getRoot.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;
import com.selmevio.insurance.R.ViewIds;

public final class DialogPreloginNoPolicyBinding implements ViewBinding {
  /**
   * Kept as the concrete ConstraintLayout type so getRoot can return it without a cast at call
   * sites.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardExplorePolicies;

  @NonNull
  public final CardView cardTrackApplication;

  @NonNull
  public final ImageView imgExplorePolicies;

  @NonNull
  public final ImageView imgPolicyWording;

  @NonNull
  public final ImageView imgTrackApplication;

  @NonNull
  public final TextView lblAlreadyApplied;

  @NonNull
  public final TextView lblCheckProducts;

  @NonNull
  public final TextView lblExplorePolicies;

  @NonNull
  public final TextView lblNoPolicy;

  @NonNull
  public final TextView lblTrackStatus;

  /**
   * The constructor only stores references and performs no lookup or validation, which is why it
   * is private and reached only through bind.
   */
  private DialogPreloginNoPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardExplorePolicies, @NonNull CardView cardTrackApplication,
      @NonNull ImageView imgExplorePolicies, @NonNull ImageView imgPolicyWording,
      @NonNull ImageView imgTrackApplication, @NonNull TextView lblAlreadyApplied,
      @NonNull TextView lblCheckProducts, @NonNull TextView lblExplorePolicies,
      @NonNull TextView lblNoPolicy, @NonNull TextView lblTrackStatus) {
    this.rootView = rootView;
    this.cardExplorePolicies = cardExplorePolicies;
    this.cardTrackApplication = cardTrackApplication;
    this.imgExplorePolicies = imgExplorePolicies;
    this.imgPolicyWording = imgPolicyWording;
    this.imgTrackApplication = imgTrackApplication;
    this.lblAlreadyApplied = lblAlreadyApplied;
    this.lblCheckProducts = lblCheckProducts;
    this.lblExplorePolicies = lblExplorePolicies;
    this.lblNoPolicy = lblNoPolicy;
    this.lblTrackStatus = lblTrackStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPreloginNoPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPreloginNoPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters, and attaching happens
    // afterwards with addView. So parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_prelogin_no_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPreloginNoPolicyBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run in the same order as the constructor parameters, and the first missing one stops
    // the search. If both lblNoPolicy and lblTrackStatus were absent, only lblNoPolicy would be
    // reported.
    missingId: {
      id = ViewIds.cardExplorePolicies;
      CardView cardExplorePolicies = ViewBindings.findChildViewById(rootView, id);
      if (cardExplorePolicies == null) {
        break missingId;
      }

      id = ViewIds.cardTrackApplication;
      CardView cardTrackApplication = ViewBindings.findChildViewById(rootView, id);
      if (cardTrackApplication == null) {
        break missingId;
      }

      id = ViewIds.imgExplorePolicies;
      ImageView imgExplorePolicies = ViewBindings.findChildViewById(rootView, id);
      if (imgExplorePolicies == null) {
        break missingId;
      }

      // This id is snake_case while its neighbours are camelCase, but the field name
      // imgPolicyWording stays camelCase. A search for the field name alone will not find this id.
      id = ViewIds.img_policy_wording;
      ImageView imgPolicyWording = ViewBindings.findChildViewById(rootView, id);
      if (imgPolicyWording == null) {
        break missingId;
      }

      id = ViewIds.imgTrackApplication;
      ImageView imgTrackApplication = ViewBindings.findChildViewById(rootView, id);
      if (imgTrackApplication == null) {
        break missingId;
      }

      id = ViewIds.lblAlreadyApplied;
      TextView lblAlreadyApplied = ViewBindings.findChildViewById(rootView, id);
      if (lblAlreadyApplied == null) {
        break missingId;
      }

      id = ViewIds.lblCheckProducts;
      TextView lblCheckProducts = ViewBindings.findChildViewById(rootView, id);
      if (lblCheckProducts == null) {
        break missingId;
      }

      id = ViewIds.lblExplorePolicies;
      TextView lblExplorePolicies = ViewBindings.findChildViewById(rootView, id);
      if (lblExplorePolicies == null) {
        break missingId;
      }

      id = ViewIds.lblNoPolicy;
      TextView lblNoPolicy = ViewBindings.findChildViewById(rootView, id);
      if (lblNoPolicy == null) {
        break missingId;
      }

      id = ViewIds.lblTrackStatus;
      TextView lblTrackStatus = ViewBindings.findChildViewById(rootView, id);
      if (lblTrackStatus == null) {
        break missingId;
      }

      // Every argument here has passed its null check, which is what lets the fields carry
      // @NonNull.
      return new DialogPreloginNoPolicyBinding((ConstraintLayout) rootView, cardExplorePolicies,
          cardTrackApplication, imgExplorePolicies, imgPolicyWording, imgTrackApplication,
          lblAlreadyApplied, lblCheckProducts, lblExplorePolicies, lblNoPolicy, lblTrackStatus);
    }
    // Reached only through a break; the return inside the block ends the method on success.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never need a null
    // check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
