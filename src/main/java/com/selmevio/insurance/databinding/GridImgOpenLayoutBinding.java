/*
 * Gives typed access to the grid_img_open_layout view tree, whose root must be a LinearLayout
 * holding an ImageView with id img. Both inflate overloads end in bind, which finds that view and
 * wraps it together with the root, and getRoot hands back that same root.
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

public final class GridImgOpenLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  private GridImgOpenLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridImgOpenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridImgOpenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false, so parent only supplies layout parameters.
    // Attaching happens on the next line instead, where a null parent with attachToParent true
    // fails.
    View root = inflater.inflate(R.layout.grid_img_open_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridImgOpenLayoutBinding bind(@NonNull View rootView) {
    ImageView img = ViewBindings.findChildViewById(rootView, R.id.img);
    // A missing img view stops binding with a NullPointerException naming the resource id; a
    // non-LinearLayout root fails the cast below.
    if (img == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.img);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new GridImgOpenLayoutBinding((LinearLayout) rootView, img);
  }
}
