/*
 * Holds direct references to every view in the reset-password layout so the screen can reach them
 * without repeated lookups. A caller gets an instance from either inflate overload, which inflates
 * R.layout.activity_reset_password and passes its root to bind, or by calling bind on a root it
 * already has. bind finds each required child by id, wraps the two included sub-layouts in their
 * own binding objects, and passes every reference to the private constructor, so an instance
 * exists only when all views were found. The references are final and fixed at construction, and
 * the object returned by getRoot is the same ConstraintLayout exposed as llMain.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

/**
 * Implementing ViewBinding lets code that works with any binding call getRoot on this one.
 */
public final class ActivityResetPasswordBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final CardView cardMemberDetails;

  @NonNull
  public final EditText edtCreatePass;

  @NonNull
  public final EditText edtReEnterPass;

  @NonNull
  public final TextView error;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgEyeCreatePass;

  @NonNull
  public final ImageView imgEyeReEnterPass;

  /**
   * A nested binding, not a View: its own fields give access to the views inside the included
   * password-validation layout.
   */
  @NonNull
  public final LayoutPasswordValidationsBinding includeValidation;

  /**
   * Also a nested binding, built from the included submit layout in the same way as
   * includeValidation.
   */
  @NonNull
  public final LayoutSubmitBinding layoutSubmit;

  @NonNull
  public final TextView lblCreatePass;

  @NonNull
  public final TextView lblErrorDesc;

  @NonNull
  public final TextView lblGettingVideos;

  @NonNull
  public final TextView lblMemberID;

  @NonNull
  public final TextView lblMemberIdValue;

  @NonNull
  public final TextView lblName;

  @NonNull
  public final TextView lblPasswordText1;

  @NonNull
  public final TextView lblProductName;

  @NonNull
  public final TextView lblReEnterPass;

  @NonNull
  public final TextView lblRetrieveUsername;

  @NonNull
  public final TextView lblSetup;

  /**
   * The same object as the root view, assigned in bind by a cast rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout llMain;

  @NonNull
  public final ProgressBar myProgressBar;

  @NonNull
  public final View view;

  @NonNull
  public final ConstraintLayout vwPasswordLoader;

  @NonNull
  public final ConstraintLayout vwRetry;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found and is non-null.
   */
  private ActivityResetPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRetry,
      @NonNull CardView cardMemberDetails, @NonNull EditText edtCreatePass,
      @NonNull EditText edtReEnterPass, @NonNull TextView error, @NonNull ImageView imgBack,
      @NonNull ImageView imgEyeCreatePass, @NonNull ImageView imgEyeReEnterPass,
      @NonNull LayoutPasswordValidationsBinding includeValidation,
      @NonNull LayoutSubmitBinding layoutSubmit, @NonNull TextView lblCreatePass,
      @NonNull TextView lblErrorDesc, @NonNull TextView lblGettingVideos,
      @NonNull TextView lblMemberID, @NonNull TextView lblMemberIdValue, @NonNull TextView lblName,
      @NonNull TextView lblPasswordText1, @NonNull TextView lblProductName,
      @NonNull TextView lblReEnterPass, @NonNull TextView lblRetrieveUsername,
      @NonNull TextView lblSetup, @NonNull ConstraintLayout llMain,
      @NonNull ProgressBar myProgressBar, @NonNull View view,
      @NonNull ConstraintLayout vwPasswordLoader, @NonNull ConstraintLayout vwRetry) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.cardMemberDetails = cardMemberDetails;
    this.edtCreatePass = edtCreatePass;
    this.edtReEnterPass = edtReEnterPass;
    this.error = error;
    this.imgBack = imgBack;
    this.imgEyeCreatePass = imgEyeCreatePass;
    this.imgEyeReEnterPass = imgEyeReEnterPass;
    this.includeValidation = includeValidation;
    this.layoutSubmit = layoutSubmit;
    this.lblCreatePass = lblCreatePass;
    this.lblErrorDesc = lblErrorDesc;
    this.lblGettingVideos = lblGettingVideos;
    this.lblMemberID = lblMemberID;
    this.lblMemberIdValue = lblMemberIdValue;
    this.lblName = lblName;
    this.lblPasswordText1 = lblPasswordText1;
    this.lblProductName = lblProductName;
    this.lblReEnterPass = lblReEnterPass;
    this.lblRetrieveUsername = lblRetrieveUsername;
    this.lblSetup = lblSetup;
    this.llMain = llMain;
    this.myProgressBar = myProgressBar;
    this.view = view;
    this.vwPasswordLoader = vwPasswordLoader;
    this.vwRetry = vwRetry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true the inflater would return the parent
    // instead of the layout's own root, which bind needs; the parent is still passed so the root
    // gets matching layout params.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first missing id, so each call reports only one
   * missing view even if several are absent.
   */
  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // id is set before each lookup so that on failure it still names the view that was not
      // found; for example, if edtReEnterPass is absent, the block exits after the fourth lookup
      // with id holding R.ViewIds.edtReEnterPass.
      id = R.ViewIds.btnRetry;
      // findChildViewById searches the descendants of rootView, not rootView itself, and the
      // result is cast to the variable's type, so a view of another class under this id causes a
      // ClassCastException.
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.ViewIds.cardMemberDetails;
      CardView cardMemberDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardMemberDetails == null) {
        break missingId;
      }

      id = R.ViewIds.edtCreatePass;
      EditText edtCreatePass = ViewBindings.findChildViewById(rootView, id);
      if (edtCreatePass == null) {
        break missingId;
      }

      id = R.ViewIds.edtReEnterPass;
      EditText edtReEnterPass = ViewBindings.findChildViewById(rootView, id);
      if (edtReEnterPass == null) {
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

      id = R.ViewIds.imgEyeCreatePass;
      ImageView imgEyeCreatePass = ViewBindings.findChildViewById(rootView, id);
      if (imgEyeCreatePass == null) {
        break missingId;
      }

      id = R.ViewIds.imgEyeReEnterPass;
      ImageView imgEyeReEnterPass = ViewBindings.findChildViewById(rootView, id);
      if (imgEyeReEnterPass == null) {
        break missingId;
      }

      id = R.ViewIds.include_validation;
      // Fetched as a plain View because only its presence is checked here;
      // LayoutPasswordValidationsBinding.bind then looks up the views inside it and can throw its
      // own missing-view exception.
      View includeValidation = ViewBindings.findChildViewById(rootView, id);
      if (includeValidation == null) {
        break missingId;
      }
      LayoutPasswordValidationsBinding binding_includeValidation = LayoutPasswordValidationsBinding.bind(includeValidation);

      id = R.ViewIds.layout_submit;
      // As with include_validation, a missing include stops here, and missing views inside it make
      // LayoutSubmitBinding.bind throw.
      View layoutSubmit = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubmit == null) {
        break missingId;
      }
      LayoutSubmitBinding binding_layoutSubmit = LayoutSubmitBinding.bind(layoutSubmit);

      id = R.ViewIds.lblCreatePass;
      TextView lblCreatePass = ViewBindings.findChildViewById(rootView, id);
      if (lblCreatePass == null) {
        break missingId;
      }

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

      id = R.ViewIds.lblMemberID;
      TextView lblMemberID = ViewBindings.findChildViewById(rootView, id);
      if (lblMemberID == null) {
        break missingId;
      }

      id = R.ViewIds.lblMemberIdValue;
      TextView lblMemberIdValue = ViewBindings.findChildViewById(rootView, id);
      if (lblMemberIdValue == null) {
        break missingId;
      }

      id = R.ViewIds.lblName;
      TextView lblName = ViewBindings.findChildViewById(rootView, id);
      if (lblName == null) {
        break missingId;
      }

      id = R.ViewIds.lblPasswordText1;
      TextView lblPasswordText1 = ViewBindings.findChildViewById(rootView, id);
      if (lblPasswordText1 == null) {
        break missingId;
      }

      id = R.ViewIds.lblProductName;
      TextView lblProductName = ViewBindings.findChildViewById(rootView, id);
      if (lblProductName == null) {
        break missingId;
      }

      id = R.ViewIds.lblReEnterPass;
      TextView lblReEnterPass = ViewBindings.findChildViewById(rootView, id);
      if (lblReEnterPass == null) {
        break missingId;
      }

      id = R.ViewIds.lblRetrieveUsername;
      TextView lblRetrieveUsername = ViewBindings.findChildViewById(rootView, id);
      if (lblRetrieveUsername == null) {
        break missingId;
      }

      id = R.ViewIds.lblSetup;
      TextView lblSetup = ViewBindings.findChildViewById(rootView, id);
      if (lblSetup == null) {
        break missingId;
      }

      // The root is this layout's own ConstraintLayout, so it is taken by a cast rather than by
      // id, since findChildViewById would not match the root. A root of any other class throws
      // ClassCastException here.
      ConstraintLayout llMain = (ConstraintLayout) rootView;

      id = R.ViewIds.my_progressBar;
      ProgressBar myProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (myProgressBar == null) {
        break missingId;
      }

      id = R.ViewIds.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.ViewIds.vwPasswordLoader;
      ConstraintLayout vwPasswordLoader = ViewBindings.findChildViewById(rootView, id);
      if (vwPasswordLoader == null) {
        break missingId;
      }

      id = R.ViewIds.vwRetry;
      ConstraintLayout vwRetry = ViewBindings.findChildViewById(rootView, id);
      if (vwRetry == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the rootView field,
      // so rootView and llMain point to the same object.
      return new ActivityResetPasswordBinding((ConstraintLayout) rootView, btnRetry,
          cardMemberDetails, edtCreatePass, edtReEnterPass, error, imgBack, imgEyeCreatePass,
          imgEyeReEnterPass, binding_includeValidation, binding_layoutSubmit, lblCreatePass,
          lblErrorDesc, lblGettingVideos, lblMemberID, lblMemberIdValue, lblName,
          lblPasswordText1, lblProductName, lblReEnterPass, lblRetrieveUsername, lblSetup, llMain,
          myProgressBar, view, vwPasswordLoader, vwRetry);
    }
    // Turns the numeric id of the first missing view into its resource name, so the message names
    // the view instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return, so a caller never receives a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
