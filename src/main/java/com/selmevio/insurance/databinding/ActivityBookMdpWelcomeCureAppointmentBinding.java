/*
 * Holds direct references to the views of the activity_book_mdp_welcome_cure_appointment layout so
 * callers reach them through fields instead of repeated id lookups. Both inflate overloads build
 * the view tree from that layout and pass its root to bind. bind finds each required child by id
 * in a fixed order and hands the results to the private constructor. Any absent id ends the lookup
 * early and raises a NullPointerException naming that id. The root must be a ConstraintLayout,
 * because it is returned by getRoot and is also exposed as mainContainer.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class ActivityBookMdpWelcomeCureAppointmentBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot; bind stores this same object here and in
   * mainContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerMobileEmail;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtMobile;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView lblDesc;

  @NonNull
  public final TextView lblDisclaimer;

  @NonNull
  public final TextView lblEmailId;

  @NonNull
  public final TextView lblMobileNo;

  @NonNull
  public final TextView lblStatus;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final TextView lblVisitLeft;

  /**
   * Not looked up by id: bind assigns the root itself, so this is always the same instance as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final TextView txtBookingStatus;

  @NonNull
  public final TextView txtBookingStatusMsg;

  @NonNull
  public final TextView txtEditEmail;

  @NonNull
  public final TextView txtEditMobile;

  @NonNull
  public final TextView txtSubmitRequest;

  @NonNull
  public final TextView txtVisitRemaining;

  /**
   * Typed as plain View, so the binding accepts whatever view class carries the viewBookVisit id
   * in the layout.
   */
  @NonNull
  public final View viewBookVisit;

  private ActivityBookMdpWelcomeCureAppointmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerMobileEmail, @NonNull EditText edtEmail,
      @NonNull EditText edtMobile, @NonNull ImageView imgBack, @NonNull TextView lblDesc,
      @NonNull TextView lblDisclaimer, @NonNull TextView lblEmailId, @NonNull TextView lblMobileNo,
      @NonNull TextView lblStatus, @NonNull TextView lblTitle, @NonNull TextView lblVisitLeft,
      @NonNull ConstraintLayout mainContainer, @NonNull TextView txtBookingStatus,
      @NonNull TextView txtBookingStatusMsg, @NonNull TextView txtEditEmail,
      @NonNull TextView txtEditMobile, @NonNull TextView txtSubmitRequest,
      @NonNull TextView txtVisitRemaining, @NonNull View viewBookVisit) {
    this.rootView = rootView;
    this.containerMobileEmail = containerMobileEmail;
    this.edtEmail = edtEmail;
    this.edtMobile = edtMobile;
    this.imgBack = imgBack;
    this.lblDesc = lblDesc;
    this.lblDisclaimer = lblDisclaimer;
    this.lblEmailId = lblEmailId;
    this.lblMobileNo = lblMobileNo;
    this.lblStatus = lblStatus;
    this.lblTitle = lblTitle;
    this.lblVisitLeft = lblVisitLeft;
    this.mainContainer = mainContainer;
    this.txtBookingStatus = txtBookingStatus;
    this.txtBookingStatusMsg = txtBookingStatusMsg;
    this.txtEditEmail = txtEditEmail;
    this.txtEditMobile = txtEditMobile;
    this.txtSubmitRequest = txtSubmitRequest;
    this.txtVisitRemaining = txtVisitRemaining;
    this.viewBookVisit = viewBookVisit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookMdpWelcomeCureAppointmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookMdpWelcomeCureAppointmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for it, and false stops the
    // inflater from attaching. The inflater therefore returns the layout root rather than the
    // parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_book_mdp_welcome_cure_appointment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after any attachment, so bind searches the same subtree either way.
    return bind(root);
  }

  @NonNull
  public static ActivityBookMdpWelcomeCureAppointmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    missingId: {
      // Each lookup first records its id in id. The checks run in field order, so when several
      // views are absent the exception names the first one; for example, a layout lacking both
      // edt_email and lblTitle reports edt_email.
      id = R.ViewIds.containerMobileEmail;
      ConstraintLayout containerMobileEmail = ViewBindings.findChildViewById(rootView, id);
      if (containerMobileEmail == null) {
        break missingId;
      }

      id = R.ViewIds.edt_email;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.ViewIds.edt_mobile;
      EditText edtMobile = ViewBindings.findChildViewById(rootView, id);
      if (edtMobile == null) {
        break missingId;
      }

      id = R.ViewIds.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.ViewIds.lblDesc;
      TextView lblDesc = ViewBindings.findChildViewById(rootView, id);
      if (lblDesc == null) {
        break missingId;
      }

      id = R.ViewIds.lblDisclaimer;
      TextView lblDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (lblDisclaimer == null) {
        break missingId;
      }

      id = R.ViewIds.lblEmailId;
      TextView lblEmailId = ViewBindings.findChildViewById(rootView, id);
      if (lblEmailId == null) {
        break missingId;
      }

      id = R.ViewIds.lblMobileNo;
      TextView lblMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (lblMobileNo == null) {
        break missingId;
      }

      id = R.ViewIds.lblStatus;
      TextView lblStatus = ViewBindings.findChildViewById(rootView, id);
      if (lblStatus == null) {
        break missingId;
      }

      id = R.ViewIds.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.ViewIds.lblVisitLeft;
      TextView lblVisitLeft = ViewBindings.findChildViewById(rootView, id);
      if (lblVisitLeft == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-view error.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      id = R.ViewIds.txtBookingStatus;
      TextView txtBookingStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtBookingStatus == null) {
        break missingId;
      }

      id = R.ViewIds.txtBookingStatusMsg;
      TextView txtBookingStatusMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtBookingStatusMsg == null) {
        break missingId;
      }

      id = R.ViewIds.txtEditEmail;
      TextView txtEditEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEditEmail == null) {
        break missingId;
      }

      id = R.ViewIds.txtEditMobile;
      TextView txtEditMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtEditMobile == null) {
        break missingId;
      }

      id = R.ViewIds.txtSubmitRequest;
      TextView txtSubmitRequest = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmitRequest == null) {
        break missingId;
      }

      id = R.ViewIds.txtVisitRemaining;
      TextView txtVisitRemaining = ViewBindings.findChildViewById(rootView, id);
      if (txtVisitRemaining == null) {
        break missingId;
      }

      id = R.ViewIds.viewBookVisit;
      View viewBookVisit = ViewBindings.findChildViewById(rootView, id);
      if (viewBookVisit == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the root is cast again for the
      // rootView field.
      return new ActivityBookMdpWelcomeCureAppointmentBinding((ConstraintLayout) rootView,
          containerMobileEmail, edtEmail, edtMobile, imgBack, lblDesc, lblDisclaimer, lblEmailId,
          lblMobileNo, lblStatus, lblTitle, lblVisitLeft, mainContainer, txtBookingStatus,
          txtBookingStatusMsg, txtEditEmail, txtEditMobile, txtSubmitRequest, txtVisitRemaining,
          viewBookVisit);
    }
    // Reached only through a break, so id is the failing id; getResourceName turns it into a
    // readable name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with that name, e.g. ...:id/txtSubmitRequest when txtSubmitRequest is
    // absent from the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
