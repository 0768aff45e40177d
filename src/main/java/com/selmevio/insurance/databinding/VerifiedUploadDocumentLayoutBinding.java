/*
 * Declares the common shape of a data binding for the verified upload document layout: eight
 * public final view references filled once by the constructor, plus static factories that either
 * inflate that layout or attach to an existing view. Each factory without a component argument
 * fills in the default component from DataBindingUtil and delegates to its deprecated overload.
 * That overload calls the library's inflateInternal or bind with this layout id, and a concrete
 * subclass does the view lookup.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;
import com.google.android.material.chip.ChipGroup;

public abstract class VerifiedUploadDocumentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateTime;

  @NonNull
  public final ImageView deleteDocument;

  @NonNull
  public final ChipGroup documentType;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final CardView mainContainer;

  @NonNull
  public final TextView verifiedText;

  @NonNull
  public final View view;

  @NonNull
  public final ImageView viewDocument;

  /**
   * _localFieldCount is the number of observables the subclass watches; the constructor only
   * stores the views and never checks them for null.
   */
  protected VerifiedUploadDocumentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dateTime, ImageView deleteDocument, ChipGroup documentType,
      TextView fileName, CardView mainContainer, TextView verifiedText, View view,
      ImageView viewDocument) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTime = dateTime;
    this.deleteDocument = deleteDocument;
    this.documentType = documentType;
    this.fileName = fileName;
    this.mainContainer = mainContainer;
    this.verifiedText = verifiedText;
    this.view = view;
    this.viewDocument = viewDocument;
  }

  @NonNull
  public static VerifiedUploadDocumentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was set through DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerifiedUploadDocumentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root no parent layout params are applied; with attachToRoot true the inflated
    // view is added to root.
    return ViewDataBinding.<VerifiedUploadDocumentLayoutBinding>inflateInternal(inflater, R.layout.verified_upload_document_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VerifiedUploadDocumentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerifiedUploadDocumentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated tree comes back unattached.
    return ViewDataBinding.<VerifiedUploadDocumentLayoutBinding>inflateInternal(inflater, R.layout.verified_upload_document_layout, null, false, component);
  }

  public static VerifiedUploadDocumentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VerifiedUploadDocumentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of verified_upload_document_layout, which bind uses to
    // pick the binding type.
    return (VerifiedUploadDocumentLayoutBinding)bind(component, view, R.layout.verified_upload_document_layout);
  }
}
