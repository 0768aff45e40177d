/*
 * Binds the healthy_heart_score layout to typed fields so callers can reach its views without
 * searching by id. The inflate overloads build the view tree from R.layout.healthy_heart_score and
 * hand its root to bind. bind looks up each required child by id and passes all of them, with the
 * root, to the private constructor. Every lookup must succeed before an instance exists; the first
 * id that cannot be found aborts bind with a NullPointerException naming that id. An instance only
 * holds final references, so it never changes after bind returns.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

/**
 * Holder of view references whose fields are all final and are set once by the private
 * constructor; bind is the only caller of that constructor.
 */
public final class HealthyHeartScoreBinding implements ViewBinding {
  /**
   * Top-level view of the layout. bind casts it to LinearLayout, so a root of any other class
   * fails with ClassCastException once bind reaches the llMain step.
   */
  private final LinearLayout rootView;

  public final ImageView alert;

  public final TextView alertText;

  public final TextView alertTitle;

  public final CardView errorLayout;

  public final ImageView imgBreathe;

  public final ImageView imgEatWell;

  public final ImageView imgHhsIcon;

  public final ImageView imgStress;

  public final ImageView imgWeight;

  public final RelativeLayout layoutCholestrol;

  public final ConstraintLayout layoutError;

  public final LinearLayout llDetails;

  /**
   * Same object as rootView: bind takes the root directly instead of searching its children for
   * it.
   */
  public final LinearLayout llMain;

  public final LinearLayout mainContainer;

  public final RecyclerView recyclerBanner;

  public final TextView refresh;

  public final Switch switchSmoke;

  public final TextView txtAge;

  public final TextView txtBloodPressure;

  public final TextView txtBloodPressureLable;

  public final TextView txtBloodPressureValue;

  public final TextView txtBpInfo;

  public final TextView txtBreatheInfo;

  public final TextView txtBreatheLable;

  public final TextView txtCholestrolInfo;

  public final TextView txtCholestrolLabel;

  public final TextView txtCholestrolTotal;

  public final TextView txtCholestrolTotalValue;

  public final TextView txtDetails;

  public final TextView txtEatInfo;

  public final TextView txtEatLable;

  public final TextView txtGender;

  public final TextView txtGlucose;

  public final TextView txtGlucoseInfo;

  public final TextView txtGlucoseLable;

  public final TextView txtGlucoseValue;

  public final TextView txtHhsExpiry;

  public final TextView txtHhsHabooking;

  public final TextView txtHhsHabookingNote;

  public final TextView txtHhsMsg;

  public final TextView txtNo;

  public final TextView txtSmoker;

  public final TextView txtStressInfo;

  public final TextView txtStressLable;

  public final TextView txtTitle;

  public final TextView txtWeightInfo;

  public final TextView txtWeightLable;

  public final TextView txtYes;

  /**
   * Typed as plain View, so bind accepts any view class with this id; the other fields need a view
   * of their exact declared type.
   */
  public final View viewLineCholestrol;

