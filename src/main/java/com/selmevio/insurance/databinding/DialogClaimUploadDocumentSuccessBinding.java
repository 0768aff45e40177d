/*
 * Binds the claim document-upload success dialog layout, a submit button, a thumb image and a
 * success label, under a ConstraintLayout root. inflate builds the view tree and always finishes
 * in bind. bind finds each child by id in turn and constructs the binding once all three are
 * present. A missing view ends binding with a NullPointerException carrying that view's resource
 * name.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;
import com.selmevio.insurance.R.ViewIds;

public final class DialogClaimUploadDocumentSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView imgThumb;

  @NonNull
  public final TextView lblSuccess;

  private DialogClaimUploadDocumentSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull ImageView imgThumb, @NonNull TextView lblSuccess) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.imgThumb = imgThumb;
    this.lblSuccess = lblSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClaimUploadDocumentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClaimUploadDocumentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but not attached by the inflater. attachToParent
    // alone decides the addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_claim_upload_document_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClaimUploadDocumentSuccessBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Leaving the block by break is the only way to reach the throw. id then still names the
    // lookup that returned null, for example ViewIds.img_thumb when the image is missing.
    missingId: {
      id = ViewIds.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = ViewIds.img_thumb;
      ImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      id = ViewIds.lblSuccess;
      TextView lblSuccess = ViewBindings.findChildViewById(rootView, id);
      if (lblSuccess == null) {
        break missingId;
      }

      // Builds the binding only after all three views were found; the cast requires a
      // ConstraintLayout root.
      return new DialogClaimUploadDocumentSuccessBinding((ConstraintLayout) rootView, btnSubmit,
          imgThumb, lblSuccess);
    }
    // The id is resolved to its resource name so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
