/*
 * Holds typed references to the children of the dialog_device_fetch_issue_new layout. The
 * parameterless inflate delegates to the three-argument form, which inflates the layout and hands
 * its root to bind. bind checks imgClose, imgNoise, proceed, txtDesc and txtTitle in that order
 * and throws NullPointerException at the first missing one. Otherwise it wraps them with the
 * ConstraintLayout root.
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

public final class DialogDeviceFetchIssueNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgNoise;

  @NonNull
  public final TextView proceed;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only bind calls this, after verifying that every argument is non-null.
   */
  private DialogDeviceFetchIssueNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgClose, @NonNull ImageView imgNoise, @NonNull TextView proceed,
      @NonNull TextView txtDesc, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgNoise = imgNoise;
    this.proceed = proceed;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeviceFetchIssueNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so layout params from a container are not applied and the caller
    // must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeviceFetchIssueNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the layout's top view; the manual addView that follows
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_device_fetch_issue_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeviceFetchIssueNewBinding bind(@NonNull View rootView) {
    // Tracks the ID of each lookup so a missing view can be reported by name.
    int id;
    // Exits early on the first null lookup, with id naming that lookup; for instance, a missing
    // imgNoise leaves id equal to R.ViewIds.imgNoise, and the later views are never searched.
    missingId: {
      id = R.ViewIds.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, R.ViewIds.imgClose);
      if (imgClose == null) {
        break missingId;
      }

      id = R.ViewIds.imgNoise;
      ImageView imgNoise = ViewBindings.findChildViewById(rootView, R.ViewIds.imgNoise);
      if (imgNoise == null) {
        break missingId;
      }

      id = R.ViewIds.proceed;
      TextView proceed = ViewBindings.findChildViewById(rootView, R.ViewIds.proceed);
      if (proceed == null) {
        break missingId;
      }

      id = R.ViewIds.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, R.ViewIds.txtDesc);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.ViewIds.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, R.ViewIds.txtTitle);
      if (txtTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new DialogDeviceFetchIssueNewBinding((ConstraintLayout) rootView, imgClose, imgNoise,
          proceed, txtDesc, txtTitle);
    }
    // Converts the failing ID to its package:type/entry name to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
