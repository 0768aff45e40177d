/*
 * Gives typed, final fields for the views of the activity_noise_connection_result layout. Both
 * inflate overloads inflate that layout and pass the root to bind, which can also be called on a
 * tree inflated elsewhere. bind finds each required view by id in a fixed order and throws a
 * NullPointerException naming the first one that is missing. A binding therefore exists only when
 * all its views were found. containerMain is the root itself, so the root must be a
 * ConstraintLayout.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class ActivityNoiseConnectionResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final LinearLayout containerBack;

  /**
   * Same object as rootView, taken by casting the root rather than by searching for an id.
   */
  @NonNull
  public final ConstraintLayout containerMain;

  @NonNull
  public final ImageView imgDeviceStatus;

  @NonNull
  public final TextView proceed;

  @NonNull
  public final TextView txtBack;

  @NonNull
  public final TextView txtIssueDesc;

  @NonNull
  public final TextView txtIssueTitle;

  /**
   * Private so that bind, which checks every view first, is the only way to build an instance; the
   * fields are fixed once set.
   */
  private ActivityNoiseConnectionResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrow, @NonNull LinearLayout containerBack,
      @NonNull ConstraintLayout containerMain, @NonNull ImageView imgDeviceStatus,
      @NonNull TextView proceed, @NonNull TextView txtBack, @NonNull TextView txtIssueDesc,
      @NonNull TextView txtIssueTitle) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.containerBack = containerBack;
    this.containerMain = containerMain;
    this.imgDeviceStatus = imgDeviceStatus;
    this.proceed = proceed;
    this.txtBack = txtBack;
    this.txtIssueDesc = txtIssueDesc;
    this.txtIssueTitle = txtIssueTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoiseConnectionResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoiseConnectionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only so the root gets matching layout params, and false so the inflater
    // returns the layout root instead of the parent.
    View root = inflater.inflate(R.layout.activity_noise_connection_result, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; the root is added after
      // inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoiseConnectionResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup writes its id before searching, so a break leaves id naming the view that was
    // not found. The code after the block runs only on failure, because success returns from
    // inside it.
    missingId: {
      id = R.ViewIds.back_arrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.ViewIds.containerBack;
      LinearLayout containerBack = ViewBindings.findChildViewById(rootView, id);
      if (containerBack == null) {
        break missingId;
      }

      // No lookup is needed since the root is this layout; the cast throws ClassCastException if
      // the root is some other view type.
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

      id = R.ViewIds.txtBack;
      TextView txtBack = ViewBindings.findChildViewById(rootView, id);
      if (txtBack == null) {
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

      return new ActivityNoiseConnectionResultBinding((ConstraintLayout) rootView, backArrow,
          containerBack, containerMain, imgDeviceStatus, proceed, txtBack, txtIssueDesc,
          txtIssueTitle);
    }
    // Example: if backArrow, containerBack and imgDeviceStatus are present but proceed is not, id
    // holds R.ViewIds.proceed, the views after it are never searched, and the message ends with
    // that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
