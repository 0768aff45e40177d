/*
 * Binds the views of the diabetes-risk question layout to typed fields, so callers can reach its
 * navigation texts, height and weight inputs, yes/no radio buttons and labels without looking each
 * one up. Both inflate overloads build the view tree from R.layout.activity_diabetes_risk_question
 * and hand its root to bind. bind looks up every required child by ID and stops at the first one
 * that is absent; otherwise it passes them all to the private constructor. The resulting object
 * only holds references, and getRoot returns the same root view that bind received.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class ActivityDiabetesRiskQuestionBinding implements ViewBinding {
  /**
   * Set only from bind's cast of its argument; it is never null once an instance exists, because
   * construction happens only after every lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView btnPrevious;

  /**
   * Spelled the same way as the R.id.conatinerLineIndicator reference in bind; the lookup depends
   * on that ID, not on this field's name.
   */
  @NonNull
  public final ConstraintLayout conatinerLineIndicator;

  @NonNull
  public final ConstraintLayout constrainExercise;

  @NonNull
  public final ConstraintLayout constrainFamilyHaveDiabetes;

  @NonNull
  public final ConstraintLayout constrainHeightWeight;

  @NonNull
  public final ConstraintLayout constrainHighBP;

  /**
   * Raw text inputs: the binding neither parses nor checks them, so callers read whatever string
   * the user typed, possibly an empty one.
   */
  @NonNull
  public final EditText etHeight;

  @NonNull
  public final EditText etWeight;

  @NonNull
  public final ImageView imgBloodTestKit;

  /**
   * Not a looked-up child: bind assigns the root view itself here, so this field and getRoot()
   * return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final RadioButton rbNoExercise;

  @NonNull
  public final RadioButton rbNoFamilyHaveDiabetes;

  @NonNull
  public final RadioButton rbNoHighBP;

  @NonNull
  public final RadioButton rbYesExercise;

  @NonNull
  public final RadioButton rbYesFamilyHaveDiabetes;

  @NonNull
  public final RadioButton rbYesHighBP;

  /**
   * The only RadioGroup exposed; the FamilyHaveDiabetes and HighBP buttons are reached only
   * through their individual fields.
   */
  @NonNull
  public final RadioGroup rgExercise;

  @NonNull
  public final TextView txtBoyMassTitle;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtEnterYourHeight;

  @NonNull
  public final TextView txtEnterYourWeight;

  @NonNull
  public final TextView txtExerciseTitle;

  @NonNull
  public final TextView txtFamilyHaveDiabetesTitle;

  @NonNull
  public final TextView txtHighBPTitle;

  @NonNull
  public final TextView txtNoExercise;

  @NonNull
  public final TextView txtNoFamilyHaveDiabetes;

  @NonNull
  public final TextView txtNoHighBP;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtYesExercise;

  @NonNull
  public final TextView txtYesFamilyHaveDiabetes;

  @NonNull
  public final TextView txtYesHighBP;

  /**
   * Private so that instances come only from bind, which passes a non-null view for every
   * argument; it only copies references and does no lookups.
   */
  private ActivityDiabetesRiskQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnNext, @NonNull TextView btnPrevious,
      @NonNull ConstraintLayout conatinerLineIndicator, @NonNull ConstraintLayout constrainExercise,
      @NonNull ConstraintLayout constrainFamilyHaveDiabetes,
      @NonNull ConstraintLayout constrainHeightWeight, @NonNull ConstraintLayout constrainHighBP,
      @NonNull EditText etHeight, @NonNull EditText etWeight, @NonNull ImageView imgBloodTestKit,
      @NonNull ConstraintLayout mainContainer, @NonNull RadioButton rbNoExercise,
      @NonNull RadioButton rbNoFamilyHaveDiabetes, @NonNull RadioButton rbNoHighBP,
      @NonNull RadioButton rbYesExercise, @NonNull RadioButton rbYesFamilyHaveDiabetes,
      @NonNull RadioButton rbYesHighBP, @NonNull RadioGroup rgExercise,
      @NonNull TextView txtBoyMassTitle, @NonNull TextView txtDesc,
      @NonNull TextView txtEnterYourHeight, @NonNull TextView txtEnterYourWeight,
      @NonNull TextView txtExerciseTitle, @NonNull TextView txtFamilyHaveDiabetesTitle,
      @NonNull TextView txtHighBPTitle, @NonNull TextView txtNoExercise,
      @NonNull TextView txtNoFamilyHaveDiabetes, @NonNull TextView txtNoHighBP,
      @NonNull TextView txtTitle, @NonNull TextView txtYesExercise,
      @NonNull TextView txtYesFamilyHaveDiabetes, @NonNull TextView txtYesHighBP) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.conatinerLineIndicator = conatinerLineIndicator;
    this.constrainExercise = constrainExercise;
    this.constrainFamilyHaveDiabetes = constrainFamilyHaveDiabetes;
    this.constrainHeightWeight = constrainHeightWeight;
    this.constrainHighBP = constrainHighBP;
    this.etHeight = etHeight;
    this.etWeight = etWeight;
    this.imgBloodTestKit = imgBloodTestKit;
    this.mainContainer = mainContainer;
    this.rbNoExercise = rbNoExercise;
    this.rbNoFamilyHaveDiabetes = rbNoFamilyHaveDiabetes;
    this.rbNoHighBP = rbNoHighBP;
    this.rbYesExercise = rbYesExercise;
    this.rbYesFamilyHaveDiabetes = rbYesFamilyHaveDiabetes;
    this.rbYesHighBP = rbYesHighBP;
    this.rgExercise = rgExercise;
    this.txtBoyMassTitle = txtBoyMassTitle;
    this.txtDesc = txtDesc;
    this.txtEnterYourHeight = txtEnterYourHeight;
    this.txtEnterYourWeight = txtEnterYourWeight;
    this.txtExerciseTitle = txtExerciseTitle;
    this.txtFamilyHaveDiabetesTitle = txtFamilyHaveDiabetesTitle;
    this.txtHighBPTitle = txtHighBPTitle;
    this.txtNoExercise = txtNoExercise;
    this.txtNoFamilyHaveDiabetes = txtNoFamilyHaveDiabetes;
    this.txtNoHighBP = txtNoHighBP;
    this.txtTitle = txtTitle;
    this.txtYesExercise = txtYesExercise;
    this.txtYesFamilyHaveDiabetes = txtYesFamilyHaveDiabetes;
    this.txtYesHighBP = txtYesHighBP;
  }

  /**
   * Returns the view passed to bind, the same object on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root's XML layout params are not
   * resolved against any container; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActivityDiabetesRiskQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiabetesRiskQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater uses parent only to build layout params;
    // with true it would return the parent, not the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_diabetes_risk_question, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws rather than returning null when the layout lacks any required ID, so a binding that
   * exists always has every field set.
   */
  @NonNull
  public static ActivityDiabetesRiskQuestionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Labelled block: a failed lookup breaks out with id still holding the ID it searched for and
    // skips the return. Falling out of the block therefore means a view was missing, and only the
    // first missing ID in this order is reported.
    missingId: {
      id = R.id.btnNext;
      // The lookup is generic and typed by the variable, so a view found under this ID but of
      // another class fails with a ClassCastException here, not with the missing-view message.
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPrevious;
      TextView btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.conatinerLineIndicator;
      ConstraintLayout conatinerLineIndicator = ViewBindings.findChildViewById(rootView, id);
      if (conatinerLineIndicator == null) {
        break missingId;
      }

      id = R.id.constrainExercise;
      ConstraintLayout constrainExercise = ViewBindings.findChildViewById(rootView, id);
      if (constrainExercise == null) {
        break missingId;
      }

      id = R.id.constrainFamilyHaveDiabetes;
      ConstraintLayout constrainFamilyHaveDiabetes = ViewBindings.findChildViewById(rootView, id);
      if (constrainFamilyHaveDiabetes == null) {
        break missingId;
      }

      id = R.id.constrainHeightWeight;
      ConstraintLayout constrainHeightWeight = ViewBindings.findChildViewById(rootView, id);
      if (constrainHeightWeight == null) {
        break missingId;
      }

      id = R.id.constrainHighBP;
      ConstraintLayout constrainHighBP = ViewBindings.findChildViewById(rootView, id);
      if (constrainHighBP == null) {
        break missingId;
      }

      id = R.id.etHeight;
      EditText etHeight = ViewBindings.findChildViewById(rootView, id);
      if (etHeight == null) {
        break missingId;
      }

      id = R.id.etWeight;
      EditText etWeight = ViewBindings.findChildViewById(rootView, id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.imgBloodTestKit;
      ImageView imgBloodTestKit = ViewBindings.findChildViewById(rootView, id);
      if (imgBloodTestKit == null) {
        break missingId;
      }

      // No lookup: the root itself is the main container. The cast throws a ClassCastException if
      // bind is given a view that is not a ConstraintLayout, and id is not updated for this step.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      id = R.id.rbNoExercise;
      RadioButton rbNoExercise = ViewBindings.findChildViewById(rootView, id);
      if (rbNoExercise == null) {
        break missingId;
      }

      id = R.id.rbNoFamilyHaveDiabetes;
      RadioButton rbNoFamilyHaveDiabetes = ViewBindings.findChildViewById(rootView, id);
      if (rbNoFamilyHaveDiabetes == null) {
        break missingId;
      }

      id = R.id.rbNoHighBP;
      RadioButton rbNoHighBP = ViewBindings.findChildViewById(rootView, id);
      if (rbNoHighBP == null) {
        break missingId;
      }

      id = R.id.rbYesExercise;
      RadioButton rbYesExercise = ViewBindings.findChildViewById(rootView, id);
      if (rbYesExercise == null) {
        break missingId;
      }

      id = R.id.rbYesFamilyHaveDiabetes;
      RadioButton rbYesFamilyHaveDiabetes = ViewBindings.findChildViewById(rootView, id);
      if (rbYesFamilyHaveDiabetes == null) {
        break missingId;
      }

      id = R.id.rbYesHighBP;
      RadioButton rbYesHighBP = ViewBindings.findChildViewById(rootView, id);
      if (rbYesHighBP == null) {
        break missingId;
      }

      id = R.id.rgExercise;
      RadioGroup rgExercise = ViewBindings.findChildViewById(rootView, id);
      if (rgExercise == null) {
        break missingId;
      }

      id = R.id.txtBoyMassTitle;
      TextView txtBoyMassTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBoyMassTitle == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtEnterYourHeight;
      TextView txtEnterYourHeight = ViewBindings.findChildViewById(rootView, id);
      if (txtEnterYourHeight == null) {
        break missingId;
      }

      id = R.id.txtEnterYourWeight;
      TextView txtEnterYourWeight = ViewBindings.findChildViewById(rootView, id);
      if (txtEnterYourWeight == null) {
        break missingId;
      }

      id = R.id.txtExerciseTitle;
      TextView txtExerciseTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtExerciseTitle == null) {
        break missingId;
      }

      id = R.id.txtFamilyHaveDiabetesTitle;
      TextView txtFamilyHaveDiabetesTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFamilyHaveDiabetesTitle == null) {
        break missingId;
      }

      id = R.id.txtHighBPTitle;
      TextView txtHighBPTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtHighBPTitle == null) {
        break missingId;
      }

      id = R.id.txtNoExercise;
      TextView txtNoExercise = ViewBindings.findChildViewById(rootView, id);
      if (txtNoExercise == null) {
        break missingId;
      }

      id = R.id.txtNoFamilyHaveDiabetes;
      TextView txtNoFamilyHaveDiabetes = ViewBindings.findChildViewById(rootView, id);
      if (txtNoFamilyHaveDiabetes == null) {
        break missingId;
      }

      id = R.id.txtNoHighBP;
      TextView txtNoHighBP = ViewBindings.findChildViewById(rootView, id);
      if (txtNoHighBP == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtYesExercise;
      TextView txtYesExercise = ViewBindings.findChildViewById(rootView, id);
      if (txtYesExercise == null) {
        break missingId;
      }

      id = R.id.txtYesFamilyHaveDiabetes;
      TextView txtYesFamilyHaveDiabetes = ViewBindings.findChildViewById(rootView, id);
      if (txtYesFamilyHaveDiabetes == null) {
        break missingId;
      }

      id = R.id.txtYesHighBP;
      TextView txtYesHighBP = ViewBindings.findChildViewById(rootView, id);
      if (txtYesHighBP == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the root cast repeats the one used
      // for mainContainer.
      return new ActivityDiabetesRiskQuestionBinding((ConstraintLayout) rootView, btnNext,
          btnPrevious, conatinerLineIndicator, constrainExercise, constrainFamilyHaveDiabetes,
          constrainHeightWeight, constrainHighBP, etHeight, etWeight, imgBloodTestKit, mainContainer,
          rbNoExercise, rbNoFamilyHaveDiabetes, rbNoHighBP, rbYesExercise, rbYesFamilyHaveDiabetes,
          rbYesHighBP, rgExercise, txtBoyMassTitle, txtDesc, txtEnterYourHeight, txtEnterYourWeight,
          txtExerciseTitle, txtFamilyHaveDiabetesTitle, txtHighBPTitle, txtNoExercise,
          txtNoFamilyHaveDiabetes, txtNoHighBP, txtTitle, txtYesExercise, txtYesFamilyHaveDiabetes,
          txtYesHighBP);
    }
    // Example: if btnNext is found but btnPrevious is not, the block exits with id equal to
    // R.id.btnPrevious, and getResourceName turns that into its full name ending in
    // id/btnPrevious.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name rather than the raw number, and as an unchecked
    // exception it needs no try block at call sites.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
