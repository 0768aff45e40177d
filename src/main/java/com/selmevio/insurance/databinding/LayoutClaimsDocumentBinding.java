/*
 * Binds the views of the layout_claims_document layout to typed fields: a ConstraintLayout root
 * holding two ImageViews and two TextViews. Both inflate overloads end in bind. bind looks up each
 * child by id, stops at the first one it cannot find and throws with that id's resource name;
 * otherwise it hands every view to the private constructor. Callers reach the children through the
 * public final fields and the root through getRoot, and nothing is looked up again after bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class LayoutClaimsDocumentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDoc;

  @NonNull
  public final ImageView imgDocViewer;

  @NonNull
  public final TextView txtDocTitle;

  @NonNull
  public final TextView txtPdf;

  private LayoutClaimsDocumentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgDoc,
      @NonNull ImageView imgDocViewer, @NonNull TextView txtDocTitle, @NonNull TextView txtPdf) {
    this.rootView = rootView;
    this.imgDoc = imgDoc;
    this.imgDocViewer = imgDocViewer;
    this.txtDocTitle = txtDocTitle;
    this.txtPdf = txtPdf;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClaimsDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClaimsDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build layout params;
    // attaching is left to addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_claims_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClaimsDocumentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.img_doc;
      ImageView imgDoc = ViewBindings.findChildViewById(rootView, id);
      if (imgDoc == null) {
        break missingId;
      }

      id = R.id.img_doc_viewer;
      ImageView imgDocViewer = ViewBindings.findChildViewById(rootView, id);
      if (imgDocViewer == null) {
        break missingId;
      }

      id = R.id.txt_doc_title;
      TextView txtDocTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDocTitle == null) {
        break missingId;
      }

      id = R.id.txt_pdf;
      TextView txtPdf = ViewBindings.findChildViewById(rootView, id);
      if (txtPdf == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new LayoutClaimsDocumentBinding((ConstraintLayout) rootView, imgDoc, imgDocViewer,
          txtDocTitle, txtPdf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
