/*
 * Binds the wellbeing_activ_mind layout into one object holding typed references to its
 * ConstraintLayout root and thirty-six child views. Both inflate overloads read the layout and
 * pass the root to bind, which can also be called on an already inflated view. Bind casts the
 * root, then looks up the children one by one in a fixed order. The first child that is missing
 * ends the search with a NullPointerException naming its id. Only after all thirty-six are found
 * does it call the private constructor, which just stores the references in final fields, so a
 * finished instance never holds a null view.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.selmevio.insurance.R.ViewIds;

public final class WellbeingActivMindBinding implements ViewBinding {

  /**
   * Shares its object with activMindMain; the two differ only in visibility.
   */
  @NonNull private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind assigns the root view itself here.
   */
  @NonNull public final ConstraintLayout activMindMain;

  @NonNull public final TextView buttonGetStarted;

  @NonNull public final CardView cardHealthy;

  @NonNull public final CardView cardMild;

  @NonNull public final CardView cardModerate;

  @NonNull public final CardView cardTryAgainActivMind;

  @NonNull public final ConstraintLayout constraintActivMind;

  @NonNull public final ConstraintLayout constraintActivMindError;

  @NonNull public final ConstraintLayout constraintAvailSession;

  @NonNull public final ConstraintLayout containerActivMind;

  @NonNull public final ConstraintLayout containerActivMindError;

  @NonNull public final ConstraintLayout containerActivMindLoading;

  @NonNull public final ConstraintLayout containerActivMindStates;

  @NonNull public final ImageView imageAvail;

  @NonNull public final ImageView imageGroupN;

  @NonNull public final ImageView imageHealthy;

  @NonNull public final ImageView imageMild;

  @NonNull public final ImageView imageModerate;

  @NonNull public final ImageView imgActivMindError;

  @NonNull public final ImageView imgTryAgain;

  @NonNull public final TextView lblGettingData;

  @NonNull public final ProgressBar myProgressBarScore;

  @NonNull public final TextView txtActivMind;

  @NonNull public final TextView txtActivMindError;

  @NonNull public final TextView txtActivMindWentWrong;

  @NonNull public final TextView txtActiveMindAssess;

  @NonNull public final TextView txtActiveMindAssessError;

  @NonNull public final TextView txtAnxiety;

  @NonNull public final TextView txtAnxietyValue;

  @NonNull public final TextView txtAvail;

  @NonNull public final TextView txtDepression;

  @NonNull public final TextView txtDepressionValue;

  @NonNull public final TextView txtEmotionalStress;

  @NonNull public final TextView txtImportantParams;

  @NonNull public final TextView txtStress;

  @NonNull public final TextView txtStressValue;

  @NonNull public final TextView txtViewReport;

  /**
   * Parameter order is the contract with the call at the end of bind. Many parameters share a
   * type, so two swapped arguments of the same type would still compile and silently tie a field
   * to the wrong view.
   */
  private WellbeingActivMindBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activMindMain, @NonNull TextView buttonGetStarted,
      @NonNull CardView cardHealthy, @NonNull CardView cardMild, @NonNull CardView cardModerate,
      @NonNull CardView cardTryAgainActivMind, @NonNull ConstraintLayout constraintActivMind,
      @NonNull ConstraintLayout constraintActivMindError,
      @NonNull ConstraintLayout constraintAvailSession,
      @NonNull ConstraintLayout containerActivMind,
      @NonNull ConstraintLayout containerActivMindError,
      @NonNull ConstraintLayout containerActivMindLoading,
      @NonNull ConstraintLayout containerActivMindStates, @NonNull ImageView imageAvail,
      @NonNull ImageView imageGroupN, @NonNull ImageView imageHealthy, @NonNull ImageView imageMild,
      @NonNull ImageView imageModerate, @NonNull ImageView imgActivMindError,
      @NonNull ImageView imgTryAgain, @NonNull TextView lblGettingData,
      @NonNull ProgressBar myProgressBarScore, @NonNull TextView txtActivMind,
      @NonNull TextView txtActivMindError, @NonNull TextView txtActivMindWentWrong,
      @NonNull TextView txtActiveMindAssess, @NonNull TextView txtActiveMindAssessError,
      @NonNull TextView txtAnxiety, @NonNull TextView txtAnxietyValue, @NonNull TextView txtAvail,
      @NonNull TextView txtDepression, @NonNull TextView txtDepressionValue,
      @NonNull TextView txtEmotionalStress, @NonNull TextView txtImportantParams,
      @NonNull TextView txtStress, @NonNull TextView txtStressValue,
      @NonNull TextView txtViewReport) {
    // Each field holds a reference to a view inside rootView's hierarchy; no view is copied or
    // detached from it.
    this.rootView = rootView;
    this.activMindMain = activMindMain;
    this.buttonGetStarted = buttonGetStarted;
    this.cardHealthy = cardHealthy;
    this.cardMild = cardMild;
    this.cardModerate = cardModerate;
    this.cardTryAgainActivMind = cardTryAgainActivMind;
    this.constraintActivMind = constraintActivMind;
    this.constraintActivMindError = constraintActivMindError;
    this.constraintAvailSession = constraintAvailSession;
    this.containerActivMind = containerActivMind;
    this.containerActivMindError = containerActivMindError;
    this.containerActivMindLoading = containerActivMindLoading;
    this.containerActivMindStates = containerActivMindStates;
    this.imageAvail = imageAvail;
    this.imageGroupN = imageGroupN;
    this.imageHealthy = imageHealthy;
    this.imageMild = imageMild;
    this.imageModerate = imageModerate;
    this.imgActivMindError = imgActivMindError;
    this.imgTryAgain = imgTryAgain;
    this.lblGettingData = lblGettingData;
    this.myProgressBarScore = myProgressBarScore;
    this.txtActivMind = txtActivMind;
    this.txtActivMindError = txtActivMindError;
    this.txtActivMindWentWrong = txtActivMindWentWrong;
    this.txtActiveMindAssess = txtActiveMindAssess;
    this.txtActiveMindAssessError = txtActiveMindAssessError;
    this.txtAnxiety = txtAnxiety;
    this.txtAnxietyValue = txtAnxietyValue;
    this.txtAvail = txtAvail;
    this.txtDepression = txtDepression;
    this.txtDepressionValue = txtDepressionValue;
    this.txtEmotionalStress = txtEmotionalStress;
    this.txtImportantParams = txtImportantParams;
    this.txtStress = txtStress;
    this.txtStressValue = txtStressValue;
    this.txtViewReport = txtViewReport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The view a caller places on screen; every other field refers to this view or to a view
    // beneath it.
    return rootView;
  }

  @NonNull
  public static WellbeingActivMindBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and false: nothing is attached and
    // the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WellbeingActivMindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Example: inflate(inflater, container, true) builds the root with params suited to container,
    // adds it with addView, then binds it. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.wellbeing_activ_mind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WellbeingActivMindBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of another class fails at once with
      // ClassCastException and no id is reported.
      ConstraintLayout activMindMain = (ConstraintLayout) rootView;

      // Every lookup first stores its id in id, so whichever check breaks out leaves exactly that
      // view's id for the message after the block.
      id = ViewIds.button_get_started;
      TextView buttonGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (buttonGetStarted == null) {
        break missingId;
      }

      id = ViewIds.card_healthy;
      // Example: if card_healthy is present but card_mild is not, the next check breaks with id
      // equal to ViewIds.card_mild, and card_moderate and every later view are never searched.
      CardView cardHealthy = ViewBindings.findChildViewById(rootView, id);
      if (cardHealthy == null) {
        break missingId;
      }

      id = ViewIds.card_mild;
      CardView cardMild = ViewBindings.findChildViewById(rootView, id);
      if (cardMild == null) {
        break missingId;
      }

      id = ViewIds.card_moderate;
      CardView cardModerate = ViewBindings.findChildViewById(rootView, id);
      if (cardModerate == null) {
        break missingId;
      }

      // The constant must equal the id set in the layout; lookups compare numeric ids only, so a
      // layout id that has been renamed shows up here as a missing view.
      id = ViewIds.cardTryAgainActivMind;
      CardView cardTryAgainActivMind = ViewBindings.findChildViewById(rootView, id);
      if (cardTryAgainActivMind == null) {
        break missingId;
      }

      id = ViewIds.constraint_activ_mind;
      ConstraintLayout constraintActivMind = ViewBindings.findChildViewById(rootView, id);
      if (constraintActivMind == null) {
        break missingId;
      }

      id = ViewIds.constraint_activ_mind_error;
      ConstraintLayout constraintActivMindError = ViewBindings.findChildViewById(rootView, id);
      if (constraintActivMindError == null) {
        break missingId;
      }

      id = ViewIds.constraint_avail_session;
      ConstraintLayout constraintAvailSession = ViewBindings.findChildViewById(rootView, id);
      if (constraintAvailSession == null) {
        break missingId;
      }

      id = ViewIds.containerActivMind;
      // The container lookups are independent: each one searches the whole tree under rootView, so
      // how these containers nest in the layout changes neither the order nor the result.
      ConstraintLayout containerActivMind = ViewBindings.findChildViewById(rootView, id);
      if (containerActivMind == null) {
        break missingId;
      }

      id = ViewIds.containerActivMindError;
      ConstraintLayout containerActivMindError = ViewBindings.findChildViewById(rootView, id);
      if (containerActivMindError == null) {
        break missingId;
      }

      id = ViewIds.containerActivMindLoading;
      ConstraintLayout containerActivMindLoading = ViewBindings.findChildViewById(rootView, id);
      if (containerActivMindLoading == null) {
        break missingId;
      }

      id = ViewIds.containerActivMindStates;
      ConstraintLayout containerActivMindStates = ViewBindings.findChildViewById(rootView, id);
      if (containerActivMindStates == null) {
        break missingId;
      }

      id = ViewIds.image_avail;
      // The generic lookup casts to the declared type, so a view carrying this id that is not an
      // ImageView fails with ClassCastException instead of the missing-view error.
      ImageView imageAvail = ViewBindings.findChildViewById(rootView, id);
      if (imageAvail == null) {
        break missingId;
      }

      id = ViewIds.image_group_n;
      ImageView imageGroupN = ViewBindings.findChildViewById(rootView, id);
      if (imageGroupN == null) {
        break missingId;
      }

      id = ViewIds.image_healthy;
      ImageView imageHealthy = ViewBindings.findChildViewById(rootView, id);
      if (imageHealthy == null) {
        break missingId;
      }

      id = ViewIds.image_mild;
      ImageView imageMild = ViewBindings.findChildViewById(rootView, id);
      if (imageMild == null) {
        break missingId;
      }

      id = ViewIds.image_moderate;
      ImageView imageModerate = ViewBindings.findChildViewById(rootView, id);
      if (imageModerate == null) {
        break missingId;
      }

      id = ViewIds.img_activ_mind_error;
      ImageView imgActivMindError = ViewBindings.findChildViewById(rootView, id);
      if (imgActivMindError == null) {
        break missingId;
      }

      id = ViewIds.img_try_again;
      ImageView imgTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (imgTryAgain == null) {
        break missingId;
      }

      id = ViewIds.lblGettingData;
      TextView lblGettingData = ViewBindings.findChildViewById(rootView, id);
      if (lblGettingData == null) {
        break missingId;
      }

      id = ViewIds.my_progressBar_score;
      // Must be a ProgressBar or a subclass in the layout, since the assignment casts whatever
      // view carries this id.
      ProgressBar myProgressBarScore = ViewBindings.findChildViewById(rootView, id);
      if (myProgressBarScore == null) {
        break missingId;
      }

      id = ViewIds.txt_activ_mind;
      TextView txtActivMind = ViewBindings.findChildViewById(rootView, id);
      if (txtActivMind == null) {
        break missingId;
      }

      id = ViewIds.txt_activ_mind_error;
      TextView txtActivMindError = ViewBindings.findChildViewById(rootView, id);
      if (txtActivMindError == null) {
        break missingId;
      }

      id = ViewIds.txtActivMindWentWrong;
      TextView txtActivMindWentWrong = ViewBindings.findChildViewById(rootView, id);
      if (txtActivMindWentWrong == null) {
        break missingId;
      }

      id = ViewIds.txt_active_mind_assess;
      TextView txtActiveMindAssess = ViewBindings.findChildViewById(rootView, id);
      if (txtActiveMindAssess == null) {
        break missingId;
      }

      id = ViewIds.txt_active_mind_assess_error;
      TextView txtActiveMindAssessError = ViewBindings.findChildViewById(rootView, id);
      if (txtActiveMindAssessError == null) {
        break missingId;
      }

      id = ViewIds.txt_anxiety;
      TextView txtAnxiety = ViewBindings.findChildViewById(rootView, id);
      if (txtAnxiety == null) {
        break missingId;
      }

      id = ViewIds.txt_anxiety_value;
      // Label and value views are separate lookups: a layout that keeps the anxiety label but
      // drops its value view still fails here, after the label was already found.
      TextView txtAnxietyValue = ViewBindings.findChildViewById(rootView, id);
      if (txtAnxietyValue == null) {
        break missingId;
      }

      id = ViewIds.txt_avail;
      TextView txtAvail = ViewBindings.findChildViewById(rootView, id);
      if (txtAvail == null) {
        break missingId;
      }

      id = ViewIds.txt_depression;
      TextView txtDepression = ViewBindings.findChildViewById(rootView, id);
      if (txtDepression == null) {
        break missingId;
      }

      id = ViewIds.txt_depression_value;
      TextView txtDepressionValue = ViewBindings.findChildViewById(rootView, id);
      if (txtDepressionValue == null) {
        break missingId;
      }

      id = ViewIds.txt_emotional_stress;
      TextView txtEmotionalStress = ViewBindings.findChildViewById(rootView, id);
      if (txtEmotionalStress == null) {
        break missingId;
      }

      id = ViewIds.txt_important_params;
      TextView txtImportantParams = ViewBindings.findChildViewById(rootView, id);
      if (txtImportantParams == null) {
        break missingId;
      }

      id = ViewIds.txt_stress;
      TextView txtStress = ViewBindings.findChildViewById(rootView, id);
      if (txtStress == null) {
        break missingId;
      }

      id = ViewIds.txt_stress_value;
      TextView txtStressValue = ViewBindings.findChildViewById(rootView, id);
      if (txtStressValue == null) {
        break missingId;
      }

      id = ViewIds.txt_view_report;
      // This is the last lookup; getting past this check means all thirty-six children were found.
      TextView txtViewReport = ViewBindings.findChildViewById(rootView, id);
      if (txtViewReport == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as activMindMain, so both fields point
      // to the same ConstraintLayout.
      return new WellbeingActivMindBinding((ConstraintLayout) rootView, activMindMain,
          buttonGetStarted, cardHealthy, cardMild, cardModerate, cardTryAgainActivMind,
          constraintActivMind, constraintActivMindError, constraintAvailSession, containerActivMind,
          containerActivMindError, containerActivMindLoading, containerActivMindStates, imageAvail,
          imageGroupN, imageHealthy, imageMild, imageModerate, imgActivMindError, imgTryAgain,
          lblGettingData, myProgressBarScore, txtActivMind, txtActivMindError,
          txtActivMindWentWrong, txtActiveMindAssess, txtActiveMindAssessError, txtAnxiety,
          txtAnxietyValue, txtAvail, txtDepression, txtDepressionValue, txtEmotionalStress,
          txtImportantParams, txtStress, txtStressValue, txtViewReport);
    }
    // getResourceName yields the package:type/entry form, so the message names the view's id
    // rather than its number; for example, the entry name of ViewIds.txt_stress_value when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported only as a NullPointerException; nothing is returned, so a caller wanting
    // to recover from a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
