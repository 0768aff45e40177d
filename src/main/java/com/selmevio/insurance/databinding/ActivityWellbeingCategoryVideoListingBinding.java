/*
 * Binds the video-listing layout's child views into typed fields so callers can reach them without
 * repeated lookups. Both inflate overloads inflate
 * R.layout.activity_wellbeing_category_video_listing and pass the root to bind. bind resolves each
 * required child by id and wraps the toolbar child in its own ToolbarLayoutBinding. If a child is
 * absent, it throws with that id's resource name. The root view is also exposed as the container
 * field.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class ActivityWellbeingCategoryVideoListingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView lblPleaseWait;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final ConstraintLayout vwActivDayzLoader;

  private ActivityWellbeingCategoryVideoListingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView lblPleaseWait,
      @NonNull ProgressBar pbLoader, @NonNull RecyclerView rvVideo,
      @NonNull ToolbarLayoutBinding toolbar, @NonNull ConstraintLayout vwActivDayzLoader) {
    this.rootView = rootView;
    this.container = container;
    this.lblPleaseWait = lblPleaseWait;
    this.pbLoader = pbLoader;
    this.rvVideo = rvVideo;
    this.toolbar = toolbar;
    this.vwActivDayzLoader = vwActivDayzLoader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWellbeingCategoryVideoListingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWellbeingCategoryVideoListingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false lets the parent supply layout params
    // while this method controls attaching. A true attachToParent therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_wellbeing_category_video_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWellbeingCategoryVideoListingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names it.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a ConstraintLayout fails with
      // ClassCastException instead of the missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.lblPleaseWait;
      TextView lblPleaseWait = ViewBindings.findChildViewById(rootView, id);
      if (lblPleaseWait == null) {
        break missingId;
      }

      id = R.id.pb_loader;
      ProgressBar pbLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbLoader == null) {
        break missingId;
      }

      id = R.id.rvVideo;
      RecyclerView rvVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvVideo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar id points at an included layout, so its view is wrapped in its own binding
      // rather than stored as a plain view.
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      id = R.id.vwActivDayzLoader;
      ConstraintLayout vwActivDayzLoader = ViewBindings.findChildViewById(rootView, id);
      if (vwActivDayzLoader == null) {
        break missingId;
      }

      return new ActivityWellbeingCategoryVideoListingBinding((ConstraintLayout) rootView, container,
          lblPleaseWait, pbLoader, rvVideo, binding_toolbar, vwActivDayzLoader);
    }
    // Only a break reaches this line. For example, if lblPleaseWait is found but pb_loader is not,
    // id still holds R.id.pb_loader and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
