/*
 * Gives typed access to the views of an uploaded-image item: three ImageViews, a LinearLayout and
 * a ProgressBar under a RelativeLayout root. inflate creates the tree and optionally adds it to a
 * parent, then bind finds every required child and builds the binding. Any child that cannot be
 * found ends the process with an exception naming its id.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class ViewUploadedImageBinding implements ViewBinding {
  /**
   * Exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgRemove;

  @NonNull
  public final ImageView imgViewImage;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private so each instance comes from bind, which passes only views it actually found.
   */
  private ViewUploadedImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgDelete,
      @NonNull ImageView imgRemove, @NonNull ImageView imgViewImage,
      @NonNull LinearLayout linearLayout2, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.imgRemove = imgRemove;
    this.imgViewImage = imgViewImage;
    this.linearLayout2 = linearLayout2;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUploadedImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUploadedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is off here so the same bind call works whether or not the view is added next.
    View root = inflater.inflate(R.layout.view_uploaded_image, parent, false);
    if (attachToParent) {
      // Adds the root with the layout params the inflater derived from parent; parent must be
      // non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUploadedImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this order; the first null ends the search and views already found are
      // dropped.
      id = R.ViewIds.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.ViewIds.img_remove;
      ImageView imgRemove = ViewBindings.findChildViewById(rootView, id);
      if (imgRemove == null) {
        break missingId;
      }

      id = R.ViewIds.img_view_image;
      ImageView imgViewImage = ViewBindings.findChildViewById(rootView, id);
      if (imgViewImage == null) {
        break missingId;
      }

      id = R.ViewIds.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      // progress_bar is checked last, so it is reported only when the other four are present.
      id = R.ViewIds.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or the cast throws.
      return new ViewUploadedImageBinding((RelativeLayout) rootView, imgDelete, imgRemove,
          imgViewImage, linearLayout2, progressBar);
    }
    // Resolves the failing id to its resource name, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
