/*
 * Wraps the shimmer_profile_detail_placeholder_item layout, whose root is a LinearLayout and which
 * exposes no child views. inflate creates the hierarchy and hands it to bind, which only checks
 * the root for null and casts it.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selmevio.insurance.R;

public final class ShimmerProfileDetailPlaceholderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ShimmerProfileDetailPlaceholderItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerProfileDetailPlaceholderItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerProfileDetailPlaceholderItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives correct layout params without attaching; attachment
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.shimmer_profile_detail_placeholder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerProfileDetailPlaceholderItemBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is caught only here, reported with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ShimmerProfileDetailPlaceholderItemBinding((LinearLayout) rootView);
  }
}
