/*
 * Wraps the shimmer_feeds_recycler_placeholder layout, whose root is a LinearLayout and which
 * exposes no child views. Both inflate overloads end in bind, which checks the root for null and
 * casts it.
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

public final class ShimmerFeedsRecyclerPlaceholderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ShimmerFeedsRecyclerPlaceholderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerFeedsRecyclerPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerFeedsRecyclerPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the branch below, which needs a non-null parent; the parent is
    // still used for layout params.
    View root = inflater.inflate(R.layout.shimmer_feeds_recycler_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerFeedsRecyclerPlaceholderBinding bind(@NonNull View rootView) {
    // Nothing else is looked up, so a null root is caught here with the message rootView; a root
    // of another type fails at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ShimmerFeedsRecyclerPlaceholderBinding((LinearLayout) rootView);
  }
}
