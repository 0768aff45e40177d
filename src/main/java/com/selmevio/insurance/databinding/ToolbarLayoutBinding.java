/*
 * Declares the data-binding holder for toolbar_layout, exposing the toolbar, its back image, title
 * text and a tutorial image as typed fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the layout ID, and both bind overloads end in
 * ViewDataBinding.bind. The overloads without a component fill in DataBindingUtil's default
 * component. The class is abstract, and ToolbarLayoutBindingImpl is a concrete subclass.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

public abstract class ToolbarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView healthReturnTutorial;

  @NonNull
  public final AppCompatImageView imgToolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final Toolbar toolbarTop;

  /**
   * Only subclasses call this. It passes the component, root and count of observed fields to
   * ViewDataBinding, then stores the four views, which a subclass takes from its mapped view
   * array.
   */
  protected ToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView healthReturnTutorial, AppCompatImageView imgToolbarBack, TextView toolbarTitle,
      Toolbar toolbarTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.healthReturnTutorial = healthReturnTutorial;
    this.imgToolbarBack = imgToolbarBack;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTop = toolbarTop;
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarLayoutBinding>inflateInternal(inflater, R.layout.toolbar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root is returned unattached.
    return ViewDataBinding.<ToolbarLayoutBinding>inflateInternal(inflater, R.layout.toolbar_layout, null, false, component);
  }

  public static ToolbarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast to this type, which assumes view holds toolbar_layout.
    return (ToolbarLayoutBinding)bind(component, view, R.layout.toolbar_layout);
  }
}
