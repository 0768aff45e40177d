/*
 * Declares the typed holder for the mandatory_document_layout data-binding layout and exposes its
 * icon, text and container views. It extends ViewDataBinding and is abstract, so instances come
 * from the library's inflateInternal and bind calls. Those calls use the layout ID to produce the
 * binding, and the result is cast to this type. Each overload without a component argument fills
 * in DataBindingUtil.getDefaultComponent() and delegates to its deprecated counterpart, so every
 * path ends in one of the same two library calls.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

public abstract class MandatoryDocumentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView documentIcon;

  @NonNull
  public final TextView documentText;

  @NonNull
  public final LinearLayout mainContainer;

  /**
   * Passes the binding component, root view and local field count up to ViewDataBinding, then
   * stores the three child views that the caller has already resolved.
   */
  protected MandatoryDocumentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView documentIcon, TextView documentText, LinearLayout mainContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentIcon = documentIcon;
    this.documentText = documentText;
    this.mainContainer = mainContainer;
  }

  @NonNull
  public static MandatoryDocumentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one, then delegates to the
    // deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MandatoryDocumentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MandatoryDocumentLayoutBinding>inflateInternal(inflater, R.layout.mandatory_document_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MandatoryDocumentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MandatoryDocumentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with no parent to supply layout parameters.
    return ViewDataBinding.<MandatoryDocumentLayoutBinding>inflateInternal(inflater, R.layout.mandatory_document_layout, null, false, component);
  }

  @NonNull
  public static MandatoryDocumentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MandatoryDocumentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID passed here tells the library which binding to create for the view, and the
    // result is cast to this type.
    return (MandatoryDocumentLayoutBinding)bind(component, view, R.layout.mandatory_document_layout);
  }
}
