/*
 * Holds typed references to four views of the survey layout (a header container, a back image, a
 * recycler list and a header text) on top of the data binding base class ViewDataBinding. Each
 * static inflate and bind overload passes the layout id to a ViewDataBinding helper, and that
 * helper produces the instance. The overloads without a component argument supply
 * DataBindingUtil's default component and delegate to the deprecated overloads that take one.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.R;

public abstract class ActivitySurveyNewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView imgBackButton;

  @NonNull
  public final RecyclerView rvTitles;

  @NonNull
  public final TextView textHeader;

  /**
   * The three leading arguments go to ViewDataBinding unchanged, before the view fields are set.
   */
  protected ActivitySurveyNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ConstraintLayout headerLayout, @NonNull ImageView imgBackButton,
      @NonNull RecyclerView rvTitles, @NonNull TextView textHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.imgBackButton = imgBackButton;
    this.rvTitles = rvTitles;
    this.textHeader = textHeader;
  }

  @NonNull
  public static ActivitySurveyNewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup container, boolean attachToRoot) {
    // In this overload container is declared non-null, and attachToRoot decides whether the
    // inflater adds the new view to it.
    return inflate(inflater, container, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySurveyNewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup container, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySurveyNewBinding>inflateInternal(inflater, R.layout.activity_survey_new, container, attachToRoot, component);
  }

  @NonNull
  public static ActivitySurveyNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no container and attachToRoot
    // false, so the view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySurveyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySurveyNewBinding>inflateInternal(inflater, R.layout.activity_survey_new, null, false, component);
  }

  public static ActivitySurveyNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySurveyNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind returns a generic binding, which is cast to this type because the layout
    // id passed with the view is this layout's.
    return (ActivitySurveyNewBinding)bind(component, view, R.layout.activity_survey_new);
  }
}
