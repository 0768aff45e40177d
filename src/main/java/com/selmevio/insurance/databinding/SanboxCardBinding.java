/*
 * Holds the seven views of the sanbox_card layout as public final fields and declares no bindable
 * variables. A concrete subclass resolves the views and passes them to the protected constructor.
 * Callers get an instance only through the static inflate and bind factories, each of which passes
 * the sanbox_card layout id to ViewDataBinding.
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

public abstract class SanboxCardBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView cardMultiply;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout containerMultiply;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView multipleTitle;

  @NonNull
  public final TextView multiplyDesc;

  @NonNull
  public final TextView multiplyLink;

  @NonNull
  public final TextView multiplyLinkBtn;

  /**
   * The subclass passes the views by position in this order, and each is stored once.
   * _localFieldCount goes to ViewDataBinding for its observable-field tracking.
   */
  protected SanboxCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView cardMultiply,
      androidx.constraintlayout.widget.ConstraintLayout containerMultiply, ImageView imgIcon,
      TextView multipleTitle, TextView multiplyDesc, TextView multiplyLink,
      TextView multiplyLinkBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardMultiply = cardMultiply;
    this.containerMultiply = containerMultiply;
    this.imgIcon = imgIcon;
    this.multipleTitle = multipleTitle;
    this.multiplyDesc = multiplyDesc;
    this.multiplyLink = multiplyLink;
    this.multiplyLinkBtn = multiplyLinkBtn;
  }

  @NonNull
  public static SanboxCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Hands off to the overload below, using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SanboxCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates sanbox_card against root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<SanboxCardBinding>inflateInternal(inflater, R.layout.sanbox_card, root, attachToRoot, component);
  }

  @NonNull
  public static SanboxCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SanboxCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view with no parent layout parameters.
    return ViewDataBinding.<SanboxCardBinding>inflateInternal(inflater, R.layout.sanbox_card, null, false, component);
  }

  public static SanboxCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SanboxCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated sanbox_card layout. The library's binding is cast
    // to this type.
    return (SanboxCardBinding)bind(component, view, R.layout.sanbox_card);
  }
}
