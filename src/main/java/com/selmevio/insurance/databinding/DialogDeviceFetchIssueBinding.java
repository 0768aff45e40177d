/*
 * Binds the device-fetch-issue dialog layout to typed fields. inflate creates the tree from
 * R.layout.dialog_device_fetch_issue and calls bind. bind resolves the five child IDs in a fixed
 * order and fails on the first one it cannot find. On success it returns the children together
 * with the ConstraintLayout root, so callers can use every field without a null check.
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

public final class DialogDeviceFetchIssueBinding implements ViewBinding {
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
   * Reached only from bind, once all five lookups have returned views.
   */
  private DialogDeviceFetchIssueBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogDeviceFetchIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeviceFetchIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the inflated root; if it were true, inflate would
    // return parent and the lookups would search the wrong tree. A null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.dialog_device_fetch_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeviceFetchIssueBinding bind(@NonNull View rootView) {
    // Tracks the ID of each lookup so a missing view can be reported by name.
    int id;
    // Each step first records its ID in id, so the first missing view decides the error. For
    // example, a layout lacking both txtDesc and txtTitle reports txtDesc, because the txtDesc
    // check comes first.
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

      // rootView must be a ConstraintLayout, or the cast throws ClassCastException even after all
      // children were found.
      return new DialogDeviceFetchIssueBinding((ConstraintLayout) rootView, imgClose, imgNoise,
          proceed, txtDesc, txtTitle);
    }
    // Looks up the resource name of the ID left in id so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
