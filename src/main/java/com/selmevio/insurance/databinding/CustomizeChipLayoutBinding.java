/*
 * Holds final references to five views of the customize_chip_layout layout: three text views, an
 * image and a constraint container. It gets them through ViewDataBinding, either by inflating the
 * layout or by binding a view that is already inflated. The class is abstract, so the factories
 * always return a concrete subclass. That subclass finds the views and passes them to the
 * protected constructor.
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

public abstract class CustomizeChipLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView imgProfileText;

  @NonNull
  public final TextView memberId;

  @NonNull
  public final ImageView profileIcon;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ConstraintLayout userNameLayout;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view parameters
   * are in alphabetical order of field name, so a subclass must pass its views in that order.
   */
  protected CustomizeChipLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView imgProfileText, TextView memberId, ImageView profileIcon, TextView userName,
      ConstraintLayout userNameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProfileText = imgProfileText;
    this.memberId = memberId;
    this.profileIcon = profileIcon;
    this.userName = userName;
    this.userNameLayout = userNameLayout;
  }

  /**
   * Uses the app-wide default component. A non-null root supplies the layout params, and
   * attachToRoot decides whether the new view is also added to it.
   */
  @NonNull
  public static CustomizeChipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomizeChipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.customize_chip_layout with an explicit component, which may be null.
    return ViewDataBinding.<CustomizeChipLayoutBinding>inflateInternal(inflater, R.layout.customize_chip_layout, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflated root has no parent layout params.
   */
  @NonNull
  public static CustomizeChipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomizeChipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the view is neither given parent params nor attached.
    return ViewDataBinding.<CustomizeChipLayoutBinding>inflateInternal(inflater, R.layout.customize_chip_layout, null, false, component);
  }

  /**
   * Reuses a view already inflated from customize_chip_layout instead of inflating again.
   */
  public static CustomizeChipLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomizeChipLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of that layout.
    return (CustomizeChipLayoutBinding)bind(component, view, R.layout.customize_chip_layout);
  }
}
