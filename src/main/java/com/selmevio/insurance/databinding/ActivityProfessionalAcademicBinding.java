/*
 * Declares the typed view fields of the activity_professional_academic layout on top of the
 * data-binding base class. It is abstract, so instances come from ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind, which create the concrete object for this layout id. Every public entry
 * point fixes the layout resource and differs only in the parent, the attach flag and the binding
 * component. The variants without a component use DataBindingUtil.getDefaultComponent, and the
 * deprecated variants take the component explicitly. Its fields include a header, a scroll area, a
 * progress bar, a no-internet include and several image and text views.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

public abstract class ActivityProfessionalAcademicBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ScrollView contentLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView imgBackButton;

  @NonNull
  public final ImageView imgProfAcadEnd;

  @NonNull
  public final ImageView imgProfAcadEnd1;

  @NonNull
  public final ImageView imgProfAcadEnd2;

  @NonNull
  public final ImageView imgProfacaInfo;

  @NonNull
  public final ImageView imgProfacaInfo1;

  @NonNull
  public final ImageView imgProfacaInfo2;

  @NonNull
  public final LinearLayout layoutProfAcadInfo;

  /**
   * A nested binding for an included layout, not a view; the views inside it are reached through
   * its fields.
   */
  @NonNull
  public final LlNoInternetBinding noInternetLayout;

  @NonNull
  public final ConstraintLayout profileContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textHeader;

  @NonNull
  public final TextView txtEducation;

  @NonNull
  public final TextView txtIncome;

  @NonNull
  public final TextView txtSalaried;

  /**
   * Protected so only a subclass supplies the views. _bindingComponent, _root and _localFieldCount
   * go straight to ViewDataBinding, and the remaining parameters fill the public fields one to
   * one.
   */
  protected ActivityProfessionalAcademicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, ScrollView contentLayout,
      ConstraintLayout headerLayout, ImageView imgBackButton, ImageView imgProfAcadEnd,
      ImageView imgProfAcadEnd1, ImageView imgProfAcadEnd2, ImageView imgProfacaInfo,
      ImageView imgProfacaInfo1, ImageView imgProfacaInfo2, LinearLayout layoutProfAcadInfo,
      LlNoInternetBinding noInternetLayout, ConstraintLayout profileContainer,
      ProgressBar progressBar, TextView textHeader, TextView txtEducation, TextView txtIncome,
      TextView txtSalaried) {
    // The base class must be initialised before the fields; it keeps the root, the component and
    // the count of locally observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.imgBackButton = imgBackButton;
    this.imgProfAcadEnd = imgProfAcadEnd;
    this.imgProfAcadEnd1 = imgProfAcadEnd1;
    this.imgProfAcadEnd2 = imgProfAcadEnd2;
    this.imgProfacaInfo = imgProfacaInfo;
    this.imgProfacaInfo1 = imgProfacaInfo1;
    this.imgProfacaInfo2 = imgProfacaInfo2;
    this.layoutProfAcadInfo = layoutProfAcadInfo;
    this.noInternetLayout = noInternetLayout;
    this.profileContainer = profileContainer;
    this.progressBar = progressBar;
    this.textHeader = textHeader;
    this.txtEducation = txtEducation;
    this.txtIncome = txtIncome;
    this.txtSalaried = txtSalaried;
  }

  @NonNull
  public static ActivityProfessionalAcademicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so this overload behaves like the deprecated one called with
    // DataBindingUtil's current default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfessionalAcademicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here; inflateInternal inflates it into root according to attachToRoot
    // and returns the binding typed by the explicit type argument.
    return ViewDataBinding.<ActivityProfessionalAcademicBinding>inflateInternal(inflater, R.layout.activity_professional_academic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfessionalAcademicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; this delegates through the component overload with the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfessionalAcademicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root receives no parent layout params and is not
    // attached.
    return ViewDataBinding.<ActivityProfessionalAcademicBinding>inflateInternal(inflater, R.layout.activity_professional_academic, null, false, component);
  }

  public static ActivityProfessionalAcademicBinding bind(@NonNull View view) {
    // Routes to the component overload with the default component, the same way the inflate
    // overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfessionalAcademicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind takes the component, the view and this layout id, and returns the general
    // binding type, so the result is cast down to this class.
    return (ActivityProfessionalAcademicBinding)bind(component, view, R.layout.activity_professional_academic);
  }
}
