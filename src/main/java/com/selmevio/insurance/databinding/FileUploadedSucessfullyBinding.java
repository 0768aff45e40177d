/*
 * Binds the file_uploaded_sucessfully layout, a ConstraintLayout root holding a close ImageButton,
 * a message TextView, an ImageView and an inner ConstraintLayout. inflate builds the view tree and
 * passes it to bind. bind resolves those four views by id in a fixed order and stores them in
 * public fields. A missing view stops binding with a NullPointerException that names its id.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class FileUploadedSucessfullyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeDialog;

  @NonNull
  public final TextView mssg;

  @NonNull
  public final ImageView successGIF;

  /**
   * An inner layout that is found by id beneath the root, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout sucessLayout;

  private FileUploadedSucessfullyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeDialog, @NonNull TextView mssg, @NonNull ImageView successGIF,
      @NonNull ConstraintLayout sucessLayout) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.mssg = mssg;
    this.successGIF = successGIF;
    this.sucessLayout = sucessLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileUploadedSucessfullyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileUploadedSucessfullyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.file_uploaded_sucessfully, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileUploadedSucessfullyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in the order closeDialog, mssg, successGIF, sucessLayout. A layout lacking
      // both successGIF and sucessLayout therefore reports successGIF.
      id = R.ViewIds.closeDialog;
      ImageButton closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.ViewIds.mssg;
      TextView mssg = ViewBindings.findChildViewById(rootView, id);
      if (mssg == null) {
        break missingId;
      }

      id = R.ViewIds.successGIF;
      ImageView successGIF = ViewBindings.findChildViewById(rootView, id);
      if (successGIF == null) {
        break missingId;
      }

      id = R.ViewIds.sucessLayout;
      ConstraintLayout sucessLayout = ViewBindings.findChildViewById(rootView, id);
      if (sucessLayout == null) {
        break missingId;
      }

      // The cast requires the root element to be a ConstraintLayout.
      return new FileUploadedSucessfullyBinding((ConstraintLayout) rootView, closeDialog, mssg,
          successGIF, sucessLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
