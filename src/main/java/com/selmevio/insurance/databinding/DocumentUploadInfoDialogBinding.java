/*
 * Binds the document_upload_info_dialog layout. inflate builds the tree, and bind finds four child
 * views by ID under a ConstraintLayout root, returning an instance only when all four exist. The
 * fields are final and set once by the private constructor. A missing view ends in a
 * NullPointerException that names its resource.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class DocumentUploadInfoDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeDialog;

  @NonNull
  public final TextView documentUploadText;

  /**
   * A WebView, not a TextView, so its content is set by loading data or a URL rather than with
   * setText.
   */
  @NonNull
  public final WebView information;

  /**
   * Typed as a TextView despite its name, so only TextView methods are available on it.
   */
  @NonNull
  public final TextView underStoodButton;

  private DocumentUploadInfoDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeDialog, @NonNull TextView documentUploadText,
      @NonNull WebView information, @NonNull TextView underStoodButton) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.documentUploadText = documentUploadText;
    this.information = information;
    this.underStoodButton = underStoodButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentUploadInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentUploadInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the dialog root, not the parent, is returned to bind.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.document_upload_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentUploadInfoDialogBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each null lookup breaks out with id still holding the ID that failed, so
    // only the full success path reaches the return.
    missingId: {
      id = R.ViewIds.closeDialog;
      ImageButton closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.ViewIds.documentUploadText;
      TextView documentUploadText = ViewBindings.findChildViewById(rootView, id);
      if (documentUploadText == null) {
        break missingId;
      }

      id = R.ViewIds.information;
      WebView information = ViewBindings.findChildViewById(rootView, id);
      if (information == null) {
        break missingId;
      }

      id = R.ViewIds.underStoodButton;
      TextView underStoodButton = ViewBindings.findChildViewById(rootView, id);
      if (underStoodButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child is found; a root of another
      // type fails here with ClassCastException.
      return new DocumentUploadInfoDialogBinding((ConstraintLayout) rootView, closeDialog,
          documentUploadText, information, underStoodButton);
    }
    // Resolves the failing numeric ID to its resource name so the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
