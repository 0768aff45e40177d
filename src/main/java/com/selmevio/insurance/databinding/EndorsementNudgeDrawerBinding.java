/*
 * Typed handles for the endorsement nudge drawer layout, limited to a cancel image and a proceed
 * text view. Overloads that take no component fall back to DataBindingUtil.getDefaultComponent().
 * Every path reaches the data binding runtime with the endorsement_nudge_drawer layout id, and
 * that id decides which concrete subclass is returned.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

public abstract class EndorsementNudgeDrawerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cancel;

  @NonNull
  public final TextView proceed;

  /**
   * Only stores the two views the runtime has already found; _localFieldCount is passed through
   * unchanged to the base class.
   */
  protected EndorsementNudgeDrawerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cancel, TextView proceed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.proceed = proceed;
  }

  @NonNull
  public static EndorsementNudgeDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, but with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EndorsementNudgeDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EndorsementNudgeDrawerBinding>inflateInternal(inflater, R.layout.endorsement_nudge_drawer, root, attachToRoot, component);
  }

  @NonNull
  public static EndorsementNudgeDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EndorsementNudgeDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attach, so the root has no parent layout params.
    return ViewDataBinding.<EndorsementNudgeDrawerBinding>inflateInternal(inflater, R.layout.endorsement_nudge_drawer, null, false, component);
  }

  @NonNull
  public static EndorsementNudgeDrawerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EndorsementNudgeDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from endorsement_nudge_drawer, whose id
    // picks the binding class.
    return (EndorsementNudgeDrawerBinding)bind(component, view, R.layout.endorsement_nudge_drawer);
  }
}