  /**
   * Private, so instances come only from bind, which passes a non-null reference for every
   * argument; the body just stores each one in the field of the same name.
   */
  private HealthyHeartScoreBinding(LinearLayout rootView, ImageView alert,
      TextView alertText, TextView alertTitle, CardView errorLayout,
      ImageView imgBreathe, ImageView imgEatWell, ImageView imgHhsIcon,
      ImageView imgStress, ImageView imgWeight,
      RelativeLayout layoutCholestrol, ConstraintLayout layoutError,
      LinearLayout llDetails, LinearLayout llMain,
      LinearLayout mainContainer, RecyclerView recyclerBanner,
      TextView refresh, Switch switchSmoke, TextView txtAge,
      TextView txtBloodPressure, TextView txtBloodPressureLable,
      TextView txtBloodPressureValue, TextView txtBpInfo,
      TextView txtBreatheInfo, TextView txtBreatheLable,
      TextView txtCholestrolInfo, TextView txtCholestrolLabel,
      TextView txtCholestrolTotal, TextView txtCholestrolTotalValue,
      TextView txtDetails, TextView txtEatInfo, TextView txtEatLable,
      TextView txtGender, TextView txtGlucose, TextView txtGlucoseInfo,
      TextView txtGlucoseLable, TextView txtGlucoseValue,
      TextView txtHhsExpiry, TextView txtHhsHabooking,
      TextView txtHhsHabookingNote, TextView txtHhsMsg, TextView txtNo,
      TextView txtSmoker, TextView txtStressInfo, TextView txtStressLable,
      TextView txtTitle, TextView txtWeightInfo, TextView txtWeightLable,
      TextView txtYes, View viewLineCholestrol) {
    this.rootView = rootView;
    this.alert = alert;
    this.alertText = alertText;
    this.alertTitle = alertTitle;
    this.errorLayout = errorLayout;
    this.imgBreathe = imgBreathe;
    this.imgEatWell = imgEatWell;
    this.imgHhsIcon = imgHhsIcon;
    this.imgStress = imgStress;
    this.imgWeight = imgWeight;
    this.layoutCholestrol = layoutCholestrol;
    this.layoutError = layoutError;
    this.llDetails = llDetails;
    this.llMain = llMain;
    this.mainContainer = mainContainer;
    this.recyclerBanner = recyclerBanner;
    this.refresh = refresh;
    this.switchSmoke = switchSmoke;
    this.txtAge = txtAge;
    this.txtBloodPressure = txtBloodPressure;
    this.txtBloodPressureLable = txtBloodPressureLable;
    this.txtBloodPressureValue = txtBloodPressureValue;
    this.txtBpInfo = txtBpInfo;
    this.txtBreatheInfo = txtBreatheInfo;
    this.txtBreatheLable = txtBreatheLable;
    this.txtCholestrolInfo = txtCholestrolInfo;
    this.txtCholestrolLabel = txtCholestrolLabel;
    this.txtCholestrolTotal = txtCholestrolTotal;
    this.txtCholestrolTotalValue = txtCholestrolTotalValue;
    this.txtDetails = txtDetails;
    this.txtEatInfo = txtEatInfo;
    this.txtEatLable = txtEatLable;
    this.txtGender = txtGender;
    this.txtGlucose = txtGlucose;
    this.txtGlucoseInfo = txtGlucoseInfo;
    this.txtGlucoseLable = txtGlucoseLable;
    this.txtGlucoseValue = txtGlucoseValue;
    this.txtHhsExpiry = txtHhsExpiry;
    this.txtHhsHabooking = txtHhsHabooking;
    this.txtHhsHabookingNote = txtHhsHabookingNote;
    this.txtHhsMsg = txtHhsMsg;
    this.txtNo = txtNo;
    this.txtSmoker = txtSmoker;
    this.txtStressInfo = txtStressInfo;
    this.txtStressLable = txtStressLable;
    this.txtTitle = txtTitle;
    this.txtWeightInfo = txtWeightInfo;
    this.txtWeightLable = txtWeightLable;
    this.txtYes = txtYes;
    this.viewLineCholestrol = viewLineCholestrol;
  }

