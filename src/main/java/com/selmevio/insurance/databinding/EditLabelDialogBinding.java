/*
 * Holds typed references to the six required child views of the edit_label_dialog layout, whose
 * root is a ConstraintLayout. Both inflate overloads build the view tree and hand its root to
 * bind. bind finds each child by id and only then calls the private constructor, so every binding
 * it returns has all six fields set.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class EditLabelDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout afterOneDocUpload;

  @NonNull
  public final TextView cancelDoc;

  @NonNull
  public final ImageButton closeDialog;

  @NonNull
  public final TextView editLabelText;

  @NonNull
  public final RecyclerView labelList;

  @NonNull
  public final TextView submitDocument;

  private EditLabelDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout afterOneDocUpload, @NonNull TextView cancelDoc,
      @NonNull ImageButton closeDialog, @NonNull TextView editLabelText,
      @NonNull RecyclerView labelList, @NonNull TextView submitDocument) {
    this.rootView = rootView;
    this.afterOneDocUpload = afterOneDocUpload;
    this.cancelDoc = cancelDoc;
    this.closeDialog = closeDialog;
    this.editLabelText = editLabelText;
    this.labelList = labelList;
    this.submitDocument = submitDocument;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditLabelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditLabelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root itself, which is what bind
    // needs. parent is still passed so the root gets layout params suited to it. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.edit_label_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditLabelDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Any failed lookup breaks out of this labeled block straight to the throw below and skips the
    // constructor. id still holds the id that was not found.
    missingId: {
      id = R.ViewIds.afterOneDocUpload;
      LinearLayout afterOneDocUpload = ViewBindings.findChildViewById(rootView, id);
      if (afterOneDocUpload == null) {
        break missingId;
      }

      id = R.ViewIds.cancelDoc;
      TextView cancelDoc = ViewBindings.findChildViewById(rootView, id);
      if (cancelDoc == null) {
        break missingId;
      }

      id = R.ViewIds.closeDialog;
      ImageButton closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.ViewIds.editLabelText;
      TextView editLabelText = ViewBindings.findChildViewById(rootView, id);
      if (editLabelText == null) {
        break missingId;
      }

      id = R.ViewIds.labelList;
      RecyclerView labelList = ViewBindings.findChildViewById(rootView, id);
      if (labelList == null) {
        break missingId;
      }

      id = R.ViewIds.submitDocument;
      TextView submitDocument = ViewBindings.findChildViewById(rootView, id);
      if (submitDocument == null) {
        break missingId;
      }

      return new EditLabelDialogBinding((ConstraintLayout) rootView, afterOneDocUpload, cancelDoc,
          closeDialog, editLabelText, labelList, submitDocument);
    }
    // For example, if cancelDoc is absent, id is left at R.ViewIds.cancelDoc. getResourceName
    // turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
