/*
 * Gives typed access to the views of the activity_book_medical_consultation layout, including a
 * Spinner and an inner ConstraintLayout. inflate creates the view tree and forwards its root to
 * bind. bind resolves each required id under that root in declaration order, then calls the
 * private constructor with the results. If any id cannot be found, the labeled block is left early
 * and a NullPointerException carrying that id's resource name is thrown. The root doubles as
 * mainContainer, so it must be a ConstraintLayout.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class ActivityBookMedicalConsultationBinding implements ViewBinding {
  /**
   * Layout root handed to bind; getRoot returns it, and mainContainer refers to the same object.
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
  public final TextView lblEmailId;

  @NonNull
  public final TextView lblMobileNo;

  @NonNull
  public final TextView lblTitle;

  /**
   * Filled by casting the root rather than by an id lookup, so it can never differ from rootView.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final TextView optdOPtions;

  /**
   * Resolved from the id opted_optionsconstraintlayout; the field name is derived from that id, so
   * renaming the id in the layout changes this field's name.
   */
  @NonNull
  public final ConstraintLayout optedOptionsconstraintlayout;

  @NonNull
  public final Spinner spnrMember;

  @NonNull
  public final TextView txtEditEmail;

  @NonNull
  public final TextView txtEditMobile;

  @NonNull
  public final TextView txtMember;

  @NonNull
  public final TextView txtOptions;

  @NonNull
  public final TextView txtSubmitRequest;

  /**
   * Only bind calls this, and only once all required views are found, so no field is ever assigned
   * null.
   */
  private ActivityBookMedicalConsultationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerMobileEmail, @NonNull EditText edtEmail,
      @NonNull EditText edtMobile, @NonNull ImageView imgBack, @NonNull TextView lblDesc,
      @NonNull TextView lblEmailId, @NonNull TextView lblMobileNo, @NonNull TextView lblTitle,
      @NonNull ConstraintLayout mainContainer, @NonNull TextView optdOPtions,
      @NonNull ConstraintLayout optedOptionsconstraintlayout, @NonNull Spinner spnrMember,
      @NonNull TextView txtEditEmail, @NonNull TextView txtEditMobile, @NonNull TextView txtMember,
      @NonNull TextView txtOptions, @NonNull TextView txtSubmitRequest) {
    this.rootView = rootView;
    this.containerMobileEmail = containerMobileEmail;
    this.edtEmail = edtEmail;
    this.edtMobile = edtMobile;
    this.imgBack = imgBack;
    this.lblDesc = lblDesc;
    this.lblEmailId = lblEmailId;
    this.lblMobileNo = lblMobileNo;
    this.lblTitle = lblTitle;
    this.mainContainer = mainContainer;
    this.optdOPtions = optdOPtions;
    this.optedOptionsconstraintlayout = optedOptionsconstraintlayout;
    this.spnrMember = spnrMember;
    this.txtEditEmail = txtEditEmail;
    this.txtEditMobile = txtEditMobile;
    this.txtMember = txtMember;
    this.txtOptions = txtOptions;
    this.txtSubmitRequest = txtSubmitRequest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookMedicalConsultationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookMedicalConsultationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout parameters match it. With false the inflater
    // returns the new root itself, which bind must receive.
    View root = inflater.inflate(R.layout.activity_book_medical_consultation, parent, false);
    // Attachment is done by hand here, so a true flag with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookMedicalConsultationBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that, after a break, it still names the lookup that
    // failed.
    int id;
    missingId: {
      // Every step writes its id before searching, so after any break id identifies that step.
      // Lookups stop at the first failure; e.g. if spnr_member and txt_member are both absent,
      // only spnr_member is reported.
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

      id = R.ViewIds.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      // The root itself is the main container. A non-ConstraintLayout root fails this cast with
      // ClassCastException, not with the missing-view message.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      id = R.ViewIds.optdOPtions;
      TextView optdOPtions = ViewBindings.findChildViewById(rootView, id);
      if (optdOPtions == null) {
        break missingId;
      }

      // The id uses underscores (opted_optionsconstraintlayout) while the field does not; a search
      // for the field's spelling would not match.
      id = R.ViewIds.opted_optionsconstraintlayout;
      ConstraintLayout optedOptionsconstraintlayout = ViewBindings.findChildViewById(rootView, id);
      if (optedOptionsconstraintlayout == null) {
        break missingId;
      }

      id = R.ViewIds.spnr_member;
      Spinner spnrMember = ViewBindings.findChildViewById(rootView, id);
      if (spnrMember == null) {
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

      id = R.ViewIds.txt_member;
      TextView txtMember = ViewBindings.findChildViewById(rootView, id);
      if (txtMember == null) {
        break missingId;
      }

      id = R.ViewIds.txt_options;
      TextView txtOptions = ViewBindings.findChildViewById(rootView, id);
      if (txtOptions == null) {
        break missingId;
      }

      id = R.ViewIds.txtSubmitRequest;
      TextView txtSubmitRequest = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmitRequest == null) {
        break missingId;
      }

      // Reached only if no break happened, so all eighteen constructor arguments are non-null.
      return new ActivityBookMedicalConsultationBinding((ConstraintLayout) rootView,
          containerMobileEmail, edtEmail, edtMobile, imgBack, lblDesc, lblEmailId, lblMobileNo,
          lblTitle, mainContainer, optdOPtions, optedOptionsconstraintlayout, spnrMember,
          txtEditEmail, txtEditMobile, txtMember, txtOptions, txtSubmitRequest);
    }
    // getResourceName converts the failing numeric id into a package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with that name appended, e.g. ...:id/txt_options.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
