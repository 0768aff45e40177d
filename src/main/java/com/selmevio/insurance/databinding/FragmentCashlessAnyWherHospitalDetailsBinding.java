/*
 * Declares the abstract data-binding class for the hospital-details form, with one final view
 * field for each ID in the layout. Unlike the view-binding classes, it extends ViewDataBinding. A
 * concrete subclass fills the fields from the array of views found in the inflated layout. The
 * static inflate and bind methods route through the data-binding library, which produces that
 * subclass for this layout resource. Overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated overloads that take one.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;
import com.selmevio.insurance.customViews.InstantAutoComplete;

public abstract class FragmentCashlessAnyWherHospitalDetailsBinding extends ViewDataBinding {
  @NonNull
  public final EditText alimentDetails;

  @NonNull
  public final TextView alimentDetailsText;

  /**
   * Project-specific InstantAutoComplete widget. The subclass casts the view at its index to this
   * type, so the layout must use that class for this ID.
   */
  @NonNull
  public final InstantAutoComplete autoCompleteState;

  @NonNull
  public final Button btnSubmit;

  /**
   * Typed as RelativeLayout rather than as an input. txtDateOfAdmission and imgDateOfAdmission are
   * held in separate fields.
   */
  @NonNull
  public final RelativeLayout dateOfAdmission;

  @NonNull
  public final TextView dateOfAdmissionText;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final EditText expectedCostOfHospitalization;

  @NonNull
  public final TextView expectedCostOfHospitalizationText;

  @NonNull
  public final EditText expectedLengthOfStay;

  @NonNull
  public final TextView expectedLengthOfStayText;

  @NonNull
  public final ImageView healthReturnTutorial;

  @NonNull
  public final EditText hospitalAddress;

  @NonNull
  public final TextView hospitalAddressText;

  @NonNull
  public final EditText hospitalContactNumber;

  @NonNull
  public final TextView hospitalContactNumberText;

  @NonNull
  public final EditText hospitalName;

  @NonNull
  public final TextView hospitalNameText;

  @NonNull
  public final TextView hospitalStateText;

  @NonNull
  public final ImageView imgDateOfAdmission;

  @NonNull
  public final ImageView imgStateIcon;

  /**
   * AppCompatImageView subclasses ImageView, so code that treats it as a plain ImageView still
   * works.
   */
  @NonNull
  public final AppCompatImageView imgToolbarBack;

  @NonNull
  public final EditText memberId;

  @NonNull
  public final TextView memberIdText;

  /**
   * A Spinner, so its value is read through the Spinner selection API rather than as text.
   */
  @NonNull
  public final Spinner nameOfMemberSpnr;

  @NonNull
  public final TextView nameOfMemberText;

  @NonNull
  public final EditText patientContactNumber;

  @NonNull
  public final TextView patientContactNumberText;

  @NonNull
  public final EditText pinCode;

  @NonNull
  public final TextView pinCodeText;

  @NonNull
  public final EditText policyHolderName;

  @NonNull
  public final TextView policyHolderText;

  @NonNull
  public final Spinner policyNumberSpinner;

  @NonNull
  public final TextView policyNumberText;

  @NonNull
  public final RelativeLayout rlState;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * This is the androidx.appcompat Toolbar, which is the type
   * AppCompatActivity.setSupportActionBar accepts.
   */
  @NonNull
  public final Toolbar toolbarTop;

  @NonNull
  public final TextView txtDateOfAdmission;

  /**
   * Only subclasses call this constructor. _localFieldCount is the number of observable fields the
   * binding tracks, and the subclass passes 0. Each view argument is stored unchanged in the field
   * of the same name, so argument order must match this parameter list.
   */
  protected FragmentCashlessAnyWherHospitalDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText alimentDetails, TextView alimentDetailsText,
      InstantAutoComplete autoCompleteState, Button btnSubmit, RelativeLayout dateOfAdmission,
      TextView dateOfAdmissionText, EditText email, TextView emailText,
      EditText expectedCostOfHospitalization, TextView expectedCostOfHospitalizationText,
      EditText expectedLengthOfStay, TextView expectedLengthOfStayText,
      ImageView healthReturnTutorial, EditText hospitalAddress, TextView hospitalAddressText,
      EditText hospitalContactNumber, TextView hospitalContactNumberText, EditText hospitalName,
      TextView hospitalNameText, TextView hospitalStateText, ImageView imgDateOfAdmission,
      ImageView imgStateIcon, AppCompatImageView imgToolbarBack, EditText memberId,
      TextView memberIdText, Spinner nameOfMemberSpnr, TextView nameOfMemberText,
      EditText patientContactNumber, TextView patientContactNumberText, EditText pinCode,
      TextView pinCodeText, EditText policyHolderName, TextView policyHolderText,
      Spinner policyNumberSpinner, TextView policyNumberText, RelativeLayout rlState,
      TextView toolbarTitle, Toolbar toolbarTop, TextView txtDateOfAdmission) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alimentDetails = alimentDetails;
    this.alimentDetailsText = alimentDetailsText;
    this.autoCompleteState = autoCompleteState;
    this.btnSubmit = btnSubmit;
    this.dateOfAdmission = dateOfAdmission;
    this.dateOfAdmissionText = dateOfAdmissionText;
    this.email = email;
    this.emailText = emailText;
    this.expectedCostOfHospitalization = expectedCostOfHospitalization;
    this.expectedCostOfHospitalizationText = expectedCostOfHospitalizationText;
    this.expectedLengthOfStay = expectedLengthOfStay;
    this.expectedLengthOfStayText = expectedLengthOfStayText;
    this.healthReturnTutorial = healthReturnTutorial;
    this.hospitalAddress = hospitalAddress;
    this.hospitalAddressText = hospitalAddressText;
    this.hospitalContactNumber = hospitalContactNumber;
    this.hospitalContactNumberText = hospitalContactNumberText;
    this.hospitalName = hospitalName;
    this.hospitalNameText = hospitalNameText;
    this.hospitalStateText = hospitalStateText;
    this.imgDateOfAdmission = imgDateOfAdmission;
    this.imgStateIcon = imgStateIcon;
    this.imgToolbarBack = imgToolbarBack;
    this.memberId = memberId;
    this.memberIdText = memberIdText;
    this.nameOfMemberSpnr = nameOfMemberSpnr;
    this.nameOfMemberText = nameOfMemberText;
    this.patientContactNumber = patientContactNumber;
    this.patientContactNumberText = patientContactNumberText;
    this.pinCode = pinCode;
    this.pinCodeText = pinCodeText;
    this.policyHolderName = policyHolderName;
    this.policyHolderText = policyHolderText;
    this.policyNumberSpinner = policyNumberSpinner;
    this.policyNumberText = policyNumberText;
    this.rlState = rlState;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTop = toolbarTop;
    this.txtDateOfAdmission = txtDateOfAdmission;
  }

  @NonNull
  public static FragmentCashlessAnyWherHospitalDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCashlessAnyWherHospitalDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding the data-binding mapper
    // creates for it. attachToRoot is forwarded to the inflater rather than handled with a
    // separate addView.
    return ViewDataBinding.<FragmentCashlessAnyWherHospitalDetailsBinding>inflateInternal(inflater, R.layout.fragment_cashless_any_wher_hospital_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCashlessAnyWherHospitalDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCashlessAnyWherHospitalDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Follows the same path as the four-argument deprecated overload, but with a null parent and
    // attachToRoot false.
    return ViewDataBinding.<FragmentCashlessAnyWherHospitalDetailsBinding>inflateInternal(inflater, R.layout.fragment_cashless_any_wher_hospital_details, null, false, component);
  }

  public static FragmentCashlessAnyWherHospitalDetailsBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCashlessAnyWherHospitalDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind asks the data-binding mapper for the binding of this layout resource on
    // view, and the result is cast to this type.
    return (FragmentCashlessAnyWherHospitalDetailsBinding)bind(component, view, R.layout.fragment_cashless_any_wher_hospital_details);
  }
}
