/*
 * Wraps the onboarding_pager_layout resource, whose FrameLayout root has no children bound by id,
 * so the binding exposes only the root through getRoot. Both inflate overloads inflate without
 * attaching and then call bind.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selmevio.insurance.R;

public final class OnboardingPagerLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private OnboardingPagerLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingPagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingPagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout itself is returned; when attachToParent is
    // true the parent must be non-null because it is added by hand.
    View root = inflater.inflate(R.layout.onboarding_pager_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingPagerLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new OnboardingPagerLayoutBinding((FrameLayout) rootView);
  }
}
