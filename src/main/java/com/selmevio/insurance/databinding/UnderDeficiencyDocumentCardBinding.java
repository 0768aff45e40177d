/*
 * Declares the data-binding holder for the under_deficiency_document_card layout, keeping
 * twenty-seven final view references that the constructor sets once. The class is abstract:
 * inflate and bind ask ViewDataBinding for the binding of this layout and cast the result, and
 * UnderDeficiencyDocumentCardBindingImpl supplies the views it pulled from the inflated tree. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, which take the component explicitly.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

/**
 * The layout root is not one of these fields; getRoot() inherited from ViewDataBinding returns it.
 */
public abstract class UnderDeficiencyDocumentCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView afterUploadedDocumentIcon;

  @NonNull
  public final TextView afterUploadedFileSizeMsg;

  @NonNull
  public final TextView afterUploadedUpdateDocument;

  @NonNull
  public final ImageView cancelIcon;

  @NonNull
  public final TextView couldNotUpload;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final TextView dateTimeFailed;

  @NonNull
  public final ImageButton deleteDocument;

  @NonNull
  public final TextView docDescription;

  @NonNull
  public final CardView docUploadedSucessfullyLayout;

  @NonNull
  public final ImageView documentIcon;

  @NonNull
  public final TextView documentType;

  @NonNull
  public final ConstraintLayout failedLayoutMainContainer;

  @NonNull
  public final TextView failedText;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final ImageView fileNameDocumentIcon;

  @NonNull
  public final ConstraintLayout loaderMainLayout;

  @NonNull
  public final ProgressBar pbLoadingProgress;

  @NonNull
  public final TextView retryUploading;

  @NonNull
  public final LinearLayout uploadDocIcon;

  @NonNull
  public final TextView uploadDocument;

  @NonNull
  public final ConstraintLayout uploadDocumentLayout;

  @NonNull
  public final TextView uploadingFile;

  @NonNull
  public final TextView uploadingFileName;

  /**
   * Typed as a plain View, so whatever widget carries this id is accepted without needing a
   * narrower class.
   */
  @NonNull
  public final View view;

  @NonNull
  public final LinearLayout viewDeleteDocLayout;

  @NonNull
  public final ImageButton viewDocument;

  /**
   * UnderDeficiencyDocumentCardBindingImpl passes its mapped views by position in exactly this
   * parameter order, so adding, removing or reordering a parameter needs the matching change in
   * its super call, where each slot is cast to the type declared here.
   */
  protected UnderDeficiencyDocumentCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView afterUploadedDocumentIcon,
      TextView afterUploadedFileSizeMsg, TextView afterUploadedUpdateDocument,
      ImageView cancelIcon, TextView couldNotUpload, TextView dateTime, TextView dateTimeFailed,
      ImageButton deleteDocument, TextView docDescription, CardView docUploadedSucessfullyLayout,
      ImageView documentIcon, TextView documentType, ConstraintLayout failedLayoutMainContainer,
      TextView failedText, TextView fileName, ImageView fileNameDocumentIcon,
      ConstraintLayout loaderMainLayout, ProgressBar pbLoadingProgress, TextView retryUploading,
      LinearLayout uploadDocIcon, TextView uploadDocument, ConstraintLayout uploadDocumentLayout,
      TextView uploadingFile, TextView uploadingFileName, View view,
      LinearLayout viewDeleteDocLayout, ImageButton viewDocument) {
    // super runs first so ViewDataBinding records the component, root and local field count before
    // any view field is assigned; the Impl passes 0 as the count.
    super(_bindingComponent, _root, _localFieldCount);
    this.afterUploadedDocumentIcon = afterUploadedDocumentIcon;
    this.afterUploadedFileSizeMsg = afterUploadedFileSizeMsg;
    this.afterUploadedUpdateDocument = afterUploadedUpdateDocument;
    this.cancelIcon = cancelIcon;
    this.couldNotUpload = couldNotUpload;
    this.dateTime = dateTime;
    this.dateTimeFailed = dateTimeFailed;
    this.deleteDocument = deleteDocument;
    this.docDescription = docDescription;
    this.docUploadedSucessfullyLayout = docUploadedSucessfullyLayout;
    this.documentIcon = documentIcon;
    this.documentType = documentType;
    this.failedLayoutMainContainer = failedLayoutMainContainer;
    this.failedText = failedText;
    this.fileName = fileName;
    this.fileNameDocumentIcon = fileNameDocumentIcon;
    this.loaderMainLayout = loaderMainLayout;
    this.pbLoadingProgress = pbLoadingProgress;
    this.retryUploading = retryUploading;
    this.uploadDocIcon = uploadDocIcon;
    this.uploadDocument = uploadDocument;
    this.uploadDocumentLayout = uploadDocumentLayout;
    this.uploadingFile = uploadingFile;
    this.uploadingFileName = uploadingFileName;
    this.view = view;
    this.viewDeleteDocLayout = viewDeleteDocLayout;
    this.viewDocument = viewDocument;
  }

  @NonNull
  public static UnderDeficiencyDocumentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component registered with DataBindingUtil, then defers to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UnderDeficiencyDocumentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it if attachToRoot is true, and
    // returns the binding for this layout id; the cast requires that binding to be this class or a
    // subclass such as the Impl.
    return (UnderDeficiencyDocumentCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.under_deficiency_document_card, root, attachToRoot, component);
  }

  @NonNull
  public static UnderDeficiencyDocumentCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the new root stays detached until a caller
    // adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UnderDeficiencyDocumentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToRoot false, so no
    // container LayoutParams are applied to the root.
    return (UnderDeficiencyDocumentCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.under_deficiency_document_card, null, false, component);
  }

  /**
   * Binds a view tree that already exists instead of inflating a new one.
   */
  public static UnderDeficiencyDocumentCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnderDeficiencyDocumentCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id to ViewDataBinding.bind, which picks the binding for that layout, so
    // view should be the root of an under_deficiency_document_card tree.
    return (UnderDeficiencyDocumentCardBinding)bind(component, view, R.layout.under_deficiency_document_card);
  }
}
