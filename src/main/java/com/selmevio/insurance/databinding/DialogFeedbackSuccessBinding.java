/*
 * Wraps the feedback-success dialog layout, a LinearLayout root with two buttons and three text
 * views, in a typed holder. inflate creates the tree from R.layout.dialog_feedback_success and
 * calls bind. bind looks up each child by ID in a fixed order and throws NullPointerException for
 * the first one it cannot find. A binding is returned only when all five children exist.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class DialogFeedbackSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnReturn;

  @NonNull
  public final Button btnViewDetails;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtFeedbackRecieved;

  @NonNull
  public final TextView txtNote;

  /**
   * Private, so every instance comes from bind with all five views already checked for null.
   */
  private DialogFeedbackSuccessBinding(@NonNull LinearLayout rootView, @NonNull Button btnReturn,
      @NonNull Button btnViewDetails, @NonNull TextView txtDesc,
      @NonNull TextView txtFeedbackRecieved, @NonNull TextView txtNote) {
    this.rootView = rootView;
    this.btnReturn = btnReturn;
    this.btnViewDetails = btnViewDetails;
    this.txtDesc = txtDesc;
    this.txtFeedbackRecieved = txtFeedbackRecieved;
    this.txtNote = txtNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedbackSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot(), for example as a dialog's
    // content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, root is the layout's own top view, which bind then casts.
    // When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_feedback_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedbackSuccessBinding bind(@NonNull View rootView) {
    // Tracks the ID of each lookup so a missing view can be reported by name.
    int id;
    // id always holds the ID being looked up, so the break leaves it pointing at the missing
    // child. If btn_return and btn_view_details are found but txt_desc is not, the message names
    // txt_desc, and txt_feedback_recieved and txt_note are not searched.
    missingId: {
      id = R.ViewIds.btn_return;
      Button btnReturn = ViewBindings.findChildViewById(rootView, R.ViewIds.btn_return);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.ViewIds.btn_view_details;
      Button btnViewDetails = ViewBindings.findChildViewById(rootView, R.ViewIds.btn_view_details);
      if (btnViewDetails == null) {
        break missingId;
      }

      id = R.ViewIds.txt_desc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, R.ViewIds.txt_desc);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.ViewIds.txt_feedback_recieved;
      TextView txtFeedbackRecieved = ViewBindings.findChildViewById(rootView, R.ViewIds.txt_feedback_recieved);
      if (txtFeedbackRecieved == null) {
        break missingId;
      }

      id = R.ViewIds.txt_note;
      TextView txtNote = ViewBindings.findChildViewById(rootView, R.ViewIds.txt_note);
      if (txtNote == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new DialogFeedbackSuccessBinding((LinearLayout) rootView, btnReturn, btnViewDetails,
          txtDesc, txtFeedbackRecieved, txtNote);
    }
    // getResourceName gives the failing ID in package:type/entry form, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
