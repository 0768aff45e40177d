/*
 * Declares typed references to four views of the member_selection_drawer layout on top of the data
 * binding base class, with static methods that inflate the layout or bind an existing view. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads. Those overloads hand the layout id to ViewDataBinding's internal inflate or bind. The
 * class is abstract, and the concrete instance is returned by those base-class calls.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

public abstract class MemberSelectionDrawerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout nameLayout;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final TextView updateName;

  /**
   * Stores the view references once; _localFieldCount goes to the base class, which sizes its
   * tracking of observed fields by it.
   */
  protected MemberSelectionDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout nameLayout, RadioGroup radioGroup, TextView submitButton, TextView updateName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameLayout = nameLayout;
    this.radioGroup = radioGroup;
    this.submitButton = submitButton;
    this.updateName = updateName;
  }

  @NonNull
  public static MemberSelectionDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberSelectionDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MemberSelectionDrawerBinding>inflateInternal(inflater, R.layout.member_selection_drawer, root, attachToRoot, component);
  }

  @NonNull
  public static MemberSelectionDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberSelectionDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MemberSelectionDrawerBinding>inflateInternal(inflater, R.layout.member_selection_drawer, null, false, component);
  }

  public static MemberSelectionDrawerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemberSelectionDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from member_selection_drawer, because the base bind
    // resolves the binding by that layout id.
    return (MemberSelectionDrawerBinding)bind(component, view, R.layout.member_selection_drawer);
  }
}
