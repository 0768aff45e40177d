/*
 * Exposes twenty-one typed view references for the activity_upload_claim_document layout on top of
 * the data-binding base class, leaving their lookup to a subclass. Callers get an instance through
 * inflate when the view tree does not yet exist, or through bind when it does. The overloads
 * without a component argument fetch DataBindingUtil's default component and forward to the ones
 * that take it, which pass this layout's id to ViewDataBinding's inflateInternal or bind and cast
 * the result to this type. Each field is final, assigned once in the constructor.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Abstract so the subclass can hold binding state while callers see only these fields.
 */
public abstract class ActivityUploadClaimDocumentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout afterOneDocUpload;

  @NonNull
  public final ImageView afterUploadedDocumentIcon;

  @NonNull
  public final TextView afterUploadedFileSizeMsg;

  @NonNull
  public final TextView afterUploadedUpdateDocument;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageButton backArrow;

  @NonNull
  public final ConstraintLayout documentListLayout;

  @NonNull
  public final TextView fileSizeText;

  /**
   * One of two RecyclerViews in the binding, the other being uploadedFileList; adapters attached
   * to them are not interchangeable through the field types alone.
   */
  @NonNull
  public final RecyclerView mandatoryDocumentList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView submitDocument;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView uploadAnotherDoc;

  @NonNull
  public final TextView uploadDocText;

  @NonNull
  public final TextView uploadDocument;

  @NonNull
  public final ConstraintLayout uploadDocumentLayout;

  @NonNull
  public final ConstraintLayout uploadDocumentMainLayout;

  @NonNull
  public final TextView uploadedDocMssg;

  @NonNull
  public final RecyclerView uploadedFileList;

  @NonNull
  public final ConstraintLayout uploadedFileListLayout;

  /**
   * Parameters follow field order, which is sorted by field name and unrelated to the slot order
   * the subclass reads them from; since many parameters share a type, two swapped arguments of the
   * same type would still compile.
   */
  protected ActivityUploadClaimDocumentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout afterOneDocUpload, ImageView afterUploadedDocumentIcon,
      TextView afterUploadedFileSizeMsg, TextView afterUploadedUpdateDocument, AppBarLayout appbar,
      ImageButton backArrow, ConstraintLayout documentListLayout, TextView fileSizeText,
      RecyclerView mandatoryDocumentList, NestedScrollView scrollView, TextView submitDocument,
      Toolbar toolbar, TextView txtTitle, TextView uploadAnotherDoc, TextView uploadDocText,
      TextView uploadDocument, ConstraintLayout uploadDocumentLayout,
      ConstraintLayout uploadDocumentMainLayout, TextView uploadedDocMssg,
      RecyclerView uploadedFileList, ConstraintLayout uploadedFileListLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.afterOneDocUpload = afterOneDocUpload;
    this.afterUploadedDocumentIcon = afterUploadedDocumentIcon;
    this.afterUploadedFileSizeMsg = afterUploadedFileSizeMsg;
    this.afterUploadedUpdateDocument = afterUploadedUpdateDocument;
    this.appbar = appbar;
    this.backArrow = backArrow;
    this.documentListLayout = documentListLayout;
    this.fileSizeText = fileSizeText;
    this.mandatoryDocumentList = mandatoryDocumentList;
    this.scrollView = scrollView;
    this.submitDocument = submitDocument;
    this.toolbar = toolbar;
    this.txtTitle = txtTitle;
    this.uploadAnotherDoc = uploadAnotherDoc;
    this.uploadDocText = uploadDocText;
    this.uploadDocument = uploadDocument;
    this.uploadDocumentLayout = uploadDocumentLayout;
    this.uploadDocumentMainLayout = uploadDocumentMainLayout;
    this.uploadedDocMssg = uploadedDocMssg;
    this.uploadedFileList = uploadedFileList;
    this.uploadedFileListLayout = uploadedFileListLayout;
  }

  @NonNull
  public static ActivityUploadClaimDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component, which is null when none has been set, and forwards to the
    // deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUploadClaimDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is honoured as given; the layout id decides which layout is inflated and which
    // binding the framework constructs.
    return ViewDataBinding.<ActivityUploadClaimDocumentBinding>inflateInternal(inflater, R.layout.activity_upload_claim_document, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUploadClaimDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from one and stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUploadClaimDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument overload with a null root and attachToRoot fixed to false.
    return ViewDataBinding.<ActivityUploadClaimDocumentBinding>inflateInternal(inflater, R.layout.activity_upload_claim_document, null, false, component);
  }

  @NonNull
  public static ActivityUploadClaimDocumentBinding bind(@NonNull View view) {
    // For a view tree that already exists; nothing is inflated here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUploadClaimDocumentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed along so the framework builds the binding for
    // activity_upload_claim_document from the given view.
    return (ActivityUploadClaimDocumentBinding)bind(component, view, R.layout.activity_upload_claim_document);
  }
}
