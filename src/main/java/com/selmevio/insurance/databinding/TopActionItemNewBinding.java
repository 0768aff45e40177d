/*
 * Declares a binding for the top_action_item_new layout with no exposed views or variables, so
 * callers only reach the root through ViewDataBinding. The inflate overloads differ only in parent
 * and attach handling, and those without a component forward DataBindingUtil.getDefaultComponent()
 * before calling inflateInternal with the layout id. bind wraps a view already inflated from that
 * layout.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

public abstract class TopActionItemNewBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because the layout exposes none.
   */
  protected TopActionItemNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TopActionItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopActionItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only if attachToRoot is true; otherwise root just supplies layout params.
    return ViewDataBinding.<TopActionItemNewBinding>inflateInternal(inflater, R.layout.top_action_item_new, root, attachToRoot, component);
  }

  @NonNull
  public static TopActionItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopActionItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached view with no parent layout params.
    return ViewDataBinding.<TopActionItemNewBinding>inflateInternal(inflater, R.layout.top_action_item_new, null, false, component);
  }

  public static TopActionItemNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopActionItemNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from top_action_item_new.
    return (TopActionItemNewBinding)bind(component, view, R.layout.top_action_item_new);
  }
}
