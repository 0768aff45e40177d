/*
 * Data-binding base for R.layout.row_quick_access that exposes the row's container, icon and title
 * views plus a bindable HomeQuickAccessEntity. A generated subclass implements setData and writes
 * the entity's values into the views. Each static inflate and bind overload without a component
 * passes DataBindingUtil's default component, and they all build the binding through
 * ViewDataBinding's own helpers for this layout id.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;
import com.selmevio.insurance.new_dashboard.HomeQuickAccessEntity;

public abstract class RowQuickAccessBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView txtTitle;

  @Bindable
  protected HomeQuickAccessEntity mData;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and the view arguments
   * arrive already found and cast by the subclass.
   */
  protected RowQuickAccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageView imgIcon, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imgIcon = imgIcon;
    this.txtTitle = txtTitle;
  }

  /**
   * Besides storing the entity, the implementation must mark the binding dirty and request a
   * rebind, so the views change only on a later binding pass, not inside this call.
   */
  public abstract void setData(@Nullable HomeQuickAccessEntity data);

  @Nullable
  public HomeQuickAccessEntity getData() {
    return mData;
  }

  @NonNull
  public static RowQuickAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil; with attachToRoot true the
    // inflated row is added to root, so root must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowQuickAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowQuickAccessBinding>inflateInternal(inflater, R.layout.row_quick_access, root, attachToRoot, component);
  }

  @NonNull
  public static RowQuickAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowQuickAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowQuickAccessBinding>inflateInternal(inflater, R.layout.row_quick_access, null, false, component);
  }

  /**
   * The view must be the root of an inflated row_quick_access, because the layout id given to bind
   * selects the binding class to create.
   */
  public static RowQuickAccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowQuickAccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding for the layout
    // id.
    return (RowQuickAccessBinding)bind(component, view, R.layout.row_quick_access);
  }
}
