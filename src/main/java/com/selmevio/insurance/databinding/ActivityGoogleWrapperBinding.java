/*
 * Declares the data-binding holder for the activity_google_wrapper layout: six final view
 * references plus static factory methods. The class is abstract, so each factory returns the
 * concrete ActivityGoogleWrapperBinding that the data binding library's inflateInternal or bind
 * creates for that layout id. The non-deprecated overloads only supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take an
 * explicit component.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.R;

public abstract class ActivityGoogleWrapperBinding extends ViewDataBinding {
  @NonNull
  public final Button clear;

  @NonNull
  public final EditText editSearchAutocomplete;

  @NonNull
  public final ImageView healthReturnTutorial;

  @NonNull
  public final AppCompatImageView imgToolbarBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbarTop;

  protected ActivityGoogleWrapperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button clear, EditText editSearchAutocomplete, ImageView healthReturnTutorial,
      AppCompatImageView imgToolbarBack, RecyclerView recyclerView, Toolbar toolbarTop) {
    // _localFieldCount goes to ViewDataBinding, which sizes its table of observed variables from
    // it; the view arguments are stored unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.clear = clear;
    this.editSearchAutocomplete = editSearchAutocomplete;
    this.healthReturnTutorial = healthReturnTutorial;
    this.imgToolbarBack = imgToolbarBack;
    this.recyclerView = recyclerView;
    this.toolbarTop = toolbarTop;
  }

  @NonNull
  public static ActivityGoogleWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGoogleWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the data binding library and returns the binding
    // it creates, handling attachToRoot itself.
    return ViewDataBinding.<ActivityGoogleWrapperBinding>inflateInternal(inflater, R.layout.activity_google_wrapper, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoogleWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGoogleWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a parent.
    return ViewDataBinding.<ActivityGoogleWrapperBinding>inflateInternal(inflater, R.layout.activity_google_wrapper, null, false, component);
  }

  @NonNull
  public static ActivityGoogleWrapperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGoogleWrapperBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns a general binding for this layout id; the cast
    // narrows it to this type.
    return (ActivityGoogleWrapperBinding)bind(component, view, R.layout.activity_google_wrapper);
  }
}
