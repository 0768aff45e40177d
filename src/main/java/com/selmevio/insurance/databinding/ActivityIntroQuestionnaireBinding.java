/*
 * Holds final references to the views of R.layout.activity_intro_questionnaire and offers static
 * factories that build a binding for that layout. Each non-deprecated inflate or bind overload
 * supplies DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin. Those twins
 * call into ViewDataBinding, and the object the data-binding runtime returns is typed as this
 * class. The protected constructor takes every view in one fixed order and stores each in the
 * field of the same name before the binding is handed out.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

/**
 * Abstract, so instances come only from a subclass constructor; the fields are public and final,
 * so callers read views straight from the binding and cannot swap them after construction.
 */
public abstract class ActivityIntroQuestionnaireBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLnameNext;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final EditText date;

  @NonNull
  public final ConstraintLayout dobConstraintLAyout;

  @NonNull
  public final TextView dobNext;

  @NonNull
  public final EditText editFname;

  @NonNull
  public final EditText editLastname;

  @NonNull
  public final ConstraintLayout emailConstraintLAyout;

  @NonNull
  public final TextView emailNext;

  @NonNull
  public final EditText emailid;

  @NonNull
  public final ConstraintLayout genderConstrainLayout;

  @NonNull
  public final TextView helloYourFname;

  @NonNull
  public final TextView helloYourLname;

  @NonNull
  public final TextView helpUsOpt;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imDate;

  @NonNull
  public final ImageView imMonth;

  @NonNull
  public final ImageView imYear;

  @NonNull
  public final ConstraintLayout lnameConstrainLayout;

  @NonNull
  public final ConstraintLayout logoConstraintLayout;

  @NonNull
  public final EditText month;

  @NonNull
  public final ConstraintLayout nameConstrainLayout;

  @NonNull
  public final ConstraintLayout parentConstraintLayout;

  @NonNull
  public final ScrollView scrollviewQuestionnaire;

  @NonNull
  public final TextView tvDob;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvGenderNext;

  @NonNull
  public final TextView tvWelcome;

  @NonNull
  public final TextView txtFemale;

  @NonNull
  public final TextView txtMale;

  @NonNull
  public final View viewDob;

  @NonNull
  public final View viewEmail;

  @NonNull
  public final View viewGender;

  @NonNull
  public final View viewLname;

  @NonNull
  public final TextView whatsYourEmail;

  @NonNull
  public final EditText year;

  /**
   * Parameter order is the contract with subclasses: each argument lands in the field of the same
   * name, so passing views in another order still compiles whenever the types match but wires the
   * wrong views, e.g. swapping btnLnameNext and btnNext, which are both TextView.
   */
  protected ActivityIntroQuestionnaireBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnLnameNext, TextView btnNext, EditText date,
      ConstraintLayout dobConstraintLAyout, TextView dobNext, EditText editFname,
      EditText editLastname, ConstraintLayout emailConstraintLAyout, TextView emailNext,
      EditText emailid, ConstraintLayout genderConstrainLayout, TextView helloYourFname,
      TextView helloYourLname, TextView helpUsOpt, ImageView icon, ImageView imDate,
      ImageView imMonth, ImageView imYear, ConstraintLayout lnameConstrainLayout,
      ConstraintLayout logoConstraintLayout, EditText month,
      ConstraintLayout nameConstrainLayout, ConstraintLayout parentConstraintLayout,
      ScrollView scrollviewQuestionnaire, TextView tvDob, TextView tvGender,
      TextView tvGenderNext, TextView tvWelcome, TextView txtFemale, TextView txtMale, View viewDob,
      View viewEmail, View viewGender, View viewLname, TextView whatsYourEmail, EditText year) {
    // Java requires this call first; it hands the binding component, root view and number of
    // observed local fields to ViewDataBinding before any view field is filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLnameNext = btnLnameNext;
    this.btnNext = btnNext;
    this.date = date;
    this.dobConstraintLAyout = dobConstraintLAyout;
    this.dobNext = dobNext;
    this.editFname = editFname;
    this.editLastname = editLastname;
    this.emailConstraintLAyout = emailConstraintLAyout;
    this.emailNext = emailNext;
    this.emailid = emailid;
    this.genderConstrainLayout = genderConstrainLayout;
    this.helloYourFname = helloYourFname;
    this.helloYourLname = helloYourLname;
    this.helpUsOpt = helpUsOpt;
    this.icon = icon;
    this.imDate = imDate;
    this.imMonth = imMonth;
    this.imYear = imYear;
    this.lnameConstrainLayout = lnameConstrainLayout;
    this.logoConstraintLayout = logoConstraintLayout;
    this.month = month;
    this.nameConstrainLayout = nameConstrainLayout;
    this.parentConstraintLayout = parentConstraintLayout;
    this.scrollviewQuestionnaire = scrollviewQuestionnaire;
    this.tvDob = tvDob;
    this.tvGender = tvGender;
    this.tvGenderNext = tvGenderNext;
    this.tvWelcome = tvWelcome;
    this.txtFemale = txtFemale;
    this.txtMale = txtMale;
    this.viewDob = viewDob;
    this.viewEmail = viewEmail;
    this.viewGender = viewGender;
    this.viewLname = viewLname;
    this.whatsYourEmail = whatsYourEmail;
    this.year = year;
  }

  @NonNull
  public static ActivityIntroQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent() returns whatever component was last set with
    // DataBindingUtil.setDefaultComponent, or null if none was set, so callers that never set one
    // pass a null component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityIntroQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding the runtime creates for that layout.
    return ViewDataBinding.<ActivityIntroQuestionnaireBinding>inflateInternal(inflater, R.layout.activity_intro_questionnaire, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntroQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument path with root null and attachToRoot false, but with the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityIntroQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the new hierarchy detached with no parent layout params, so the
    // caller must add getRoot() to a parent or pass it to setContentView.
    return ViewDataBinding.<ActivityIntroQuestionnaireBinding>inflateInternal(inflater, R.layout.activity_intro_questionnaire, null, false, component);
  }

  public static ActivityIntroQuestionnaireBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityIntroQuestionnaireBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's bind returns the binding for this view under this layout ID; the cast
    // assumes the runtime hands back this class for it.
    return (ActivityIntroQuestionnaireBinding)bind(component, view, R.layout.activity_intro_questionnaire);
  }
}
