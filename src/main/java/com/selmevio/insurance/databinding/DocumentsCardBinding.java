/*
 * Declares the typed view holder for the documents_card layout: five public final view references
 * filled once by the constructor, plus static factories that either inflate the layout or attach
 * to a view already inflated from it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.documents_card, and every bind overload ends in
 * ViewDataBinding.bind with the same layout id. The instance returned therefore comes from the
 * data binding library, not from a constructor call here. Overloads without a component argument
 * fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take
 * one.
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

public abstract class DocumentsCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView documentName;

  @NonNull
  public final ImageView downloadIcon;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final ImageView policyDocumentIcon;

  @NonNull
  public final View strokeView;

  /**
   * Stores the views the subclass has already cast to their types; once this runs, none of the
   * five references can be reassigned.
   */
  protected DocumentsCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView documentName, ImageView downloadIcon, ConstraintLayout mainContainer,
      ImageView policyDocumentIcon, View strokeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentName = documentName;
    this.downloadIcon = downloadIcon;
    this.mainContainer = mainContainer;
    this.policyDocumentIcon = policyDocumentIcon;
    this.strokeView = strokeView;
  }

  @NonNull
  public static DocumentsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DocumentsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DocumentsCardBinding>inflateInternal(inflater, R.layout.documents_card, root, attachToRoot, component);
  }

  @NonNull
  public static DocumentsCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the overload that passes a null parent and false, so the inflated card is never
    // attached and gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DocumentsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DocumentsCardBinding>inflateInternal(inflater, R.layout.documents_card, null, false, component);
  }

  public static DocumentsCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DocumentsCardBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind builds the binding for a view inflated from documents_card; the cast
    // narrows the library's ViewDataBinding return type to this class.
    return (DocumentsCardBinding)bind(component, view, R.layout.documents_card);
  }
}
