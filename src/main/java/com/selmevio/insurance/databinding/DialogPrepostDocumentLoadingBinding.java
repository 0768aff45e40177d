/*
 * Binds a constraint-layout dialog that shows an uploaded image with its name, its size, a
 * progress bar and a close image. A caller gets an instance from inflate, which builds the tree,
 * or from bind on an existing tree. bind checks all five children in order and throws on the first
 * one missing. No state is kept beyond the final references, so one instance stays tied to one
 * inflated tree.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;
import com.selmevio.insurance.R.ViewIds;

public final class DialogPrepostDocumentLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgUploadedImage;

  /**
   * Typed as ProgressBar, so the view with id progressBar in the layout must be a ProgressBar or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtImageName;

  @NonNull
  public final TextView txtImageSize;

  private DialogPrepostDocumentLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgClose, @NonNull ImageView imgUploadedImage,
      @NonNull ProgressBar progressBar, @NonNull TextView txtImageName,
      @NonNull TextView txtImageSize) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgUploadedImage = imgUploadedImage;
    this.progressBar = progressBar;
    this.txtImageName = txtImageName;
    this.txtImageSize = txtImageSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrepostDocumentLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root gets no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrepostDocumentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_prepost_document_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrepostDocumentLoadingBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // img_close is snake_case while the other ids in this method are camelCase; the field is
      // still named imgClose.
      id = ViewIds.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = ViewIds.imgUploadedImage;
      ImageView imgUploadedImage = ViewBindings.findChildViewById(rootView, id);
      if (imgUploadedImage == null) {
        break missingId;
      }

      id = ViewIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.txtImageName;
      TextView txtImageName = ViewBindings.findChildViewById(rootView, id);
      if (txtImageName == null) {
        break missingId;
      }

      id = ViewIds.txtImageSize;
      TextView txtImageSize = ViewBindings.findChildViewById(rootView, id);
      if (txtImageSize == null) {
        break missingId;
      }

      // Reaching this return means all five lookups succeeded.
      return new DialogPrepostDocumentLoadingBinding((ConstraintLayout) rootView, imgClose,
          imgUploadedImage, progressBar, txtImageName, txtImageSize);
    }
    // Only the first absent id is reported, because the block is left at the first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
