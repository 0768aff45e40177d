/*
 * Binds the onboarding_tutorial_activity resource, whose root FrameLayout also serves as the
 * fragment container: bind casts the root once and stores the same object in both rootView and
 * fragmentContainer, so no child lookup happens and nothing can be reported missing.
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

public final class OnboardingTutorialActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same reference that getRoot returns, because the layout's root is the container itself.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  private OnboardingTutorialActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingTutorialActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingTutorialActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it must be non-null when attachToParent is true
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.onboarding_tutorial_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingTutorialActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout fragmentContainer = (FrameLayout) rootView;

    return new OnboardingTutorialActivityBinding((FrameLayout) rootView, fragmentContainer);
  }
}
