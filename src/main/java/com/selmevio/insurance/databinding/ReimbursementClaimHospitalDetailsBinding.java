/*
 * Binds the reimbursement_claim_hospital_details layout, rooted in a ScrollView, to thirty-five
 * typed fields, so callers reach its form controls directly. Either inflate overload creates the
 * view tree and passes it to bind. bind resolves each child by R.id in a fixed order and fills an
 * immutable instance through the private constructor. The binding does not wire listeners or read
 * values. It only makes sure every required view exists with the expected type before any caller
 * can touch them.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;
import com.selmevio.insurance.customViews.InstantAutoComplete;

/**
 * Nothing in this class changes after construction, and the same ids can appear in other layouts'
 * bindings. Each lookup searches only below the root passed to bind, so shared ids such as
 * btn_submit or ll_main do not collide.
 */
public final class ReimbursementClaimHospitalDetailsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Fields whose ids are already camelCase, such as assitedAbhiEmployeeTxt or toolTip, keep that
   * name as is. Snake_case ids are converted, so R.id.txt_didnt_find_hosp becomes
   * txtDidntFindHosp.
   */
  @NonNull
  public final TextView assitedAbhiEmployeeTxt;

  /**
   * Three fields use the app's own InstantAutoComplete class rather than a platform widget. bind
   * requires the views under these ids to be that class or a subclass of it.
   */
  @NonNull
  public final InstantAutoComplete autoCompleteCity;

  @NonNull
  public final InstantAutoComplete autoCompleteHospitalName;

  @NonNull
  public final InstantAutoComplete autoCompleteState;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox chkTermCondition;

  /**
   * The one ConstraintLayout field, so this binding depends on the androidx constraintlayout
   * library as well as viewbinding.
   */
  @NonNull
  public final ConstraintLayout containerPolicyWording;

  /**
   * Bound as EditText, so callers get editable text directly. A plain TextView under one of these
   * ids would fail the cast in bind.
   */
  @NonNull
  public final EditText edtClaimAmount;

  @NonNull
  public final EditText edtDescriptionAilment;

  @NonNull
  public final EditText edtHospitalAddress;

  @NonNull
  public final TextView employeeID;

  /**
   * A sibling of employeeID, bound with a narrower type. EditText extends TextView, so an EditText
   * placed under R.id.employeeID would still bind, while a plain TextView under
   * R.id.employeeIDEditBox would throw ClassCastException.
   */
  @NonNull
  public final EditText employeeIDEditBox;

  /**
   * employeeNo and employeeYes are looked up by their own ids, apart from radioEmployeeId. bind
   * does not check that they sit inside that RadioGroup.
   */
  @NonNull
  public final RadioButton employeeNo;

  @NonNull
  public final RadioButton employeeYes;

  @NonNull
  public final TextView fileName;

  /**
   * The ImageView fields carry no click handling here; any behavior is attached by whatever code
   * holds the binding.
   */
  @NonNull
  public final ImageView imgCityIcon;

  @NonNull
  public final ImageView imgDateOfAdmission;

  @NonNull
  public final ImageView imgDateOfDischarge;

  @NonNull
  public final ImageView imgHospitalIcon;

  @NonNull
  public final ImageView imgPolicyWording;

  @NonNull
  public final ImageView imgStateIcon;

  @NonNull
  public final TextView lblNotSure;

  @NonNull
  public final TextView lblReadPolicyWording;

  @NonNull
  public final LinearLayout llMain;

  /**
   * Bound as RadioGroup, so callers can read the checked button id from this field rather than
   * from the two RadioButton fields.
   */
  @NonNull
  public final RadioGroup radioEmployeeId;

  @NonNull
  public final ImageView toolTip;

  @NonNull
  public final TextView txtDateOfAdmission;

  @NonNull
  public final TextView txtDateOfDischarge;

  @NonNull
  public final TextView txtDidntFindHosp;

  @NonNull
  public final TextView txtEmployeeNo;

  @NonNull
  public final TextView txtEmployeeYes;

  @NonNull
  public final TextView txtTermsConditions;

  @NonNull
  public final TextView txtTimeOfAdmission;

  @NonNull
  public final TextView txtTimeOfDischarge;

  /**
   * Bound as Button. Like btnSubmit, a view of another type under this id fails the cast in bind.
   */
  @NonNull
  public final Button uploadDocument;

  /**
   * Private, so the only way to get an instance is through bind, after all thirty-five lookups
   * have succeeded. The argument order must match the field order used in bind's return statement.
   */
  private ReimbursementClaimHospitalDetailsBinding(@NonNull ScrollView rootView,
      @NonNull TextView assitedAbhiEmployeeTxt, @NonNull InstantAutoComplete autoCompleteCity,
      @NonNull InstantAutoComplete autoCompleteHospitalName,
      @NonNull InstantAutoComplete autoCompleteState, @NonNull Button btnSubmit,
      @NonNull CheckBox chkTermCondition, @NonNull ConstraintLayout containerPolicyWording,
      @NonNull EditText edtClaimAmount, @NonNull EditText edtDescriptionAilment,
      @NonNull EditText edtHospitalAddress, @NonNull TextView employeeID,
      @NonNull EditText employeeIDEditBox, @NonNull RadioButton employeeNo,
      @NonNull RadioButton employeeYes, @NonNull TextView fileName, @NonNull ImageView imgCityIcon,
      @NonNull ImageView imgDateOfAdmission, @NonNull ImageView imgDateOfDischarge,
      @NonNull ImageView imgHospitalIcon, @NonNull ImageView imgPolicyWording,
      @NonNull ImageView imgStateIcon, @NonNull TextView lblNotSure,
      @NonNull TextView lblReadPolicyWording, @NonNull LinearLayout llMain,
      @NonNull RadioGroup radioEmployeeId, @NonNull ImageView toolTip,
      @NonNull TextView txtDateOfAdmission, @NonNull TextView txtDateOfDischarge,
      @NonNull TextView txtDidntFindHosp, @NonNull TextView txtEmployeeNo,
      @NonNull TextView txtEmployeeYes, @NonNull TextView txtTermsConditions,
      @NonNull TextView txtTimeOfAdmission, @NonNull TextView txtTimeOfDischarge,
      @NonNull Button uploadDocument) {
    this.rootView = rootView;
    this.assitedAbhiEmployeeTxt = assitedAbhiEmployeeTxt;
    this.autoCompleteCity = autoCompleteCity;
    this.autoCompleteHospitalName = autoCompleteHospitalName;
    this.autoCompleteState = autoCompleteState;
    this.btnSubmit = btnSubmit;
    this.chkTermCondition = chkTermCondition;
    this.containerPolicyWording = containerPolicyWording;
    this.edtClaimAmount = edtClaimAmount;
    this.edtDescriptionAilment = edtDescriptionAilment;
    this.edtHospitalAddress = edtHospitalAddress;
    this.employeeID = employeeID;
    this.employeeIDEditBox = employeeIDEditBox;
    this.employeeNo = employeeNo;
    this.employeeYes = employeeYes;
    this.fileName = fileName;
    this.imgCityIcon = imgCityIcon;
    this.imgDateOfAdmission = imgDateOfAdmission;
    this.imgDateOfDischarge = imgDateOfDischarge;
    this.imgHospitalIcon = imgHospitalIcon;
    this.imgPolicyWording = imgPolicyWording;
    this.imgStateIcon = imgStateIcon;
    this.lblNotSure = lblNotSure;
    this.lblReadPolicyWording = lblReadPolicyWording;
    this.llMain = llMain;
    this.radioEmployeeId = radioEmployeeId;
    this.toolTip = toolTip;
    this.txtDateOfAdmission = txtDateOfAdmission;
    this.txtDateOfDischarge = txtDateOfDischarge;
    this.txtDidntFindHosp = txtDidntFindHosp;
    this.txtEmployeeNo = txtEmployeeNo;
    this.txtEmployeeYes = txtEmployeeYes;
    this.txtTermsConditions = txtTermsConditions;
    this.txtTimeOfAdmission = txtTimeOfAdmission;
    this.txtTimeOfDischarge = txtTimeOfDischarge;
    this.uploadDocument = uploadDocument;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView that bind received, not a copy or a new wrapper.
    return rootView;
  }

  @NonNull
  public static ReimbursementClaimHospitalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes from the XML are not applied. The
    // result stays unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReimbursementClaimHospitalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater so that attaching is done only by the addView below, while
    // parent still supplies layout params for the root. attachToParent true requires a non-null
    // parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.reimbursement_claim_hospital_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ReimbursementClaimHospitalDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // A labeled block. Any null lookup breaks straight to the throw below with id set to the view
    // that was not found, while success returns from within. Lookups run in field-name order, so
    // when several views are missing only the first in that order is reported.
    missingId: {
      id = R.id.assitedAbhiEmployeeTxt;
      // findChildViewById is generic, so a type mismatch surfaces as ClassCastException at this
      // assignment, not as the missing-view error.
      TextView assitedAbhiEmployeeTxt = ViewBindings.findChildViewById(rootView, id);
      if (assitedAbhiEmployeeTxt == null) {
        break missingId;
      }

      id = R.id.auto_complete_city;
      InstantAutoComplete autoCompleteCity = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteCity == null) {
        break missingId;
      }

      id = R.id.auto_complete_hospital_name;
      InstantAutoComplete autoCompleteHospitalName = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteHospitalName == null) {
        break missingId;
      }

      id = R.id.auto_complete_state;
      InstantAutoComplete autoCompleteState = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteState == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.chk_term_condition;
      CheckBox chkTermCondition = ViewBindings.findChildViewById(rootView, id);
      if (chkTermCondition == null) {
        break missingId;
      }

      id = R.id.containerPolicyWording;
      ConstraintLayout containerPolicyWording = ViewBindings.findChildViewById(rootView, id);
      if (containerPolicyWording == null) {
        break missingId;
      }

      id = R.id.edt_claim_amount;
      EditText edtClaimAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtClaimAmount == null) {
        break missingId;
      }

      id = R.id.edt_description_ailment;
      EditText edtDescriptionAilment = ViewBindings.findChildViewById(rootView, id);
      if (edtDescriptionAilment == null) {
        break missingId;
      }

      id = R.id.edt_hospital_address;
      EditText edtHospitalAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtHospitalAddress == null) {
        break missingId;
      }

      // employeeID is looked up before employeeIDEditBox, so if both are missing, employeeID is
      // the one named in the error.
      id = R.id.employeeID;
      TextView employeeID = ViewBindings.findChildViewById(rootView, id);
      if (employeeID == null) {
        break missingId;
      }

      id = R.id.employeeIDEditBox;
      EditText employeeIDEditBox = ViewBindings.findChildViewById(rootView, id);
      if (employeeIDEditBox == null) {
        break missingId;
      }

      id = R.id.employeeNo;
      RadioButton employeeNo = ViewBindings.findChildViewById(rootView, id);
      if (employeeNo == null) {
        break missingId;
      }

      id = R.id.employeeYes;
      RadioButton employeeYes = ViewBindings.findChildViewById(rootView, id);
      if (employeeYes == null) {
        break missingId;
      }

      id = R.id.fileName;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.img_city_icon;
      ImageView imgCityIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgCityIcon == null) {
        break missingId;
      }

      id = R.id.img_date_of_admission;
      ImageView imgDateOfAdmission = ViewBindings.findChildViewById(rootView, id);
      if (imgDateOfAdmission == null) {
        break missingId;
      }

      id = R.id.img_date_of_discharge;
      ImageView imgDateOfDischarge = ViewBindings.findChildViewById(rootView, id);
      if (imgDateOfDischarge == null) {
        break missingId;
      }

      id = R.id.img_hospital_icon;
      ImageView imgHospitalIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgHospitalIcon == null) {
        break missingId;
      }

      id = R.id.img_policy_wording;
      ImageView imgPolicyWording = ViewBindings.findChildViewById(rootView, id);
      if (imgPolicyWording == null) {
        break missingId;
      }

      id = R.id.img_state_icon;
      ImageView imgStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgStateIcon == null) {
        break missingId;
      }

      id = R.id.lblNotSure;
      TextView lblNotSure = ViewBindings.findChildViewById(rootView, id);
      if (lblNotSure == null) {
        break missingId;
      }

      id = R.id.lblReadPolicyWording;
      TextView lblReadPolicyWording = ViewBindings.findChildViewById(rootView, id);
      if (lblReadPolicyWording == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      // Looked up after employeeNo and employeeYes, so a missing radio button is reported before a
      // missing group.
      id = R.id.radioEmployeeId;
      RadioGroup radioEmployeeId = ViewBindings.findChildViewById(rootView, id);
      if (radioEmployeeId == null) {
        break missingId;
      }

      id = R.id.toolTip;
      ImageView toolTip = ViewBindings.findChildViewById(rootView, id);
      if (toolTip == null) {
        break missingId;
      }

      id = R.id.txt_date_of_admission;
      TextView txtDateOfAdmission = ViewBindings.findChildViewById(rootView, id);
      if (txtDateOfAdmission == null) {
        break missingId;
      }

      id = R.id.txt_date_of_discharge;
      TextView txtDateOfDischarge = ViewBindings.findChildViewById(rootView, id);
      if (txtDateOfDischarge == null) {
        break missingId;
      }

      id = R.id.txt_didnt_find_hosp;
      TextView txtDidntFindHosp = ViewBindings.findChildViewById(rootView, id);
      if (txtDidntFindHosp == null) {
        break missingId;
      }

      id = R.id.txtEmployeeNo;
      TextView txtEmployeeNo = ViewBindings.findChildViewById(rootView, id);
      if (txtEmployeeNo == null) {
        break missingId;
      }

      id = R.id.txtEmployeeYes;
      TextView txtEmployeeYes = ViewBindings.findChildViewById(rootView, id);
      if (txtEmployeeYes == null) {
        break missingId;
      }

      id = R.id.txt_terms_conditions;
      TextView txtTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (txtTermsConditions == null) {
        break missingId;
      }

      id = R.id.txt_time_of_admission;
      TextView txtTimeOfAdmission = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeOfAdmission == null) {
        break missingId;
      }

      id = R.id.txt_time_of_discharge;
      TextView txtTimeOfDischarge = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeOfDischarge == null) {
        break missingId;
      }

      id = R.id.upload_document;
      Button uploadDocument = ViewBindings.findChildViewById(rootView, id);
      if (uploadDocument == null) {
        break missingId;
      }

      // The root is cast only after every child lookup succeeds, so a wrongly typed root gives
      // ClassCastException here, not a missing-view error.
      return new ReimbursementClaimHospitalDetailsBinding((ScrollView) rootView,
          assitedAbhiEmployeeTxt, autoCompleteCity, autoCompleteHospitalName, autoCompleteState,
          btnSubmit, chkTermCondition, containerPolicyWording, edtClaimAmount,
          edtDescriptionAilment, edtHospitalAddress, employeeID, employeeIDEditBox, employeeNo,
          employeeYes, fileName, imgCityIcon, imgDateOfAdmission, imgDateOfDischarge,
          imgHospitalIcon, imgPolicyWording, imgStateIcon, lblNotSure, lblReadPolicyWording,
          llMain, radioEmployeeId, toolTip, txtDateOfAdmission, txtDateOfDischarge,
          txtDidntFindHosp, txtEmployeeNo, txtEmployeeYes, txtTermsConditions, txtTimeOfAdmission,
          txtTimeOfDischarge, uploadDocument);
    }
    // Example: if upload_document is the only view missing, all earlier lookups pass, and id holds
    // R.id.upload_document. getResourceName then returns its package:id/upload_document form for
    // the message. This call throws Resources.NotFoundException only for an id the app's resources
    // do not define.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
