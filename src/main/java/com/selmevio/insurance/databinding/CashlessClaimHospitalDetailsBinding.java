/*
 * Holds typed references to every view in a hospital details form whose root is a ScrollView. The
 * form includes two InstantAutoComplete views, an AutoCompleteTextView, three EditTexts, a submit
 * button, a checkbox, date and time TextViews, icons and their enclosing layouts. inflate builds
 * the view tree and passes it to bind, which looks up 27 children in a fixed order and returns an
 * instance only when every one is found. If any lookup fails, no partial binding is returned; a
 * NullPointerException names the first absent ID instead. All fields are final, so a new view tree
 * needs a new binding.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;
import com.selmevio.insurance.customViews.InstantAutoComplete;

public final class CashlessClaimHospitalDetailsBinding implements ViewBinding {
  /**
   * The ScrollView root is not looked up by ID. It is taken from the view passed to bind, and
   * getRoot returns it.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * InstantAutoComplete is a project view type, so the child found under auto_complete_city must
   * be of that type, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final InstantAutoComplete autoCompleteCity;

  /**
   * Typed as the framework AutoCompleteTextView, so any subclass in the layout fits here, whereas
   * the city and state fields require InstantAutoComplete.
   */
  @NonNull
  public final AutoCompleteTextView autoCompleteHospitalName;

  @NonNull
  public final InstantAutoComplete autoCompleteState;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox chkTermCondition;

  @NonNull
  public final ConstraintLayout containerPolicyWording;

  /**
   * The binding only holds the EditText; reading, parsing or checking the claim amount is left to
   * the code that uses it.
   */
  @NonNull
  public final EditText edtClaimAmount;

  @NonNull
  public final EditText edtDescriptionAilment;

  @NonNull
  public final EditText edtHospitalAddress;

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

  @NonNull
  public final RelativeLayout rlCity;

  @NonNull
  public final RelativeLayout rlHospital;

  @NonNull
  public final RelativeLayout rlState;

  @NonNull
  public final TextView txtDateOfAdmission;

  @NonNull
  public final TextView txtDateOfDischarge;

  @NonNull
  public final TextView txtDidntFindHosp;

  @NonNull
  public final TextView txtTermsConditions;

  @NonNull
  public final TextView txtTimeOfAdmission;

  @NonNull
  public final TextView txtTimeOfDischarge;

  /**
   * The constructor is private, so instances come only from bind after all 27 lookups succeed.
   * Many parameters share a type, so bind must pass them in exactly this order. For example,
   * swapping txtDateOfAdmission and txtDateOfDischarge would compile but wire the wrong views.
   */
  private CashlessClaimHospitalDetailsBinding(@NonNull ScrollView rootView,
      @NonNull InstantAutoComplete autoCompleteCity,
      @NonNull AutoCompleteTextView autoCompleteHospitalName,
      @NonNull InstantAutoComplete autoCompleteState, @NonNull Button btnSubmit,
      @NonNull CheckBox chkTermCondition, @NonNull ConstraintLayout containerPolicyWording,
      @NonNull EditText edtClaimAmount, @NonNull EditText edtDescriptionAilment,
      @NonNull EditText edtHospitalAddress, @NonNull ImageView imgCityIcon,
      @NonNull ImageView imgDateOfAdmission, @NonNull ImageView imgDateOfDischarge,
      @NonNull ImageView imgHospitalIcon, @NonNull ImageView imgPolicyWording,
      @NonNull ImageView imgStateIcon, @NonNull TextView lblNotSure,
      @NonNull TextView lblReadPolicyWording, @NonNull LinearLayout llMain,
      @NonNull RelativeLayout rlCity, @NonNull RelativeLayout rlHospital,
      @NonNull RelativeLayout rlState, @NonNull TextView txtDateOfAdmission,
      @NonNull TextView txtDateOfDischarge, @NonNull TextView txtDidntFindHosp,
      @NonNull TextView txtTermsConditions, @NonNull TextView txtTimeOfAdmission,
      @NonNull TextView txtTimeOfDischarge) {
    // Assignments mirror the parameter list one to one; because every field is final, leaving one
    // unassigned would not compile.
    this.rootView = rootView;
    this.autoCompleteCity = autoCompleteCity;
    this.autoCompleteHospitalName = autoCompleteHospitalName;
    this.autoCompleteState = autoCompleteState;
    this.btnSubmit = btnSubmit;
    this.chkTermCondition = chkTermCondition;
    this.containerPolicyWording = containerPolicyWording;
    this.edtClaimAmount = edtClaimAmount;
    this.edtDescriptionAilment = edtDescriptionAilment;
    this.edtHospitalAddress = edtHospitalAddress;
    this.imgCityIcon = imgCityIcon;
    this.imgDateOfAdmission = imgDateOfAdmission;
    this.imgDateOfDischarge = imgDateOfDischarge;
    this.imgHospitalIcon = imgHospitalIcon;
    this.imgPolicyWording = imgPolicyWording;
    this.imgStateIcon = imgStateIcon;
    this.lblNotSure = lblNotSure;
    this.lblReadPolicyWording = lblReadPolicyWording;
    this.llMain = llMain;
    this.rlCity = rlCity;
    this.rlHospital = rlHospital;
    this.rlState = rlState;
    this.txtDateOfAdmission = txtDateOfAdmission;
    this.txtDateOfDischarge = txtDateOfDischarge;
    this.txtDidntFindHosp = txtDidntFindHosp;
    this.txtTermsConditions = txtTermsConditions;
    this.txtTimeOfAdmission = txtTimeOfAdmission;
    this.txtTimeOfDischarge = txtTimeOfDischarge;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView passed into bind, which is the same object inflate created.
    return rootView;
  }

  @NonNull
  public static CashlessClaimHospitalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashlessClaimHospitalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here because attach is false; the explicit addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cashless_claim_hospital_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw, so inflate never returns a partially wired binding.
    return bind(root);
  }

  @NonNull
  public static CashlessClaimHospitalDetailsBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Each step writes id before the lookup, so a break leaves the failing ID in id for the
      // message after the block. For example, with btn_submit and txt_terms_conditions both
      // absent, the block stops at btn_submit, the fourth lookup, and the later one is never
      // checked.
      id = R.ViewIds.auto_complete_city;
      // findChildViewById is generic, so the declared type of each local decides the cast. A view
      // with the right ID but a different class throws ClassCastException instead of reaching the
      // null check.
      InstantAutoComplete autoCompleteCity = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteCity == null) {
        break missingId;
      }

      id = R.ViewIds.auto_complete_hospital_name;
      AutoCompleteTextView autoCompleteHospitalName = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteHospitalName == null) {
        break missingId;
      }

      id = R.ViewIds.auto_complete_state;
      InstantAutoComplete autoCompleteState = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteState == null) {
        break missingId;
      }

      id = R.ViewIds.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.ViewIds.chk_term_condition;
      CheckBox chkTermCondition = ViewBindings.findChildViewById(rootView, id);
      if (chkTermCondition == null) {
        break missingId;
      }

      id = R.ViewIds.containerPolicyWording;
      ConstraintLayout containerPolicyWording = ViewBindings.findChildViewById(rootView, id);
      if (containerPolicyWording == null) {
        break missingId;
      }

      id = R.ViewIds.edt_claim_amount;
      EditText edtClaimAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtClaimAmount == null) {
        break missingId;
      }

      id = R.ViewIds.edt_description_ailment;
      EditText edtDescriptionAilment = ViewBindings.findChildViewById(rootView, id);
      if (edtDescriptionAilment == null) {
        break missingId;
      }

      id = R.ViewIds.edt_hospital_address;
      EditText edtHospitalAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtHospitalAddress == null) {
        break missingId;
      }

      id = R.ViewIds.img_city_icon;
      ImageView imgCityIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgCityIcon == null) {
        break missingId;
      }

      id = R.ViewIds.img_date_of_admission;
      ImageView imgDateOfAdmission = ViewBindings.findChildViewById(rootView, id);
      if (imgDateOfAdmission == null) {
        break missingId;
      }

      id = R.ViewIds.img_date_of_discharge;
      ImageView imgDateOfDischarge = ViewBindings.findChildViewById(rootView, id);
      if (imgDateOfDischarge == null) {
        break missingId;
      }

      id = R.ViewIds.img_hospital_icon;
      ImageView imgHospitalIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgHospitalIcon == null) {
        break missingId;
      }

      id = R.ViewIds.img_policy_wording;
      ImageView imgPolicyWording = ViewBindings.findChildViewById(rootView, id);
      if (imgPolicyWording == null) {
        break missingId;
      }

      id = R.ViewIds.img_state_icon;
      ImageView imgStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgStateIcon == null) {
        break missingId;
      }

      id = R.ViewIds.lblNotSure;
      TextView lblNotSure = ViewBindings.findChildViewById(rootView, id);
      if (lblNotSure == null) {
        break missingId;
      }

      id = R.ViewIds.lblReadPolicyWording;
      TextView lblReadPolicyWording = ViewBindings.findChildViewById(rootView, id);
      if (lblReadPolicyWording == null) {
        break missingId;
      }

      // The layout groups are required just as the inputs are; removing any of them from the
      // layout makes bind fail for the whole form.
      id = R.ViewIds.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.ViewIds.rl_city;
      RelativeLayout rlCity = ViewBindings.findChildViewById(rootView, id);
      if (rlCity == null) {
        break missingId;
      }

      id = R.ViewIds.rl_hospital;
      RelativeLayout rlHospital = ViewBindings.findChildViewById(rootView, id);
      if (rlHospital == null) {
        break missingId;
      }

      id = R.ViewIds.rl_state;
      RelativeLayout rlState = ViewBindings.findChildViewById(rootView, id);
      if (rlState == null) {
        break missingId;
      }

      id = R.ViewIds.txt_date_of_admission;
      TextView txtDateOfAdmission = ViewBindings.findChildViewById(rootView, id);
      if (txtDateOfAdmission == null) {
        break missingId;
      }

      id = R.ViewIds.txt_date_of_discharge;
      TextView txtDateOfDischarge = ViewBindings.findChildViewById(rootView, id);
      if (txtDateOfDischarge == null) {
        break missingId;
      }

      id = R.ViewIds.txt_didnt_find_hosp;
      TextView txtDidntFindHosp = ViewBindings.findChildViewById(rootView, id);
      if (txtDidntFindHosp == null) {
        break missingId;
      }

      id = R.ViewIds.txt_terms_conditions;
      TextView txtTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (txtTermsConditions == null) {
        break missingId;
      }

      id = R.ViewIds.txt_time_of_admission;
      TextView txtTimeOfAdmission = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeOfAdmission == null) {
        break missingId;
      }

      // This is the last lookup; once it passes, every field is non-null, matching the @NonNull
      // annotations on the fields.
      id = R.ViewIds.txt_time_of_discharge;
      TextView txtTimeOfDischarge = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeOfDischarge == null) {
        break missingId;
      }

      // The root must be a ScrollView. Unlike a bad child type, a wrong root type is caught here
      // only after all 27 lookups have succeeded.
      return new CashlessClaimHospitalDetailsBinding((ScrollView) rootView, autoCompleteCity,
          autoCompleteHospitalName, autoCompleteState, btnSubmit, chkTermCondition,
          containerPolicyWording, edtClaimAmount, edtDescriptionAilment, edtHospitalAddress,
          imgCityIcon, imgDateOfAdmission, imgDateOfDischarge, imgHospitalIcon, imgPolicyWording,
          imgStateIcon, lblNotSure, lblReadPolicyWording, llMain, rlCity, rlHospital, rlState,
          txtDateOfAdmission, txtDateOfDischarge, txtDidntFindHosp, txtTermsConditions,
          txtTimeOfAdmission, txtTimeOfDischarge);
    }
    // getResourceName converts the numeric ID into its full resource name, so the message shows
    // package, type and entry name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, so callers that want to handle this
    // case must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
