/*
 * Binds the feedback_profile layout, whose root is a ScrollView holding a submit Button, a message
 * EditText, a close ImageView, a Spinner and two TextViews. inflate creates the view tree and
 * hands it to bind. bind looks up each of the six children by id and stores them in public final
 * fields for the caller to wire up. If any child is missing, bind stops at that one and throws a
 * NullPointerException carrying its resource name.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class FeedbackProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText edtFeedbackMsg;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final Spinner spnrFeedback;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtFeedback;

  private FeedbackProfileBinding(@NonNull ScrollView rootView, @NonNull Button btnSubmit,
      @NonNull EditText edtFeedbackMsg, @NonNull ImageView imgClose, @NonNull Spinner spnrFeedback,
      @NonNull TextView txtCancel, @NonNull TextView txtFeedback) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtFeedbackMsg = edtFeedbackMsg;
    this.imgClose = imgClose;
    this.spnrFeedback = spnrFeedback;
    this.txtCancel = txtCancel;
    this.txtFeedback = txtFeedback;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that adding happens only through the explicit branch, where parent must
    // not be null.
    View root = inflater.inflate(R.layout.feedback_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The six lookups run in this order; with btn_submit present but edt_feedback_msg absent, id
      // still holds edt_feedback_msg when the block is left, and the four later lookups are
      // skipped.
      id = R.ViewIds.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.ViewIds.edt_feedback_msg;
      EditText edtFeedbackMsg = ViewBindings.findChildViewById(rootView, id);
      if (edtFeedbackMsg == null) {
        break missingId;
      }

      id = R.ViewIds.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.ViewIds.spnr_feedback;
      Spinner spnrFeedback = ViewBindings.findChildViewById(rootView, id);
      if (spnrFeedback == null) {
        break missingId;
      }

      id = R.ViewIds.txt_cancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.ViewIds.txt_feedback;
      TextView txtFeedback = ViewBindings.findChildViewById(rootView, id);
      if (txtFeedback == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView; another root type throws
      // ClassCastException.
      return new FeedbackProfileBinding((ScrollView) rootView, btnSubmit, edtFeedbackMsg, imgClose,
          spnrFeedback, txtCancel, txtFeedback);
    }
    // The name comes from the root view's resources, so the message shows the resource name rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
