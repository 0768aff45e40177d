/*
 * Declares the binding for the row_top_action_item layout. It holds final references to its five
 * views and a bindable ActionItemDto slot whose setter a concrete subclass supplies. The static
 * inflate and bind methods pass the layout id to the data binding library, which builds the
 * concrete instance. The overloads without a component argument fill in the default binding
 * component.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;
import com.selmevio.insurance.new_dashboard.model.ActionItemDto;

public abstract class RowTopActionItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout dataContainer;

  @NonNull
  public final ImageView imgTopActionIcon;

  @NonNull
  public final TextView txtNew;

  @NonNull
  public final TextView txtTopActionName;

  /**
   * Holds the last value passed to setData, and getData only reads it. It stays null until a
   * subclass setter assigns it.
   */
  @Bindable
  protected ActionItemDto mData;

  /**
   * _localFieldCount tells the base class how many observable fields it must track. Each view
   * argument arrives already located in the inflated hierarchy.
   */
  protected RowTopActionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, LinearLayout dataContainer, ImageView imgTopActionIcon,
      TextView txtNew, TextView txtTopActionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.dataContainer = dataContainer;
    this.imgTopActionIcon = imgTopActionIcon;
    this.txtNew = txtNew;
    this.txtTopActionName = txtTopActionName;
  }

  /**
   * The concrete class in this package stores the item, marks it dirty and requests a rebind so
   * the title follows it. A null item is accepted.
   */
  public abstract void setData(@Nullable ActionItemDto data);

  @Nullable
  public ActionItemDto getData() {
    return mData;
  }

  @NonNull
  public static RowTopActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one. root provides the layout
    // params, and attachToRoot decides whether the row is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTopActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowTopActionItemBinding>inflateInternal(inflater, R.layout.row_top_action_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowTopActionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTopActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row comes back detached and the caller must add it to a
    // container.
    return ViewDataBinding.<RowTopActionItemBinding>inflateInternal(inflater, R.layout.row_top_action_item, null, false, component);
  }

  public static RowTopActionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTopActionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a row_top_action_item hierarchy, because the cast assumes the
    // library returned this layout's binding.
    return (RowTopActionItemBinding)bind(component, view, R.layout.row_top_action_item);
  }
}
