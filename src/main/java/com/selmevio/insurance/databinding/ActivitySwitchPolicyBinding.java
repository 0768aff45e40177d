/*
 * Resolves every view of the policy-switch screen once, at bind time, and keeps each as a typed
 * final field: alert texts, cards, icons, layouts and two recycler lists. inflate always reaches
 * bind, which looks up the children in declaration order inside a labelled block and stops at the
 * first one that is missing. The root view does double duty, being stored both as rootView and as
 * mainContainer. Callers read the public fields and pass getRoot to setContentView or to a parent.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;
import com.google.android.material.card.MaterialCardView;

public final class ActivitySwitchPolicyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView alert;

  @NonNull
  public final TextView alertText;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final MaterialCardView cardLinkCorporateUser;

  @NonNull
  public final MaterialCardView cardSwitchBotton;

  @NonNull
  public final CardView errorLayout;

  @NonNull
  public final ImageView imgBackArrow;

  @NonNull
  public final ImageView imgExpiredPolicies;

  @NonNull
  public final LinearLayout layoutHideShowExpirePolicies;

  @NonNull
  public final ConstraintLayout layoutSwitchBotton;

  /**
   * Holds the same object as rootView, because bind assigns the root itself here instead of
   * looking up a child.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final TextView refresh;

  @NonNull
  public final RecyclerView rvPolicy;

  @NonNull
  public final RecyclerView rvPolicyExpired;

  @NonNull
  public final TextView txtCorporateUser;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtErroritle;

  @NonNull
  public final TextView txtExpiredPolicies;

  @NonNull
  public final TextView txtExpiredPoliciesTitle;

  @NonNull
  public final TextView txtFindYourPolicy;

  @NonNull
  public final TextView txtTitle;

  /**
   * Twenty-one views follow the root, in the order bind passes them. The constructor is private,
   * so instances exist only after every lookup has succeeded.
   */
  private ActivitySwitchPolicyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView alert,
      @NonNull TextView alertText, @NonNull TextView alertTitle,
      @NonNull MaterialCardView cardLinkCorporateUser, @NonNull MaterialCardView cardSwitchBotton,
      @NonNull CardView errorLayout, @NonNull ImageView imgBackArrow,
      @NonNull ImageView imgExpiredPolicies,
      @NonNull LinearLayout layoutHideShowExpirePolicies,
      @NonNull ConstraintLayout layoutSwitchBotton, @NonNull ConstraintLayout mainContainer,
      @NonNull TextView refresh, @NonNull RecyclerView rvPolicy,
      @NonNull RecyclerView rvPolicyExpired, @NonNull TextView txtCorporateUser,
      @NonNull TextView txtDesc, @NonNull TextView txtErroritle,
      @NonNull TextView txtExpiredPolicies, @NonNull TextView txtExpiredPoliciesTitle,
      @NonNull TextView txtFindYourPolicy, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.alert = alert;
    this.alertText = alertText;
    this.alertTitle = alertTitle;
    this.cardLinkCorporateUser = cardLinkCorporateUser;
    this.cardSwitchBotton = cardSwitchBotton;
    this.errorLayout = errorLayout;
    this.imgBackArrow = imgBackArrow;
    this.imgExpiredPolicies = imgExpiredPolicies;
    this.layoutHideShowExpirePolicies = layoutHideShowExpirePolicies;
    this.layoutSwitchBotton = layoutSwitchBotton;
    this.mainContainer = mainContainer;
    this.refresh = refresh;
    this.rvPolicy = rvPolicy;
    this.rvPolicyExpired = rvPolicyExpired;
    this.txtCorporateUser = txtCorporateUser;
    this.txtDesc = txtDesc;
    this.txtErroritle = txtErroritle;
    this.txtExpiredPolicies = txtExpiredPolicies;
    this.txtExpiredPoliciesTitle = txtExpiredPoliciesTitle;
    this.txtFindYourPolicy = txtFindYourPolicy;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwitchPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back unattached for the caller to place, for
    // example through setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwitchPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's top element rather than the
    // parent, which bind needs for its searches and casts. Attaching is done by hand afterwards,
    // so attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_switch_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwitchPolicyBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each null result breaks out of this block, skipping the return, and the code after it throws
    // with id still holding the view that could not be found.
    missingId: {
      // Lookups follow declaration order, so when several views are absent only the earliest is
      // named; if alert and txtTitle were both missing, only alert would be reported.
      id = R.id.alert;
      ImageView alert = ViewBindings.findChildViewById(rootView, id);
      if (alert == null) {
        break missingId;
      }

      id = R.id.alertText;
      TextView alertText = ViewBindings.findChildViewById(rootView, id);
      if (alertText == null) {
        break missingId;
      }

      id = R.id.alertTitle;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.cardLinkCorporateUser;
      MaterialCardView cardLinkCorporateUser = ViewBindings.findChildViewById(rootView, id);
      if (cardLinkCorporateUser == null) {
        break missingId;
      }

      id = R.id.cardSwitchBotton;
      MaterialCardView cardSwitchBotton = ViewBindings.findChildViewById(rootView, id);
      if (cardSwitchBotton == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      CardView errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.imgBackArrow;
      ImageView imgBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgBackArrow == null) {
        break missingId;
      }

      id = R.id.imgExpiredPolicies;
      ImageView imgExpiredPolicies = ViewBindings.findChildViewById(rootView, id);
      if (imgExpiredPolicies == null) {
        break missingId;
      }

      id = R.id.layoutHideShowExpirePolicies;
      LinearLayout layoutHideShowExpirePolicies = ViewBindings.findChildViewById(rootView, id);
      if (layoutHideShowExpirePolicies == null) {
        break missingId;
      }

      id = R.id.layoutSwitchBotton;
      ConstraintLayout layoutSwitchBotton = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwitchBotton == null) {
        break missingId;
      }

      // No lookup, null check or id update happens here, since mainContainer is the root itself. A
      // root that is not a ConstraintLayout throws ClassCastException at this cast, before the
      // remaining lookups run.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      id = R.id.refresh;
      TextView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rvPolicy;
      // Both recycler views are required; if either list view is absent, the whole bind fails
      // rather than returning a partial binding.
      RecyclerView rvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (rvPolicy == null) {
        break missingId;
      }

      id = R.id.rvPolicyExpired;
      RecyclerView rvPolicyExpired = ViewBindings.findChildViewById(rootView, id);
      if (rvPolicyExpired == null) {
        break missingId;
      }

      id = R.id.txtCorporateUser;
      TextView txtCorporateUser = ViewBindings.findChildViewById(rootView, id);
      if (txtCorporateUser == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtErroritle;
      TextView txtErroritle = ViewBindings.findChildViewById(rootView, id);
      if (txtErroritle == null) {
        break missingId;
      }

      id = R.id.txtExpiredPolicies;
      TextView txtExpiredPolicies = ViewBindings.findChildViewById(rootView, id);
      if (txtExpiredPolicies == null) {
        break missingId;
      }

      id = R.id.txtExpiredPoliciesTitle;
      TextView txtExpiredPoliciesTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtExpiredPoliciesTitle == null) {
        break missingId;
      }

      id = R.id.txtFindYourPolicy;
      TextView txtFindYourPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtFindYourPolicy == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView and mainContainer receive the same object, so either field reaches the top
      // layout.
      return new ActivitySwitchPolicyBinding((ConstraintLayout) rootView, alert, alertText,
          alertTitle, cardLinkCorporateUser, cardSwitchBotton, errorLayout, imgBackArrow,
          imgExpiredPolicies, layoutHideShowExpirePolicies, layoutSwitchBotton, mainContainer,
          refresh, rvPolicy, rvPolicyExpired, txtCorporateUser, txtDesc, txtErroritle,
          txtExpiredPolicies, txtExpiredPoliciesTitle, txtFindYourPolicy, txtTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:type/name
    // string for the message, such as com.selmevio.insurance:id/txtTitle when txtTitle was the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
