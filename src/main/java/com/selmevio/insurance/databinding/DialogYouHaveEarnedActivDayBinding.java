/*
 * Declares the data-binding class for the dialog_you_have_earned_activ_day layout, with six of its
 * views held as final fields. Inflation goes through ViewDataBinding.inflateInternal, and binding
 * an existing view goes through ViewDataBinding.bind, each with this layout's ID. The overloads
 * lacking a component argument supply DataBindingUtil's default one. Being abstract, the class is
 * only ever instantiated as a library-built subclass.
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

import com.selmevio.insurance.R;

public abstract class DialogYouHaveEarnedActivDayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final TextView btnViewDetails;

  @NonNull
  public final ConstraintLayout layotTop;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTitle;

  /**
   * Called only by the concrete subclass, which supplies the root, the found children and the
   * count of observed local fields for ViewDataBinding.
   */
  protected DialogYouHaveEarnedActivDayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnCancel, TextView btnViewDetails,
      ConstraintLayout layotTop, TextView txtDate, TextView txtDesc, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnViewDetails = btnViewDetails;
    this.layotTop = layotTop;
    this.txtDate = txtDate;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
  }

  /**
   * With attachToRoot false, root still supplies layout params but the view is not added to it.
   */
  @NonNull
  public static DialogYouHaveEarnedActivDayBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogYouHaveEarnedActivDayBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogYouHaveEarnedActivDayBinding>inflateInternal(inflater, R.layout.dialog_you_have_earned_activ_day, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment, so the returned root must be added to a container by the caller.
   */
  @NonNull
  public static DialogYouHaveEarnedActivDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogYouHaveEarnedActivDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogYouHaveEarnedActivDayBinding>inflateInternal(inflater, R.layout.dialog_you_have_earned_activ_day, null, false, component);
  }

  /**
   * The view must come from this layout, because the lookup is keyed by the layout ID passed
   * below.
   */
  public static DialogYouHaveEarnedActivDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogYouHaveEarnedActivDayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning the binding type registered for this layout.
    return (DialogYouHaveEarnedActivDayBinding)bind(component, view, R.layout.dialog_you_have_earned_activ_day);
  }
}
