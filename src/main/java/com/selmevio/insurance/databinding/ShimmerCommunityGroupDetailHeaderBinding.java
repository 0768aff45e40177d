/*
 * Wraps the shimmer_community_group_detail_header layout, whose root is a LinearLayout and which
 * exposes no child views. inflate builds the hierarchy and passes the root to bind, which only
 * null-checks it and casts it.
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

public final class ShimmerCommunityGroupDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ShimmerCommunityGroupDetailHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerCommunityGroupDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerCommunityGroupDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while false defers attaching to the step below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.shimmer_community_group_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerCommunityGroupDetailHeaderBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only validation; it fails with the message
    // rootView, while a root of another type fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ShimmerCommunityGroupDetailHeaderBinding((LinearLayout) rootView);
  }
}