  /**
   * Returns the LinearLayout that bind received. This is the view to set as content or add to a
   * container, not the parent passed to inflate.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, nothing is attached and the inflater has no container against which to
   * resolve the root's layout_ attributes.
   */
  public static HealthyHeartScoreBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so it can build matching layout params, with attach
   * always false. Attaching is done here by addView, so the returned binding wraps the layout root
   * rather than the parent. With attachToParent true, parent must be non-null or addView throws
   * NullPointerException.
   */
  public static HealthyHeartScoreBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.healthy_heart_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required view is missing the exception is thrown but
    // the new tree stays attached to parent.
    return bind(root);
  }

  /**
   * Resolves each required view under rootView in a fixed order, then builds the binding.
   * findChildViewById searches rootView's children and their descendants but not rootView itself.
   * Its result is cast to the declared local type, so a view with the right id but the wrong class
   * throws ClassCastException here rather than the NullPointerException below. For example, if
   * alert and alertText are found but alertTitle is absent, id still holds alertTitle's id when
   * the block is left, and later views are never searched.
   */
  public static HealthyHeartScoreBinding bind(View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Labeled block: every break jumps past the return to the code after it, so reaching the throw
    // means exactly one lookup returned null and id is that lookup's id.
    missingId: {
      id = R.ViewIds.alert;
      ImageView alert = ViewBindings.findChildViewById(rootView, id);
      if (alert == null) {
        break missingId;
      }

      id = R.ViewIds.alertText;
      TextView alertText = ViewBindings.findChildViewById(rootView, id);
      if (alertText == null) {
        break missingId;
      }

      id = R.ViewIds.alertTitle;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.ViewIds.errorLayout;
      CardView errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.ViewIds.img_breathe;
      ImageView imgBreathe = ViewBindings.findChildViewById(rootView, id);
      if (imgBreathe == null) {
        break missingId;
      }

      id = R.ViewIds.img_eat_well;
      ImageView imgEatWell = ViewBindings.findChildViewById(rootView, id);
      if (imgEatWell == null) {
        break missingId;
      }

      id = R.ViewIds.img_hhs_icon;
      ImageView imgHhsIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgHhsIcon == null) {
        break missingId;
      }

      id = R.ViewIds.img_stress;
      ImageView imgStress = ViewBindings.findChildViewById(rootView, id);
      if (imgStress == null) {
        break missingId;
      }

      id = R.ViewIds.img_weight;
      ImageView imgWeight = ViewBindings.findChildViewById(rootView, id);
      if (imgWeight == null) {
        break missingId;
      }

      id = R.ViewIds.layout_cholestrol;
      RelativeLayout layoutCholestrol = ViewBindings.findChildViewById(rootView, id);
      if (layoutCholestrol == null) {
        break missingId;
      }

      id = R.ViewIds.layout_error;
      ConstraintLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.ViewIds.ll_details;
      LinearLayout llDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      // Not searched for: the root itself serves as llMain. This step cannot return null, so it
      // never breaks out and leaves id unchanged. It throws ClassCastException if the root is not
      // a LinearLayout.
      LinearLayout llMain = (LinearLayout) rootView;

      // Lookups resume here; from now on a failure reports main_container or a later id.
      id = R.ViewIds.main_container;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.ViewIds.recycler_banner;
      RecyclerView recyclerBanner = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBanner == null) {
        break missingId;
      }

      id = R.ViewIds.refresh;
      TextView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.ViewIds.switch_smoke;
      Switch switchSmoke = ViewBindings.findChildViewById(rootView, id);
      if (switchSmoke == null) {
        break missingId;
      }

      id = R.ViewIds.txt_age;
      TextView txtAge = ViewBindings.findChildViewById(rootView, id);
      if (txtAge == null) {
        break missingId;
      }

      id = R.ViewIds.txt_blood_pressure;
      TextView txtBloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (txtBloodPressure == null) {
        break missingId;
      }

      id = R.ViewIds.txt_blood_pressure_lable;
      TextView txtBloodPressureLable = ViewBindings.findChildViewById(rootView, id);
      if (txtBloodPressureLable == null) {
        break missingId;
      }

      id = R.ViewIds.txt_blood_pressure_value;
      TextView txtBloodPressureValue = ViewBindings.findChildViewById(rootView, id);
      if (txtBloodPressureValue == null) {
        break missingId;
      }

      id = R.ViewIds.txt_bp_info;
      TextView txtBpInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtBpInfo == null) {
        break missingId;
      }

      id = R.ViewIds.txt_breathe_info;
      TextView txtBreatheInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtBreatheInfo == null) {
        break missingId;
      }

      id = R.ViewIds.txt_breathe_lable;
      TextView txtBreatheLable = ViewBindings.findChildViewById(rootView, id);
      if (txtBreatheLable == null) {
        break missingId;
      }

      id = R.ViewIds.txt_cholestrol_info;
      TextView txtCholestrolInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtCholestrolInfo == null) {
        break missingId;
      }

      id = R.ViewIds.txt_cholestrol_label;
      TextView txtCholestrolLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtCholestrolLabel == null) {
        break missingId;
      }

      id = R.ViewIds.txt_cholestrol_total;
      TextView txtCholestrolTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtCholestrolTotal == null) {
        break missingId;
      }

      id = R.ViewIds.txt_cholestrol_total_value;
      TextView txtCholestrolTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (txtCholestrolTotalValue == null) {
        break missingId;
      }

      id = R.ViewIds.txt_details;
      TextView txtDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtDetails == null) {
        break missingId;
      }

      id = R.ViewIds.txt_eat_info;
      TextView txtEatInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtEatInfo == null) {
        break missingId;
      }

      id = R.ViewIds.txt_eat_lable;
      TextView txtEatLable = ViewBindings.findChildViewById(rootView, id);
      if (txtEatLable == null) {
        break missingId;
      }

      id = R.ViewIds.txt_gender;
      TextView txtGender = ViewBindings.findChildViewById(rootView, id);
      if (txtGender == null) {
        break missingId;
      }

      id = R.ViewIds.txt_glucose;
      TextView txtGlucose = ViewBindings.findChildViewById(rootView, id);
      if (txtGlucose == null) {
        break missingId;
      }

      id = R.ViewIds.txt_glucose_info;
      TextView txtGlucoseInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtGlucoseInfo == null) {
        break missingId;
      }

      id = R.ViewIds.txt_glucose_lable;
      TextView txtGlucoseLable = ViewBindings.findChildViewById(rootView, id);
      if (txtGlucoseLable == null) {
        break missingId;
      }

      id = R.ViewIds.txt_glucose_value;
      TextView txtGlucoseValue = ViewBindings.findChildViewById(rootView, id);
      if (txtGlucoseValue == null) {
        break missingId;
      }

      id = R.ViewIds.txt_hhs_expiry;
      TextView txtHhsExpiry = ViewBindings.findChildViewById(rootView, id);
      if (txtHhsExpiry == null) {
        break missingId;
      }

      id = R.ViewIds.txt_hhs_habooking;
      TextView txtHhsHabooking = ViewBindings.findChildViewById(rootView, id);
      if (txtHhsHabooking == null) {
        break missingId;
      }

      id = R.ViewIds.txt_hhs_habooking_note;
      TextView txtHhsHabookingNote = ViewBindings.findChildViewById(rootView, id);
      if (txtHhsHabookingNote == null) {
        break missingId;
      }

      id = R.ViewIds.txt_hhs_msg;
      TextView txtHhsMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtHhsMsg == null) {
        break missingId;
      }

      id = R.ViewIds.txt_no;
      TextView txtNo = ViewBindings.findChildViewById(rootView, id);
      if (txtNo == null) {
        break missingId;
      }

      id = R.ViewIds.txt_smoker;
      TextView txtSmoker = ViewBindings.findChildViewById(rootView, id);
      if (txtSmoker == null) {
        break missingId;
      }

      id = R.ViewIds.txt_stress_info;
      TextView txtStressInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtStressInfo == null) {
        break missingId;
      }

      id = R.ViewIds.txt_stress_lable;
      TextView txtStressLable = ViewBindings.findChildViewById(rootView, id);
      if (txtStressLable == null) {
        break missingId;
      }

      id = R.ViewIds.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.ViewIds.txt_weight_info;
      TextView txtWeightInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtWeightInfo == null) {
        break missingId;
      }

      id = R.ViewIds.txt_weight_lable;
      TextView txtWeightLable = ViewBindings.findChildViewById(rootView, id);
      if (txtWeightLable == null) {
        break missingId;
      }

      id = R.ViewIds.txt_yes;
      TextView txtYes = ViewBindings.findChildViewById(rootView, id);
      if (txtYes == null) {
        break missingId;
      }

      // Last lookup. Because View is the widest type, any view carrying this id passes; only its
      // absence can fail.
      id = R.ViewIds.view_line_cholestrol;
      View viewLineCholestrol = ViewBindings.findChildViewById(rootView, id);
      if (viewLineCholestrol == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of rootView here repeats the llMain
      // cast, so the binding's root and llMain are the same LinearLayout.
      return new HealthyHeartScoreBinding((LinearLayout) rootView, alert, alertText, alertTitle,
          errorLayout, imgBreathe, imgEatWell, imgHhsIcon, imgStress, imgWeight, layoutCholestrol,
          layoutError, llDetails, llMain, mainContainer, recyclerBanner, refresh, switchSmoke,
          txtAge, txtBloodPressure, txtBloodPressureLable, txtBloodPressureValue, txtBpInfo,
          txtBreatheInfo, txtBreatheLable, txtCholestrolInfo, txtCholestrolLabel, txtCholestrolTotal,
          txtCholestrolTotalValue, txtDetails, txtEatInfo, txtEatLable, txtGender, txtGlucose,
          txtGlucoseInfo, txtGlucoseLable, txtGlucoseValue, txtHhsExpiry, txtHhsHabooking,
          txtHhsHabookingNote, txtHhsMsg, txtNo, txtSmoker, txtStressInfo, txtStressLable, txtTitle,
          txtWeightInfo, txtWeightLable, txtYes, viewLineCholestrol);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if these resources do not know the id, which would
    // replace the intended exception.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is signalled with NullPointerException, and the caller receives no
    // binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
