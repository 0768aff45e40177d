/*
 * Gives typed, final fields for the views of the activity_noise_connection_issue layout. Both
 * inflate overloads inflate that layout and pass the root to bind, which can also be called on a
 * tree inflated elsewhere. bind finds each required view by id in order and throws a
 * NullPointerException naming the first one that is absent. containerMain is the root view itself,
 * so the root must be a ConstraintLayout.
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

public final class ActivityNoiseConnectionIssueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final ConstraintLayout containerImg;

  /**
   * Same instance as rootView; bind never looks it up by id.
   */
  @NonNull
  public final ConstraintLayout containerMain;

  @NonNull
  public final ImageView imgDeviceStatus;

  @NonNull
  public final TextView proceed;

  @NonNull
  public final TextView txtIssueDesc;

  @NonNull
  public final TextView txtIssueTitle;

  /**
   * Only bind calls this, after it has confirmed that every view exists.
   */
  private ActivityNoiseConnectionIssueBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrow, @NonNull ConstraintLayout containerImg,
      @NonNull ConstraintLayout containerMain, @NonNull ImageView imgDeviceStatus,
      @NonNull TextView proceed, @NonNull TextView txtIssueDesc, @NonNull TextView txtIssueTitle) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.containerImg = containerImg;
    this.containerMain = containerMain;
    this.imgDeviceStatus = imgDeviceStatus;
    this.proceed = proceed;
    this.txtIssueDesc = txtIssueDesc;
    this.txtIssueTitle = txtIssueTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoiseConnectionIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoiseConnectionIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params; attaching happens below, so the inflater
    // returns the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_noise_connection_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoiseConnectionIssueBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A break carries the failing id out of the block, and the return inside it skips the error
    // path on success.
    missingId: {
      id = R.ViewIds.back_arrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.ViewIds.containerImg;
      ConstraintLayout containerImg = ViewBindings.findChildViewById(rootView, id);
      if (containerImg == null) {
        break missingId;
      }

      // Cast instead of searched because the root is this view; a root of any other type throws
      // ClassCastException.
      ConstraintLayout containerMain = (ConstraintLayout) rootView;

      id = R.ViewIds.imgDeviceStatus;
      ImageView imgDeviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgDeviceStatus == null) {
        break missingId;
      }

      id = R.ViewIds.proceed;
      TextView proceed = ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
        break missingId;
      }

      id = R.ViewIds.txtIssueDesc;
      TextView txtIssueDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtIssueDesc == null) {
        break missingId;
      }

      id = R.ViewIds.txtIssueTitle;
      TextView txtIssueTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtIssueTitle == null) {
        break missingId;
      }

      return new ActivityNoiseConnectionIssueBinding((ConstraintLayout) rootView, backArrow,
          containerImg, containerMain, imgDeviceStatus, proceed, txtIssueDesc, txtIssueTitle);
    }
    // Example: if txtIssueDesc is absent, id holds R.ViewIds.txtIssueDesc when the break runs,
    // txtIssueTitle is never searched, and the exception message names the txtIssueDesc resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
