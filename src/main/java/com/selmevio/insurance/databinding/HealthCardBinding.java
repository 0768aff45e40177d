/*
 * Declares the data-binding class for the health card layout: three text view fields plus static
 * factories that go through ViewDataBinding, which creates the concrete instance for
 * R.layout.health_card. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
 * The class is abstract, so instances come only from these factories.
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

public abstract class HealthCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView health;

  @NonNull
  public final TextView healthName;

  @NonNull
  public final TextView status;

  /**
   * Passes the binding component, root and local field count up to ViewDataBinding, then stores
   * the three views exactly as given.
   */
  protected HealthCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView health, TextView healthName, TextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.health = health;
    this.healthName = healthName;
    this.status = status;
  }

  @NonNull
  public static HealthCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HealthCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag go straight to inflateInternal, so attaching is handled there
    // rather than by a separate addView as in the view bindings.
    return ViewDataBinding.<HealthCardBinding>inflateInternal(inflater, R.layout.health_card, root, attachToRoot, component);
  }

  @NonNull
  public static HealthCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HealthCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<HealthCardBinding>inflateInternal(inflater, R.layout.health_card, null, false, component);
  }

  public static HealthCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HealthCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view under the health_card layout ID and casts the result to this
    // type.
    return (HealthCardBinding)bind(component, view, R.layout.health_card);
  }
}
