/*
 * Gives typed access to the grid_single view tree, whose root must be a LinearLayout containing an
 * ImageView with id grid_image. Each inflate overload finishes by calling bind, which locates that
 * view and wraps it with the root, and getRoot returns the same root.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class GridSingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gridImage;

  private GridSingleBinding(@NonNull LinearLayout rootView, @NonNull ImageView gridImage) {
    this.rootView = rootView;
    this.gridImage = gridImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here whatever attachToParent says, so parent only shapes layout parameters. The
    // addView call below does the attaching, and it throws if parent is null while attachToParent
    // is true.
    View root = inflater.inflate(R.layout.grid_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridSingleBinding bind(@NonNull View rootView) {
    ImageView gridImage = ViewBindings.findChildViewById(rootView, R.id.grid_image);
    // If grid_image is absent, binding fails with a NullPointerException carrying the id's
    // resource name; a root that is not a LinearLayout fails the cast below.
    if (gridImage == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.grid_image);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new GridSingleBinding((LinearLayout) rootView, gridImage);
  }
}
