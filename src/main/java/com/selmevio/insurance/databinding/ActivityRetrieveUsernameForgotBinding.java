/*
 * Gives the forgotten-username screen typed references to its layout's views. inflate builds
 * R.layout.activity_retrieve_username_forgot and passes its root to bind, or a caller can pass an
 * existing root to bind directly. bind looks up each required child in order, wraps the included
 * submit layout in a LayoutSubmitBinding, and builds the binding only when nothing is missing.
 * Otherwise it throws with the name of the first missing view.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

/**
 * Implementing ViewBinding lets code that works with any binding reach the root through getRoot.
 */
public final class ActivityRetrieveUsernameForgotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final TextView error;

  @NonNull
  public final ImageView imgBack;

  /**
   * A nested binding for the included submit layout; its views are reached through its own fields.
   */
  @NonNull
  public final LayoutSubmitBinding includeSubmit;

  @NonNull
  public final TextView lblErrorDesc;

  @NonNull
  public final TextView lblGettingVideos;

  @NonNull
  public final TextView lblRetrieveUsername;

  @NonNull
  public final TextView lblUsernameText1;

  @NonNull
  public final ProgressBar myProgressBar;

  /**
   * The same object as the root, taken by a cast in bind rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout parentContainer;

  @NonNull
  public final RecyclerView rvRegisteredMember;

  @NonNull
  public final View view;

  @NonNull
  public final ConstraintLayout vwLoader;

  @NonNull
  public final ConstraintLayout vwRetry;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ActivityRetrieveUsernameForgotBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRetry, @NonNull TextView error, @NonNull ImageView imgBack,
      @NonNull LayoutSubmitBinding includeSubmit, @NonNull TextView lblErrorDesc,
      @NonNull TextView lblGettingVideos, @NonNull TextView lblRetrieveUsername,
      @NonNull TextView lblUsernameText1, @NonNull ProgressBar myProgressBar,
      @NonNull ConstraintLayout parentContainer, @NonNull RecyclerView rvRegisteredMember,
      @NonNull View view, @NonNull ConstraintLayout vwLoader, @NonNull ConstraintLayout vwRetry) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.error = error;
    this.imgBack = imgBack;
    this.includeSubmit = includeSubmit;
    this.lblErrorDesc = lblErrorDesc;
    this.lblGettingVideos = lblGettingVideos;
    this.lblRetrieveUsername = lblRetrieveUsername;
    this.lblUsernameText1 = lblUsernameText1;
    this.myProgressBar = myProgressBar;
    this.parentContainer = parentContainer;
    this.rvRegisteredMember = rvRegisteredMember;
    this.view = view;
    this.vwLoader = vwLoader;
    this.vwRetry = vwRetry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRetrieveUsernameForgotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRetrieveUsernameForgotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own root is returned rather than the parent;
    // attaching, when requested, is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_retrieve_username_forgot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRetrieveUsernameForgotBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    // The first null lookup breaks out with id still naming that view; for example, a missing
    // rvRegisteredMember leaves id equal to R.ViewIds.rvRegisteredMember.
    missingId: {
      id = R.ViewIds.btnRetry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.ViewIds.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.ViewIds.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.ViewIds.include_submit;
      // Only the presence of the include is checked here; LayoutSubmitBinding.bind then checks the
      // views inside it and may throw on its own.
      View includeSubmit = ViewBindings.findChildViewById(rootView, id);
      if (includeSubmit == null) {
        break missingId;
      }
      LayoutSubmitBinding binding_includeSubmit = LayoutSubmitBinding.bind(includeSubmit);

      id = R.ViewIds.lblErrorDesc;
      TextView lblErrorDesc = ViewBindings.findChildViewById(rootView, id);
      if (lblErrorDesc == null) {
        break missingId;
      }

      id = R.ViewIds.lblGettingVideos;
      TextView lblGettingVideos = ViewBindings.findChildViewById(rootView, id);
      if (lblGettingVideos == null) {
        break missingId;
      }

      id = R.ViewIds.lblRetrieveUsername;
      TextView lblRetrieveUsername = ViewBindings.findChildViewById(rootView, id);
      if (lblRetrieveUsername == null) {
        break missingId;
      }

      id = R.ViewIds.lblUsernameText1;
      TextView lblUsernameText1 = ViewBindings.findChildViewById(rootView, id);
      if (lblUsernameText1 == null) {
        break missingId;
      }

      id = R.ViewIds.my_progressBar;
      ProgressBar myProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (myProgressBar == null) {
        break missingId;
      }

      // findChildViewById only searches descendants, so the root is cast directly; a root that is
      // not a ConstraintLayout throws ClassCastException.
      ConstraintLayout parentContainer = (ConstraintLayout) rootView;

      id = R.ViewIds.rvRegisteredMember;
      RecyclerView rvRegisteredMember = ViewBindings.findChildViewById(rootView, id);
      if (rvRegisteredMember == null) {
        break missingId;
      }

      id = R.ViewIds.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.ViewIds.vwLoader;
      ConstraintLayout vwLoader = ViewBindings.findChildViewById(rootView, id);
      if (vwLoader == null) {
        break missingId;
      }

      id = R.ViewIds.vwRetry;
      ConstraintLayout vwRetry = ViewBindings.findChildViewById(rootView, id);
      if (vwRetry == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView and parentContainer hold the same
      // object.
      return new ActivityRetrieveUsernameForgotBinding((ConstraintLayout) rootView, btnRetry, error,
          imgBack, binding_includeSubmit, lblErrorDesc, lblGettingVideos, lblRetrieveUsername,
          lblUsernameText1, myProgressBar, parentContainer, rvRegisteredMember, view, vwLoader,
          vwRetry);
    }
    // Resolves the failing id to its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
