/*
 * Declares the single title TextView of the noise info title item layout, with static entry points
 * that inflate or bind R.layout.noise_info_title_item. Overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. A subclass constructor supplies the
 * view.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

public abstract class NoiseInfoTitleItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * _localFieldCount goes to the superclass, and title is stored as given.
   */
  protected NoiseInfoTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static NoiseInfoTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoiseInfoTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parent and attachment are passed through unchanged.
    return ViewDataBinding.<NoiseInfoTitleItemBinding>inflateInternal(inflater, R.layout.noise_info_title_item, root, attachToRoot, component);
  }

  @NonNull
  public static NoiseInfoTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoiseInfoTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment.
    return ViewDataBinding.<NoiseInfoTitleItemBinding>inflateInternal(inflater, R.layout.noise_info_title_item, null, false, component);
  }

  public static NoiseInfoTitleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoiseInfoTitleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by layout id and casts it to this type.
    return (NoiseInfoTitleItemBinding)bind(component, view, R.layout.noise_info_title_item);
  }
}
