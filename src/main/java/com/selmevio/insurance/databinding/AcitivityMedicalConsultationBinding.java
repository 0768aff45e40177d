/*
 * Binds the acitivity_medical_consultation layout, a ScrollView root, to a constraint container,
 * three images, seven text views and a nested binding for an included toolbar. Both inflate
 * overloads end in bind. bind looks up each view by id in a fixed order and stops at the first one
 * that is missing. The include is handled in two steps: it is found as a plain View, then
 * ToolbarLayoutBinding.bind turns it into a nested binding. The toolbar's own views are reached
 * through that nested binding rather than through fields here.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class AcitivityMedicalConsultationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout dataContainerMC;

  @NonNull
  public final ImageView imgWelcomcureHeader;

  @NonNull
  public final ImageView imgWelcomeCure;

  @NonNull
  public final ImageView imgWelcomecureTop;

  /**
   * Nested binding for the view with id include. Holding the binding object instead of the raw
   * view lets callers reach the toolbar's children with their proper types.
   */
  @NonNull
  public final ToolbarLayoutBinding include;

  @NonNull
  public final TextView lblDentalPlan;

  @NonNull
  public final TextView lblPoweredBy;

  @NonNull
  public final TextView lblTakeHomeopath;

  @NonNull
  public final TextView lblWelcomCureDesc;

  @NonNull
  public final TextView lblWelcomeCureDescOne;

  @NonNull
  public final TextView txtBookMedicalConsultation;

  @NonNull
  public final TextView txtViewHistory;

  private AcitivityMedicalConsultationBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout dataContainerMC, @NonNull ImageView imgWelcomcureHeader,
      @NonNull ImageView imgWelcomeCure, @NonNull ImageView imgWelcomecureTop,
      @NonNull ToolbarLayoutBinding include, @NonNull TextView lblDentalPlan,
      @NonNull TextView lblPoweredBy, @NonNull TextView lblTakeHomeopath,
      @NonNull TextView lblWelcomCureDesc, @NonNull TextView lblWelcomeCureDescOne,
      @NonNull TextView txtBookMedicalConsultation, @NonNull TextView txtViewHistory) {
    this.rootView = rootView;
    this.dataContainerMC = dataContainerMC;
    this.imgWelcomcureHeader = imgWelcomcureHeader;
    this.imgWelcomeCure = imgWelcomeCure;
    this.imgWelcomecureTop = imgWelcomecureTop;
    this.include = include;
    this.lblDentalPlan = lblDentalPlan;
    this.lblPoweredBy = lblPoweredBy;
    this.lblTakeHomeopath = lblTakeHomeopath;
    this.lblWelcomCureDesc = lblWelcomCureDesc;
    this.lblWelcomeCureDescOne = lblWelcomeCureDescOne;
    this.txtBookMedicalConsultation = txtBookMedicalConsultation;
    this.txtViewHistory = txtViewHistory;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AcitivityMedicalConsultationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcitivityMedicalConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the ScrollView root, not the parent, is passed to bind;
    // attachment is done separately below.
    View root = inflater.inflate(R.layout.acitivity_medical_consultation, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcitivityMedicalConsultationBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up, so the exception after the block names the
    // first absent view. For example, if dataContainerMC is present but img_welcomcure_header is
    // not, the message names img_welcomcure_header.
    missingId: {
      id = R.ViewIds.dataContainerMC;
      ConstraintLayout dataContainerMC = ViewBindings.findChildViewById(rootView, id);
      if (dataContainerMC == null) {
        break missingId;
      }

      id = R.ViewIds.img_welcomcure_header;
      ImageView imgWelcomcureHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgWelcomcureHeader == null) {
        break missingId;
      }

      id = R.ViewIds.img_welcome_cure;
      ImageView imgWelcomeCure = ViewBindings.findChildViewById(rootView, id);
      if (imgWelcomeCure == null) {
        break missingId;
      }

      id = R.ViewIds.img_welcomecure_top;
      ImageView imgWelcomecureTop = ViewBindings.findChildViewById(rootView, id);
      if (imgWelcomecureTop == null) {
        break missingId;
      }

      id = R.ViewIds.include;
      // The include is looked up as a plain View because its type comes from the included layout,
      // not from this one.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // This call does its own lookups inside the included view. Any exception it throws reaches
      // the caller directly, not through the missing-id message below.
      ToolbarLayoutBinding binding_include = ToolbarLayoutBinding.bind(include);

      id = R.ViewIds.lblDentalPlan;
      TextView lblDentalPlan = ViewBindings.findChildViewById(rootView, id);
      if (lblDentalPlan == null) {
        break missingId;
      }

      id = R.ViewIds.lblPoweredBy;
      TextView lblPoweredBy = ViewBindings.findChildViewById(rootView, id);
      if (lblPoweredBy == null) {
        break missingId;
      }

      id = R.ViewIds.lblTakeHomeopath;
      TextView lblTakeHomeopath = ViewBindings.findChildViewById(rootView, id);
      if (lblTakeHomeopath == null) {
        break missingId;
      }

      id = R.ViewIds.lblWelcomCureDesc;
      TextView lblWelcomCureDesc = ViewBindings.findChildViewById(rootView, id);
      if (lblWelcomCureDesc == null) {
        break missingId;
      }

      id = R.ViewIds.lblWelcomeCureDescOne;
      TextView lblWelcomeCureDescOne = ViewBindings.findChildViewById(rootView, id);
      if (lblWelcomeCureDescOne == null) {
        break missingId;
      }

      id = R.ViewIds.txtBookMedicalConsultation;
      TextView txtBookMedicalConsultation = ViewBindings.findChildViewById(rootView, id);
      if (txtBookMedicalConsultation == null) {
        break missingId;
      }

      id = R.ViewIds.txtViewHistory;
      TextView txtViewHistory = ViewBindings.findChildViewById(rootView, id);
      if (txtViewHistory == null) {
        break missingId;
      }

      // The nested binding, not the raw include view, goes into the constructor. The root cast
      // requires the layout's top element to be a ScrollView.
      return new AcitivityMedicalConsultationBinding((ScrollView) rootView, dataContainerMC,
          imgWelcomcureHeader, imgWelcomeCure, imgWelcomecureTop, binding_include, lblDentalPlan,
          lblPoweredBy, lblTakeHomeopath, lblWelcomCureDesc, lblWelcomeCureDescOne,
          txtBookMedicalConsultation, txtViewHistory);
    }
    // Runs only after a break out of the block; the resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
