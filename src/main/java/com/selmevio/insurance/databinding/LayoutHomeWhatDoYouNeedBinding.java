/*
 * Provides static factories for the layout_home_what_do_you_need layout, which exposes no child
 * views as fields. Inflate overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to overloads that call
 * ViewDataBinding.inflateInternal with the layout id. bind wraps a view that has already been
 * inflated. The protected constructor leaves all binding work to subclasses.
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

public abstract class LayoutHomeWhatDoYouNeedBinding extends ViewDataBinding {
  /**
   * _localFieldCount goes straight to ViewDataBinding and sizes the set of fields the binding can
   * observe.
   */
  protected LayoutHomeWhatDoYouNeedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutHomeWhatDoYouNeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeWhatDoYouNeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true the inflated view
    // is also added to it.
    return ViewDataBinding.<LayoutHomeWhatDoYouNeedBinding>inflateInternal(inflater, R.layout.layout_home_what_do_you_need, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeWhatDoYouNeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeWhatDoYouNeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout parameters are not
    // resolved against any container.
    return ViewDataBinding.<LayoutHomeWhatDoYouNeedBinding>inflateInternal(inflater, R.layout.layout_home_what_do_you_need, null, false, component);
  }

  public static LayoutHomeWhatDoYouNeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeWhatDoYouNeedBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library builds this layout's binding, then casts the result to
    // this type.
    return (LayoutHomeWhatDoYouNeedBinding)bind(component, view, R.layout.layout_home_what_do_you_need);
  }
}
